package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.localevent.SwitchDevice
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.FragmentSetupGeneralBinding
import ai.metaverse.voiceassistant.model.Device
import ai.metaverse.voiceassistant.model.SetupGuide
import ai.metaverse.voiceassistant.utils.showInterAds
import android.view.View
import androidx.core.text.HtmlCompat
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SetupGeneralFragment : BaseFragment<FragmentSetupGeneralBinding>() {

    /**
     * Guides are looked up by type here. An empty list means no selection ever loads a guide.
     */
    private val listOfGuide = mutableListOf<SetupGuide>()

    /**
     * This is the last successfully matched guide. It is not cleared when a later selection finds
     * no match.
     */
    private var currentGuide: SetupGuide? = null
    private var selectedSetupType: SetupType? = null

    private fun handleLocalEvent() {
        val listener: RxBusListener = this

        // The same viewUUID key holds all three subscriptions below, so only the first of these
        // checks creates the CompositeDisposable and the later ones find it already present.
        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: " + listener.viewUUID)
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(SetupSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    selectedSetupType = it.setupType
                    loadSetupGuide(it.setupType)

                    // The scroll resets to the top so a newly selected guide starts at its first
                    // step.
                    viewbinding?.scroller?.smoothScrollTo(0, 0)
                }
        )

        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: " + listener.viewUUID)
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(SwitchDevice::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A device switch changes the stored prefix command, so the footer visibility
                    // is re-evaluated.
                    handleShowStartNowButton()
                }
        )

        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: " + listener.viewUUID)
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(CloseDirectStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only direct stores closed from the setup screen trigger the interstitial.
                    // Closings from other screens are ignored here.
                    if (it.fromScreen == ScreenType.SETUP) {
                        showInterAds(
                            multiAdsManager,
                            "inter_ads_at_closing_direct_store",
                            true
                        )
                    }
                }
        )
    }

    private fun handleShowStartNowButton() {
        viewbinding?.footer?.apply {
            // The footer is shown only when the stored prefix command resolves to ALEXA. Any other
            // device hides it.
            if (Device.DeviceID.fromPrefixCommand(sharedViewModel.getPrefixCommandFromLocal()) == Device.DeviceID.ALEXA) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Each SetupType maps to one exact guide type string, mixing camelCase and snake_case, and the
     * first guide with that type wins. An unmapped type or a missing guide yields null, so
     * currentGuide, the text and the mini store visibility all keep their previous values.
     */
    private fun loadSetupGuide(setupType: SetupType) {
        when (setupType) {
            SetupType.MUSIC_ACCOUNT -> listOfGuide.firstOrNull { it.type == "music" }
            SetupType.LOCATION -> listOfGuide.firstOrNull { it.type == "location" }
            SetupType.CALENDAR -> listOfGuide.firstOrNull { it.type == "calendar" }
            SetupType.SKYPE -> listOfGuide.firstOrNull { it.type == "skype" }
            SetupType.SMART_HOME -> listOfGuide.firstOrNull { it.type == "smartHome" }
            SetupType.SKILLS -> listOfGuide.firstOrNull { it.type == "skills" }
            SetupType.SKILL_BLUEPRINTS -> listOfGuide.firstOrNull { it.type == "blueprints" }
            SetupType.MUSIC_VIDEO_BOOK -> listOfGuide.firstOrNull { it.type == "services" }

            SetupType.NOW_PLAYING -> listOfGuide.firstOrNull { it.type == "nowPlaying" }
            SetupType.SPORT_UPDATE -> listOfGuide.firstOrNull { it.type == "sportsUpdate" }
            SetupType.PHOTO -> listOfGuide.firstOrNull { it.type == "photos" }
            SetupType.TRAFFIC -> listOfGuide.firstOrNull { it.type == "traffic" }

            SetupType.ECHO -> listOfGuide.firstOrNull { it.type == "echo" }
            SetupType.ECHO_DOT -> listOfGuide.firstOrNull { it.type == "echoDot" }
            SetupType.ECHO_PLUS -> listOfGuide.firstOrNull { it.type == "echoPlus" }
            SetupType.ECHO_TAP -> listOfGuide.firstOrNull { it.type == "echoTap" }
            SetupType.ECHO_SHOW -> listOfGuide.firstOrNull { it.type == "echoShow" }

            SetupType.ROUTINE -> listOfGuide.firstOrNull { it.type == "routine" }
            SetupType.SHOPPING -> listOfGuide.firstOrNull { it.type == "shopping" }

            SetupType.RING_DEVICE -> listOfGuide.firstOrNull { it.type == "ring_device" }

            SetupType.IROBOT -> listOfGuide.firstOrNull { it.type == "irobot" }
            SetupType.FIND_MY_PHONE -> listOfGuide.firstOrNull { it.type == "find_my_phone" }


            SetupType.GOOGLE_NEST_AUDIO -> listOfGuide.firstOrNull { it.type == "google_nest_audio" }
            // GOOGLE_NEST_MINI_GEN_2 looks up the plain "google_nest_mini" guide.
            SetupType.GOOGLE_NEST_MINI_GEN_2 -> listOfGuide.firstOrNull { it.type == "google_nest_mini" }
            SetupType.PLAY_AUDIO -> listOfGuide.firstOrNull { it.type == "play_audio" }
            SetupType.LISTEN_MUSIC -> listOfGuide.firstOrNull { it.type == "listen_music" }
            SetupType.LISTEN_AUDIO -> listOfGuide.firstOrNull { it.type == "listen_audio" }
            SetupType.LOWER_VOL -> listOfGuide.firstOrNull { it.type == "lower_vol" }
            SetupType.GOOGLE_CALENDAR -> listOfGuide.firstOrNull { it.type == "google_calendar" }
            SetupType.GOOGLE_PHOTO -> listOfGuide.firstOrNull { it.type == "google_photo" }
            SetupType.GOOGLE_ROUTINE -> listOfGuide.firstOrNull { it.type == "google_routine" }
            SetupType.GOOGLE_SMART_HOME -> listOfGuide.firstOrNull { it.type == "google_smarthome" }
            else -> null
        }?.also {
            currentGuide = it
            // This is a substring match on enum names. A config value listing only ECHO_DOT also
            // contains "ECHO", so it unlocks ECHO as well.
            val enable_ds_for_setup_guide =
                RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE.second.toString()
                    .contains(setupType.toString())
            // Without subscription or unlock, the steps get a read-more and the mini direct store is shown
            if (isSubscriptionActive() || RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE.second == "NO" || enable_ds_for_setup_guide) {
                // Null steps render as empty text.
                viewbinding?.tvDes?.text = HtmlCompat.fromHtml((it.steps ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY)
                viewbinding?.miniDirectStore?.root?.gone()
            } else {
                // The read-more path gets plain text, so the HTML styling of the steps is lost
                // here.
                viewbinding?.tvDes?.let { view ->
                    addReadMore(HtmlCompat.fromHtml((it.steps ?: ""), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), view)
                }
                viewbinding?.miniDirectStore?.root?.show()
            }
        }
    }

    override fun onDestroy() {
        RxBus.unRegister(this)
        super.onDestroy()
    }
}
