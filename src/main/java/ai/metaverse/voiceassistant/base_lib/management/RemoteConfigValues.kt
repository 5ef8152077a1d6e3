/*
 * Holds a fixed set of keyed values: each field is a MyPair of a string key and a second element
 * typed Any, which is a string, Long, Int, Boolean or a block of JSON text. Nothing here reads,
 * parses or checks these values, so the JSON blocks must stay well formed for whatever parses
 * them. The store blocks are linked by product ids: STORE_CONFIGS lists ids, and ITEM_STORE_CONFIG
 * describes those ids with titles and types.
 */
package ai.metaverse.voiceassistant.base_lib.management

import co.solvaza.library.objects.MyPair

object RemoteConfigValues {
    /**
     * Two entries, named direct and store, list the same three product ids and both set promoted
     * to lifetime3. That is only the tail of the last id, not the full id. Both have an empty
     * trial_items and are enabled.
     */
    val STORE_CONFIGS: MyPair<String, Any> = MyPair(
        "android_storeConfig",
        """
    [
  {
    "name": "direct",
    "items": [
      "ai.metaverse.voiceassistant.weekly2",
      "ai.metaverse.voiceassistant.yearly2",
      "ai.metaverse.voiceassistant.lifetime3"
    ],
    "promoted": "lifetime3",
    "trial_items": [],
    "type": "direct",
    "enabled": true
  },
  {
    "name": "store",
    "items": [
          "ai.metaverse.voiceassistant.weekly2",
      "ai.metaverse.voiceassistant.yearly2",
      "ai.metaverse.voiceassistant.lifetime3"
    ],
    "promoted": "lifetime3",
    "trial_items": [],
    "type": "store",
    "enabled": true
  }
]
"""
    )

    /**
     * Nine product entries. Type is inapp for the two lifetime ids and subs for the rest, and only
     * lifetime3 has isPromoted true. weekly2, yearly1 and yearly2 carry a three-day trial label in
     * format; the others have an empty format.
     */
    val ITEM_STORE_CONFIG: MyPair<String, Any> = MyPair(
        "android_itemStoreConfig",
        """
    [
  {
    "item": "ai.metaverse.voiceassistant.weekly",
    "title": "Weekly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.weekly2",
    "title": "Weekly",
    "format": "3 days Free Trial",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.monthly",
    "title": "Monthly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.monthly4",
    "title": "Monthly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.monthly3",
    "title": "Monthly",
    "format": "",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.yearly1",
    "title": "Yearly",
    "format": "3 days Free Trial",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.yearly2",
    "title": "Yearly",
    "format": "3 days Free Trial",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.lifetime",
    "title": "Lifetime",
    "format": "",
    "type": "inapp",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.lifetime3",
    "title": "Lifetime",
    "format": "",
    "type": "inapp",
    "isPromoted": true
  }
]
"""
    )

    /**
     * Seven entries whose format strings hold %s placeholders, one each except weeklytrial, which
     * has two, so whatever fills them must pass that many values; e.g. "%s per week" filled with
     * 2.99 gives "2.99 per week". Here isPromoted is true for four entries (lifetime, monthly,
     * weeklytrial and weekly), unlike the single promoted entry in ITEM_STORE_CONFIG.
     */
    val ITEM_DIRECT_STORE_CONFIG: MyPair<String, Any> = MyPair(
        "android_itemDirectStoreConfig",
        """[
  {
    "item": "ai.metaverse.voiceassistant.lifetime",
    "title": "lifetime",
    "format": "%s for Lifetime",
    "type": "inapp",
    "isPromoted": true
  },
  {
    "item": "ai.metaverse.voiceassistant.lifetime2",
    "title": "lifetime2",
    "format": "%s for Lifetime",
    "type": "inapp",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.lifetime3",
    "title": "lifetime3",
    "format": "%s for Lifetime",
    "type": "inapp",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.monthly",
    "title": "monthly",
    "format": "%s per month",
    "type": "subs",
    "isPromoted": true
  },
  {
    "item": "ai.metaverse.voiceassistant.monthly2",
    "title": "monthly",
    "format": "%s per month",
    "type": "subs",
    "isPromoted": false
  },
  {
    "item": "ai.metaverse.voiceassistant.weeklytrial",
    "title": "weeklytrial",
    "format": "%s FREE then %s/week",
    "type": "subs",
    "isPromoted": true
  },
  {
    "item": "ai.metaverse.voiceassistant.weekly",
    "title": "weekly",
    "format": "%s per week",
    "type": "subs",
    "isPromoted": true
  }
]"""
    )
    /**
     * This flag and the other YES/NO fields below are strings, so they are compared as text,
     * whereas ENABLE_MAX, PREMIUM_TRIAL and PREMIUM_TRIAL_ADS hold Booleans.
     */
    val ENABLE_MICROSOFT_TRANSLATE_SERVICE = MyPair<String, Any>("enable_microsoft_translate_service", "YES")
    /**
     * The counts are Long literals such as 2L, so a reader casting the Any must use Long;
     * DS_VERSION and OB_DS_VERSION below are plain Int.
     */
    val ADS_NORMAL_EVENT_THRESHOLD = MyPair<String, Any>("ads_normal_event_threshold", 2L)
    val USER_SEGMENT_NAME = MyPair<String, Any>("userSegmentName", "Android Users")
    val FORCE_UPDATE_DESCRIPTION = MyPair<String, Any>(
        "android_force_update_description",
        "A new version of the application is available please click below to update the latest version."
    )
    val FORCE_UPDATE_TITLE = MyPair<String, Any>("android_force_update_title", "Update Available")
    val IS_FORCE_UPDATE = MyPair<String, Any>("android_is_force_update", "NO")
    val LASTED_APP_VERSION = MyPair<String, Any>("android_lasted_app_version", 3L)
    val COMMANDS_THRESHOLD = MyPair<String, Any>("commands_daily_threshold", 8L)
    val SWITCH_TABS_THRESHOLD = MyPair<String, Any>("switch_tabs_threshold", 10L)
    val RATING_CLICK_THRESHOLD = MyPair<String, Any>("rating_click_threshold", 15L)
    val SWITCH_TABS_SECONDARY_THRESHOLD = MyPair<String, Any>("switch_tabs_secondary_threshold", 5L)
    val TRANSLATE_EMPTY_TEXT = MyPair<String, Any>(
        "translate_empty_text",
        "This folder is empty, please add your favorite translation."
    )

