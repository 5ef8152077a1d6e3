package ai.metaverse.voiceassistant.utils

import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.features.store.StoreActivity
import android.content.Context
import java.util.Locale

object StoreUtils {
    /**
     * Because StoreUtils is an object, this flag is shared for the whole process.
     */
    var isSentSupportMes = false

    /**
     * Start the store screen
     *
     * @param context:          the context
     * @param dsCondition:      type of store
     * @param extraInfo:        extra info passed to the store screen
     * @param isNewTask:        passed to the store screen
     * @param fromScreen:       the screen from which the store is opened
     */
    fun start(
        context: Context?,
        isAtLaunch: Boolean,
        isAutoShow: Boolean,
        dsCondition: DsConditionParam,
        extraInfo: HashMap<String, String> = hashMapOf(),
        isNewTask: Boolean? = false,
        fromScreen: ScreenType? = null
    ) {
        // Locale.ROOT keeps the lowercased name independent of the device locale, so for example
        // the Turkish dotless i cannot change dsType.
        val dsType = dsCondition.name.lowercase(Locale.ROOT)
        StoreActivity.start(context, isAtLaunch, isAutoShow, dsType, extraInfo, isNewTask, fromScreen)
    }

}
