/*
 * Default remote config entry: the user segment name key and its value.
 */
package co.solvaza.library.managers

import co.solvaza.library.objects.MyPair

object DefaultRemoteConfigValues {
    val USER_SEGMENT_NAME = MyPair<String, Any>("userSegmentName", "Android Users")
}