    /**
     * German counterpart of TRANSLATE_EMPTY_TEXT under a de_-prefixed key; DE_BUILD_IN_COMMANDS
     * follows the same pattern.
     */
    val DE_TRANSLATE_EMPTY_TEXT = MyPair<String, Any>(
        "de_translate_empty_text",
        "Dieser Ordner ist leer. Versuchen Sie, \"Weihnachtslied spielen\" oder \"Popmusik spielen\" zu sagen."
    )

    val IS_DS_VIDEO = MyPair<String, Any>("is_ds_video", "NO")
    val ENABLE_DS_AT_LAUNCH = MyPair<String, Any>("enable_ds_at_launch", "YES")
    val ENABLE_DS_ON_SETUP_GUIDE = MyPair<String, Any>("enable_ds_on_setup_guide", "YES")
    val ENABLE_DS_ON_TRANSLATE = MyPair<String, Any>("enable_ds_on_translate", "NO")
    val ENABLE_ADS_ON_TRANSLATE = MyPair<String, Any>("enable_ads_on_translate", "NO")
    val DS_VIDEO_VERSION = MyPair<String, Any>("ds_video_version", DS_VIDEO_VER_1)
    val UNLOCK_SETUP_GUIDE_ON_DEVICE = MyPair<String, Any>("unlock_setup_guide_on_device", "")
    val FIREBASE_STORAGE_PATH_LANGUAGES = MyPair<String, Any>(
        "firebase_storage_path_languages",
        "gs://storage.example/languages.json"
    )
    /**
     * The command lists hold the text of an empty JSON array, so they parse as zero commands.
     */
    val BUILD_IN_COMMANDS = MyPair<String, Any>("build_in_commands", "[]")
    val DE_BUILD_IN_COMMANDS = MyPair<String, Any>("de_build_in_commands", "[]")

    val INTER_ADS_THRESHOLD = MyPair<String, Any>("inter_ads_threshold", "")

    val UPGRADE_TEXT_CONFIG = MyPair<String, Any>("upgrade_text_config", "Continue")

    /**
     * An Int, not a Long, unlike the numeric thresholds above.
     */
    val DS_VERSION = MyPair<String, Any>("ds_version", 3)

    val OB_DS_VERSION = MyPair<String, Any>("ob_ds_version", 3)

    val ENABLE_MAX = MyPair<String, Any>("enable_max", false)

    val PREMIUM_TRIAL = MyPair<String, Any>("premium_trial", true)

    val PREMIUM_TRIAL_ADS = MyPair<String, Any>("premium_trial_ads", true)

    /**
     * A JSON object with five sections (commands, devices, group, translate and taptotalk), each
     * with a first and an after count. Commands, translate and taptotalk use 1 and 2; devices and
     * group use 1 and 1.
     */
    val PREMIUM_ADS_THRESHOLD = MyPair<String, Any>("premium_ads_threshold", """
    {
  "commands": {
    "first": 1,
    "after": 2
  },
  "devices": {
    "first": 1,
    "after": 1
  },
  "group": {
    "first": 1,
    "after": 1
  },
  "translate": {
    "first": 1,
    "after": 2
  },
  "taptotalk": {
    "first": 1,
    "after": 2
  }
}
""")
}
