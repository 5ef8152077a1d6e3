/*
 * Counts events for each type and calls onReach on the threshold event; on other events it runs
 * the callback directly. init must be called first, because events of unknown types are ignored.
 */
package ai.metaverse.voiceassistant.utils

class AdsThreshold(val onReach: (String, (() -> Unit)?) -> Unit) {

    private val mapThreshold = HashMap<String, Quota>()

    fun init(data: Map<String, Pair<Int, Int>>) {
        data.forEach {
            // (first, after): the first reach comes at the first-th event, then every after-th.
            mapThreshold[it.key] = Quota(
                type = it.key,
                current = data[it.key]!!.second - data[it.key]!!.first + 1,
                limit = data[it.key]!!.second
            )
        }
    }

    fun onEvent(type: String, callBackWhenOnReachFinish: (() -> Unit)? = null) {
        mapThreshold[type]?.let {
            // With the pair (2, 3), current starts at 2 and limit is 3, so onReach fires on events
            // 2, 5, 8 and so on.
            if (it.current >= it.limit) {
                it.current = 1
                // onReach receives the callback instead of it being run here, so onReach decides
                // when it runs.
                onReach(type, callBackWhenOnReachFinish)
            } else {
                callBackWhenOnReachFinish?.invoke()
                it.current++
            }
        }
    }
}
