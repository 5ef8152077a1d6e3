/*
 * Shared string constants: one error event name, six page names and a "Read more" label.
 */
package ai.metaverse.voiceassistant.base_lib.management

const val EVENT_ERROR = "error_event"

const val PAGE_COMMANDS = "Commands"
const val PAGE_FAVORITE = "Favorite"
const val PAGE_TRANSLATE = "Translate"
const val PAGE_SETUP = "Setup"
const val PAGE_STORE = "Store"
const val PAGE_MORE = "More"

const val READ_MORE = "Read more"
