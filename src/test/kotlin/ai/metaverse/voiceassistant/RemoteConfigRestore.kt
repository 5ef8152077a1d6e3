/*
 * Takes a copy, by reflection, of the second value of every static MyPair field in
 * RemoteConfigValues, and later writes those values back into the same pair objects.
 */
package ai.metaverse.voiceassistant

import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import co.solvaza.library.objects.MyPair

/**
 * The remote-config fetch writes into RemoteConfigValues' pairs, which outlive one test's App in the
 * Robolectric sandbox. AppRunner saves the defaults before the first App and puts them back after each
 * test, so every test starts from the same values.
 */
object RemoteConfigRestore {
    private var saved: List<Pair<MyPair<String, Any>, Any>> = emptyList()

    @Suppress("UNCHECKED_CAST")
    fun save() {
        // Only fields whose declared type is exactly MyPair are kept, and get(null) reads each one
        // as a static field. The pair object is stored as well, so restore changes the live
        // instance and does not replace the field.
        saved = RemoteConfigValues::class.java.declaredFields.filter { it.type == MyPair::class.java }.map {
            it.isAccessible = true
            val pair = it.get(null) as MyPair<String, Any>
            pair to pair.second
        }
    }

    /**
     * Before any save the list is empty and this does nothing. A second save replaces the copy
     * with the values current at that time.
     */
    fun restore() = saved.forEach { (pair, value) -> pair.second = value }
}
