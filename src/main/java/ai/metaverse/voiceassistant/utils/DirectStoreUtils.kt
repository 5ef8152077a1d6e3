/*
 * Picks a store screen from a remote-config version number and passes every argument unchanged to
 * that screen's start method. startDs and startObDs follow the same dispatch shape: versions 3 and
 * 4 open the same regular store screens in both, while version 1 and the fallback differ. The
 * version is read again on every call, so a changed config value applies to the next call.
 */
package ai.metaverse.voiceassistant.utils

import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.features.directstore.DirectStoreActivity
import ai.metaverse.voiceassistant.features.directstore2.DirectStoreActivity2
import ai.metaverse.voiceassistant.features.directstore3.DirectStoreActivity3
import ai.metaverse.voiceassistant.features.directstore4.DirectStoreActivity4
import ai.metaverse.voiceassistant.features.onboarding.ob.OnBoardingDirectStoreActivity
import ai.metaverse.voiceassistant.features.onboarding.ob1.OnBoardingDirectStoreActivity1
import android.content.Context

/**
 * Holds no state, so both functions depend only on their arguments and the current config values.
 */
object DirectStoreUtils {

    /**
     * context is nullable and is passed on as it is; each screen's start method decides what a
     * null context means.
     */
    fun startDs(
        context: Context?,
        isAtLaunch: Boolean,
        isAutoShow: Boolean,
        dsCondition: String,
        extraInfo: HashMap<String, String> = hashMapOf(),
        isNewTask: Boolean? = false,
        fromScreen: ScreenType? = null
    ) {
        // A missing or non-numeric version counts as 1; a fetched Long counts like the Int default.
        // Any version other than 1, 3 or 4, including 2, opens DirectStoreActivity2.
        when ((RemoteConfigValues.DS_VERSION.second as? Number)?.toInt() ?: 1) {
            // For example, a DS_VERSION value of 3L passes the Number cast and becomes 3, which
            // opens DirectStoreActivity3. The string "3" fails the cast and lands here as version
            // 1.
            1 -> {
                DirectStoreActivity.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }

            // Every branch passes the same seven arguments in the same order, so a change to any
            // start signature must be repeated in all branches of both functions.
            3 -> {
                DirectStoreActivity3.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }

            4 -> {
                DirectStoreActivity4.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }

            else -> {
                // Values such as 0, 2 or 7 all open this screen.
                DirectStoreActivity2.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }
        }
    }

    /**
     * The onboarding variant, keyed by OB_DS_VERSION. Version 1 opens
     * OnBoardingDirectStoreActivity, and 3 and 4 share the regular store screens. Anything else,
     * including 2, opens OnBoardingDirectStoreActivity1; a non-numeric value counts as 1.
     */
    fun startObDs(
        context: Context?,
        isAtLaunch: Boolean,
        isAutoShow: Boolean,
        dsCondition: String,
        extraInfo: HashMap<String, String> = hashMapOf(),
        isNewTask: Boolean? = false,
        fromScreen: ScreenType? = null
    ) {
        // A non-numeric config value falls back to 1, as in startDs.
        when ((RemoteConfigValues.OB_DS_VERSION.second as? Number)?.toInt() ?: 1) {
            // Unlike startDs, version 1 here opens the onboarding screen and not
            // DirectStoreActivity.
            1 -> {
                OnBoardingDirectStoreActivity.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }

            3 -> {
                DirectStoreActivity3.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }

            4 -> {
                DirectStoreActivity4.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }

            else -> {
                // For example, OB_DS_VERSION 7 opens this screen, whereas in startDs the same
                // value opens DirectStoreActivity2.
                OnBoardingDirectStoreActivity1.start(
                    context,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo,
                    isNewTask,
                    fromScreen
                )
            }
        }
    }
}
