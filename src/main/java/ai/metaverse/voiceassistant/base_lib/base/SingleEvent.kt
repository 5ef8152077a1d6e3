package ai.metaverse.voiceassistant.base_lib.base

/**
 * Only the first getContentIfNotHandled call receives the value; later calls get null.
 */
class SingleEvent<T>(content: T) {

    private var mContent = content

    private var hasBeenHandled = false

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            mContent
        }
    }

    /**
     * Returns the content, even if it's already been handled by [getContentIfNotHandled].
     */
    var leakContent: T
        get() = mContent
        set(value) {
            // Assigning null is ignored and the previous content is kept.
            value?.let { mContent = it }
        }

    fun hasBeenHandled(): Boolean = hasBeenHandled
}
