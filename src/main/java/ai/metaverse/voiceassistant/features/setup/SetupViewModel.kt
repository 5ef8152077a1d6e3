/*
 * Builds the lists of setup entries for the setup screens, and sends quota and analytics events
 * for them. Both list builders read the saved voice-command prefix from IStorage and turn it into
 * a Device.DeviceID through fromPrefixCommand. Each then fills a fresh list for the ALEXA or
 * GOOGLE_NEST branch, and returns an empty list for any other result or when nothing is stored.
 * onAdsEvent picks one of two quota keys from RemoteConfigValues based on current usage.
 * logEventForGoogleDevice reads the same stored prefix again to decide whether to log a tracking
 * event.
 */
package ai.metaverse.voiceassistant.features.setup

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseViewModel
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.management.SetupGoogleDeviceEvent
import ai.metaverse.voiceassistant.base_lib.management.SetupGoogleGroupEvent
import ai.metaverse.voiceassistant.model.Device
import ai.metaverse.voiceassistant.model.Setup
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.logEventTracking
import co.solvaza.library.objects.AugmentedSkuDetails

/**
 * Holds no list state of its own. Every call to getListSetup or getListSetupGroup rereads the
 * preference, so a change to the stored prefix shows up on the next call without recreating the
 * view model.
 */
