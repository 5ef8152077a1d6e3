/*
 * Compile-time fallback values for a set of app settings: plain display texts, YES/NO flags kept
 * as strings, two version numbers, and JSON documents held as raw strings. Nothing here is parsed
 * or checked, so callers must compare the flags as text and parse each JSON string themselves. The
 * raw strings keep their leading newline and indentation, which JSON parsers skip as whitespace.
 */
package ai.metaverse.voiceassistant.base_lib.management

const val DEFAULT_FIREBASE_STORAGE_PATH_LANGUAGES =
    "gs://<firebase-project-id>.appspot.com/languages.json"
const val DEFAULT_USER_SEGMENT_NAME = "Android Users"
const val DEFAULT_TRANSLATE_EMPTY_TEXT =
    "This folder is empty, please add your favorite translation."
const val DEFAULT_DE_TRANSLATE_EMPTY_TEXT =
    "Dieser Ordner ist leer. Versuchen Sie, \"Weihnachtslied spielen\" oder \"Popmusik spielen\" zu sagen."
const val DEFAULT_FORCE_UPDATE_TITLE = "Update Available"
const val DEFAULT_FORCE_UPDATE_DESCRIPTION =
    "A new version of the application is available please click below to update the latest version."

/**
 * Flags below are the strings YES or NO rather than Booleans, so a check must compare text
 * exactly, including case.
 */
const val DEFAULT_YES = "YES"
const val DEFAULT_NO = "NO"
/**
 * Two integer version numbers; nothing in this file links them to the string flag below.
 */
const val DS_VIDEO_VER_1 = 1
const val DS_VIDEO_VER_2 = 2
const val DEFAULT_IS_DS_VIDEO = DEFAULT_NO
const val DEFAULT_ENABLE_DS_TRANSLATE = DEFAULT_NO
const val DEFAULT_ENABLE_DS_ON_SETUP_GUIDE = DEFAULT_YES

const val DEFAULT_ENABLE_ADS_ON_TRANSLATE = DEFAULT_NO

/**
 * Nine products, each with item id, title, format, type (subs or inapp) and isPromoted; only
 * lifetime3 is promoted. The format field is either empty or a trial label.
 */
const val DEFAULT_ITEM_STORE_CONFIG = """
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

/**
 * Seven products whose format strings hold printf-style %s slots; weeklytrial needs two arguments,
 * for example "%s FREE then %s/week", while the rest need one. Four entries are promoted.
 */
const val DEFAULT_ITEM_DIRECT_STORE_CONFIG = """[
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
const val DEFAULT_ENABLE_DS_AT_LAUNCH = DEFAULT_YES

const val DEFAULT_TEXT_CONTINUE_OB = "Continue"
/**
 * An empty JSON array.
 */
const val DEFAULT_BUILD_IN_COMMAND = "[]"

/**
 * Two configs, named direct and store, list the same three full product ids, all found in
 * DEFAULT_ITEM_STORE_CONFIG. Their promoted field holds only the suffix lifetime3, without the id
 * prefix, so matching it against items needs a suffix comparison. Both configs are enabled and
 * have empty trial_items.
 */
const val DEFAULT_STORE_CONFIGS = """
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
/**
 * Five keys, commands, devices, group, translate and taptotalk, each hold first and after
 * integers. For example, commands has first 1 and after 2, while devices has 1 and 1.
 */
const val DEFAULT_ADS_THRESHOLD = """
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
"""
