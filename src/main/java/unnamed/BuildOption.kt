/*
 * Each switch is a const val and is inlined where it is read, so changing one needs a rebuild.
 */
package unnamed

/**
 * Build switches, set to the release values: no test version, ads shown from real ad units, and
 * no testing purchase mode.
 */
object BuildOption {
    const val APPLY_TEST_VERSION = false
    const val SHOW_ADS = true
    const val TESTING_ADS = false
    const val TESTING_PURCHASE = false
}
