/*
 * Tracks usage counts per named quota. Counts load from private preferences into quotaCurrentInfo
 * at construction. Each event raises one count while the limit is on, and after every counted
 * event all counts are written back in one edit. Limits and the on/off switch can change at
 * runtime.
 */
package co.solvaza.library.managers

import android.app.Application
import android.content.Context

/**
 * limitation is mutable so updateQuotaLimit can change it in place.
 */
data class QuotaInfo(val name: String, var limitation: Int)

/**
 * storedUsage counts the events of one quota; it is kept in preferences.
 */
data class StoredQuotaData(var storedUsage: Int, val quotaInfo: QuotaInfo)

/**
 * Counts events per quota against its limitation while the limit is on. A count that reaches the
 * limitation calls onQuotaReached with the quota name each time. The counts are kept in
 * preferences, including the changes that onQuotaReached makes to them.
 */
class QuotaManager(
    application: Application,
    private var isQuotaLimit: Boolean,
    quotaInfoList: List<QuotaInfo>,
    private val onQuotaReached: (String) -> Unit,
) {

    private val preferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Loaded once here. A name never stored starts at 0, and a duplicate name keeps the later
     * entry.
     */
    val quotaCurrentInfo: Map<String, StoredQuotaData> = quotaInfoList.associate {
        it.name to StoredQuotaData(preferences.getInt(it.name, 0), it)
    }

    /**
     * Counts one event of quota name. Returns true when the count has reached the limitation.
     * Nothing is counted while the limit is off or for an unknown name.
     */
    fun onEvent(name: String): Boolean {
        val data = quotaCurrentInfo[name]
        if (!isQuotaLimit || data == null) {
            return false
        }
        // The count rises before the comparison. Example: limitation 3 and stored 2 gives 3, which
        // is reached; a fourth event gives 4, still reached, so onQuotaReached fires again.
        data.storedUsage++
        val isReached = data.storedUsage >= data.quotaInfo.limitation
        if (isReached) {
            // Runs before saving, so any change the callback makes to storedUsage is what gets
            // stored.
            onQuotaReached(name)
        }
        saveUsage()
        return isReached
    }

    fun updateQuotaLimit(name: String, limitation: Int) {
        // An unknown name is ignored. The existing count is kept and compared with the new limit
        // on the next event.
        quotaCurrentInfo[name]?.quotaInfo?.limitation = limitation
    }

    /**
     * Turns the limit on (nothing purchased) or off (purchased).
     */
    fun setQuotaLimit(isQuotaLimit: Boolean) {
        this.isQuotaLimit = isQuotaLimit
    }

    private fun saveUsage() {
        val editor = preferences.edit()
        // Writes every quota, not only the one that changed.
        quotaCurrentInfo.forEach { (name, data) -> editor.putInt(name, data.storedUsage) }
        editor.apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "solvaza_quota_manager"
    }
}