class SetupViewModel(private val quotaManager: QuotaManager, private val pref: IStorage) :
    BaseViewModel() {

    /**
     * Reports one usage event to QuotaManager and picks the key by comparing the stored usage of
     * the SWITCH_TABS_THRESHOLD quota against its limitation. The comparison is inclusive: with a
     * limitation of 3, a stored usage of 3 still goes to the primary key, while 4 sends the event
     * to SWITCH_TABS_SECONDARY_THRESHOLD.
     */
    fun onAdsEvent() {
        // The lookup uses the primary key only. If the map has no entry for it, quota is null and
        // no event is sent for either key, including the secondary one.
        val quota = quotaManager.quotaCurrentInfo[RemoteConfigValues.SWITCH_TABS_THRESHOLD.first]
        quota?.let {
            if (quota.storedUsage <= quota.quotaInfo.limitation
            ) {
                // The config entry is a pair whose first element is the quota key.
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_THRESHOLD.first)
            } else {
                quotaManager.onEvent(RemoteConfigValues.SWITCH_TABS_SECONDARY_THRESHOLD.first)
            }
        }
    }

    var productIdMiniStore: AugmentedSkuDetails? = null

    /**
     * Returns the device entries for the stored assistant type: ECHO_DOT, ECHO, ECHO_PLUS and
     * ECHO_TAP in that order for ALEXA, two entries for GOOGLE_NEST, and an empty list otherwise.
     * A new list is built on every call, so a caller may change the result without affecting later
     * calls.
     */
    fun getListSetup(): MutableList<Setup> {
        val listOfSetup = mutableListOf<Setup>()
        // The null default and the safe call mean a missing preference skips fromPrefixCommand
        // entirely. The when then lands in the else branch and the list stays empty.
        when (pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE, null)?.let { Device.DeviceID.fromPrefixCommand(it) }) {
            Device.DeviceID.ALEXA -> {
                listOfSetup.apply {
                    add(
                        Setup(
                            R.drawable.echodot,
                            R.string.echo_dot,
                            SetupType.ECHO_DOT
                        )
                    )
                    add(
                        Setup(
                            R.drawable.echo,
                            R.string.echo,
                            SetupType.ECHO
                        )
                    )
                    add(
                        Setup(
                            R.drawable.echoplus,
                            R.string.echo_plus,
                            SetupType.ECHO_PLUS
                        )
                    )
                    add(
                        Setup(
                            R.drawable.tap,
                            R.string.echo_tap,
                            SetupType.ECHO_TAP
                        )
                    )
                }
            }
            // Both entries share one drawable and differ only by string and SetupType.
            Device.DeviceID.GOOGLE_NEST -> {
                listOfSetup.apply {
                    add(
                        Setup(
                            R.drawable.echodot,
                            R.string.google_nest_audio,
                            SetupType.GOOGLE_NEST_AUDIO
                        )
                    )
                    add(
                        Setup(
                            R.drawable.echodot,
                            R.string.google_nest_mini,
                            SetupType.GOOGLE_NEST_MINI_GEN_2
                        )
                    )
                }
            }
            else -> {}
        }

        return listOfSetup
    }

    /**
     * Returns the feature entries for the stored assistant type, using the same prefix lookup as
     * getListSetup: sixteen entries for ALEXA, eight for GOOGLE_NEST, and an empty list otherwise.
     * The order of the add calls is the order of the returned list.
     */
    fun getListSetupGroup(): MutableList<Setup> {
        val listOfSetup = mutableListOf<Setup>()
        when (pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE, null)?.let { Device.DeviceID.fromPrefixCommand(it) }) {
            Device.DeviceID.ALEXA -> {
                listOfSetup.apply {
                    add(
                        Setup(
                            R.drawable.ic_music_new,
                            R.string.music_account,
                            SetupType.MUSIC_ACCOUNT
                        )
                    )

                    add(Setup(R.drawable.ic_location_new, R.string.location, SetupType.LOCATION))

                    add(Setup(R.drawable.ic_calendar_new, R.string.calendar, SetupType.CALENDAR))

                    add(Setup(R.drawable.ic_routine_new, R.string.routine, SetupType.ROUTINE))

                    add(Setup(R.drawable.ic_shopping_new, R.string.shopping, SetupType.SHOPPING))

                    add(
                        Setup(R.drawable.ic_ring_new, R.string.ring_device, SetupType.RING_DEVICE)
                    )

                    add(Setup(R.drawable.ic_smart_home_new, R.string.smart_home, SetupType.SMART_HOME))

                    add(Setup(R.drawable.ic_skill_new, R.string.skills, SetupType.SKILLS))

                    add(
                        Setup(
                            R.drawable.ic_playing_new,
                            R.string.now_playing,
                            SetupType.NOW_PLAYING
                        )
                    )
                    add(
                        Setup(R.drawable.ic_traffic_new, R.string.traffic, SetupType.TRAFFIC)
                    )
                    add(
                        Setup(
                            R.drawable.ic_irobot_new,
                            R.string.irobot,
                            SetupType.IROBOT
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_skype_new,
                            R.string.skype,
                            SetupType.SKYPE
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_blueprint_new,
                            R.string.skill_blueprints,
                            SetupType.SKILL_BLUEPRINTS
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_book_new,
                            R.string.music_video_book,
                            SetupType.MUSIC_VIDEO_BOOK
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_sport_new,
                            R.string.sport_uppdate,
                            SetupType.SPORT_UPDATE
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_photo_new,
                            R.string.photo,
                            SetupType.PHOTO
                        )
                    )
                }
            }
            // The calendar, photo, routine and smart-home entries reuse the ALEXA drawables and
            // strings but carry GOOGLE_-prefixed SetupType values. Code that branches on setupType
            // can therefore still tell the two assistants apart.
            Device.DeviceID.GOOGLE_NEST -> {
                listOfSetup.apply {
                    add(
                        Setup(
                            R.drawable.ic_play_audio,
                            R.string.play_audio,
                            SetupType.PLAY_AUDIO
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_gg_music,
                            R.string.listen_music,
                            SetupType.LISTEN_MUSIC
                        )
                    )
                    add(
                        Setup(
                            R.drawable.ic_google_audio,
                            R.string.listen_audio,
                            SetupType.LISTEN_AUDIO
                        )
                    )
                    add(Setup(R.drawable.ic_lower_vol, R.string.lower_the_vol, SetupType.LOWER_VOL))

                    add(Setup(R.drawable.ic_calendar_new, R.string.calendar, SetupType.GOOGLE_CALENDAR))

                    add(
                        Setup(
                            R.drawable.ic_photo_new,
                            R.string.photo,
                            SetupType.GOOGLE_PHOTO
                        )
                    )

                    add(
                        Setup(
                            R.drawable.ic_routine_new,
                            R.string.routine,
                            SetupType.GOOGLE_ROUTINE
                        )
                    )

                    add(Setup(R.drawable.ic_smart_home_new, R.string.smart_home, SetupType.GOOGLE_SMART_HOME))
                }
            }
            else -> {}
        }

        return listOfSetup
    }

    /**
     * Reads the raw stored prefix with no explicit default, unlike the list builders, which pass
     * null. The result on a missing key is whatever the single-argument IStorage.getString
     * returns.
     */
    fun getPrefixCommandFromLocal(): String? {
        return pref.getString(SharedPreferencesStorage.PREF_COMMAND_VOICE)
    }

    /**
     * Logs only when the stored prefix maps to GOOGLE_NEST; for any other result the call does
     * nothing. setupType.isDevice chooses the event class, and the enum name is the logged value.
     * For example, a GOOGLE_PHOTO setup whose isDevice is false is logged through
     * SetupGoogleGroupEvent with the string GOOGLE_PHOTO.
     */
    fun logEventForGoogleDevice(setup: Setup) {
        if (Device.DeviceID.fromPrefixCommand(getPrefixCommandFromLocal()) == Device.DeviceID.GOOGLE_NEST) {
            if (setup.setupType.isDevice) {
                logEventTracking(SetupGoogleDeviceEvent(setup.setupType.name))
            } else {
                logEventTracking(SetupGoogleGroupEvent(setup.setupType.name))
            }
        }
    }
}
