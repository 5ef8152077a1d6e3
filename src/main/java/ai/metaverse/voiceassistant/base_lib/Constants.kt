/*
 * Shared constants: a remote-config key, size values, sentinel language IDs, translator codes and
 * base URLs, and default language and country names.
 */
package ai.metaverse.voiceassistant.base_lib

const val REMOTE_CONFIG = "REMOTE_CONFIG"

/**
 * Evaluates to 102,400 (100 × 1024) as a Long; ONE_MEGABYTE below is 1,048,576.
 */
const val NETWORK_CACHE =  100 * 1024L
const val ONE_MEGABYTE = 1024L * 1024L

/**
 * IDs to indicate Translation Languages
 */
const val DEFAULT_FROM_LANG_ID = -79
const val DEFAULT_TO_LANG_ID = -69
const val AUTO_DETECT = -99

//Translator
//Google
const val GG = "gg"
const val GG_TRANSLATE_BASE_URL = "https://translation.googleapis.com/"
/**
 * Not const: the host number is drawn from 1 to 5 inclusive once, when these top-level properties
 * initialize, and then stays fixed.
 */
val GG_TRIAL_TRANSLATE_BASE_URL = "https://clients${(1..5).random()}.google.com/"
const val GG_TRANSLATE_DEBUG_KEY = "YOUR_GOOGLE_TRANSLATE_API_KEY"
//Microsoft
const val MS = "ms"
const val MS_TRANSLATE_BASE_URL = "https://api.cognitive.microsofttranslator.com/"

const val LANGUAGE_CODE_VI = "vi"
const val LANGUAGE_CODE_EN = "en"
const val LANGUAGE_DISPLAY_NAME_VN = "Vietnamese"
const val LANGUAGE_DISPLAY_NAME_EN = "English"

const val COUNTRY_CODE_US = "US"
const val COUNTRY_NAME_US = "United States"
const val COUNTRY_NAME_VN = "Vietnam"
