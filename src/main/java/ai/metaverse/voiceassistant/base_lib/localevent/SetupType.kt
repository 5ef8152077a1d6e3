/*
 * Enumerates setup kinds, each with an isDevice flag defaulting to false.
 */
package ai.metaverse.voiceassistant.base_lib.localevent

enum class SetupType(val isDevice: Boolean = false) {
    /**
     * isDevice is true only for ECHO, ECHO_DOT, ECHO_PLUS, ECHO_TAP, GOOGLE_NEST_AUDIO and
     * GOOGLE_NEST_MINI_GEN_2; ECHO_SHOW keeps the default.
     */
    SETUP_DEVICE, MUSIC_ACCOUNT, LOCATION, CALENDAR, SKILL_BLUEPRINTS, SKYPE, SMART_HOME, SKILLS, MUSIC_VIDEO_BOOK, NOW_PLAYING, TRAFFIC, SPORT_UPDATE, PHOTO, ECHO(true), ECHO_DOT(
        true
    ),
    ECHO_PLUS(true), ECHO_TAP(true), ECHO_SHOW, ROUTINE, SHOPPING, RING_DEVICE, IROBOT, FIND_MY_PHONE, GOOGLE_NEST_AUDIO(
        true
    ),
    GOOGLE_NEST_MINI_GEN_2(true), PLAY_AUDIO, LISTEN_MUSIC, LISTEN_AUDIO, LOWER_VOL, GOOGLE_SMART_HOME, GOOGLE_ROUTINE, GOOGLE_PHOTO, GOOGLE_CALENDAR
}
