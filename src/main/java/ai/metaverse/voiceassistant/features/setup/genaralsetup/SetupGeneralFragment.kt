/*
 * Shows a setup guide for the selected device or feature. Its start action leads to a direct
 * store, to a command list, or to an activity in the on-demand webengine Play feature module.
 * Built-in JSON is parsed into listOfGuide. SetupSelected events on RxBus then set
 * selectedSetupType and render that guide's steps, in full or cut short behind a read-more link
 * depending on subscription and remote config. Button clicks and SETUP_DONE events both run
 * handleOnClick, which reads the same selectedSetupType and stored flag. The install flow keeps
 * one Play Core listener at a time, and onDestroy releases it along with the RxBus subscriptions.
 */
package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.DE
import ai.metaverse.voiceassistant.INTER_ADS_AT_CLOSING_DIRECT_STORE
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.localevent.BuyProduct
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.CommandSelected
import ai.metaverse.voiceassistant.base_lib.localevent.CommandType
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.localevent.SwitchDevice
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.management.SetupAlexaDeviceEvent
import ai.metaverse.voiceassistant.base_lib.management.SetupAlexaGroupEvent
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.FragmentSetupGeneralBinding
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.features.main.LOADING_VIEW
import ai.metaverse.voiceassistant.features.main.SETUP_DONE
import ai.metaverse.voiceassistant.model.Device
import ai.metaverse.voiceassistant.model.SetupGuide
import ai.metaverse.voiceassistant.utils.AdsThreshold
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam
import ai.metaverse.voiceassistant.utils.TypeAdsThreshold
import ai.metaverse.voiceassistant.utils.bindData
import ai.metaverse.voiceassistant.utils.hidePremiumBanner
import ai.metaverse.voiceassistant.utils.setupClick
import ai.metaverse.voiceassistant.utils.showInterAds
import ai.metaverse.voiceassistant.utils.showPremiumBanner
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.managers.logEventTracking
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.util.Locale

/**
 * The binding class is passed to BaseFragment, and every view access below goes through the
 * nullable viewbinding with safe calls. So each UI step quietly does nothing while no binding is
 * present. Examples are a SETUP_DONE event or a delayed install callback that arrives after the
 * view is gone. The fragment is also used as the RxBusListener for all of its subscriptions, so
 * its viewUUID is the key that groups them.
 */
class SetupGeneralFragment :
    BaseFragment<FragmentSetupGeneralBinding>(FragmentSetupGeneralBinding::class.java) {

    /**
     * Injected through Koin with inject rather than created per view. This class uses it for two
     * things only. It keeps productIdMiniStore, which the mini store collector writes and the buy
     * click reads. It also receives onAdsEvent once for every start click, whichever branch that
     * click takes.
     */
    override val viewModel: SetupGeneralViewModel by inject()

    /**
     * The last guide that loadSetupGuide found. It is kept when a later lookup finds nothing, so a
     * selection without a guide leaves the previous one here. unlockFullGuideForPremiumTrial
     * renders its steps in full. While it is still null, that unlock does nothing.
     */
    var currentGuide: SetupGuide? = null
    /**
     * Read by startDFM for the title passed to the web activity and by getPageNameLogEvent for the
     * logged page name. The SetupSelected subscription in handleLocalEvent stores only the type,
     * not this object, and nothing in this class assigns it. While it is null, startDFM falls back
     * to "Echo" and the page name is empty.
     */
    var setupSelected: SetupSelected? = null
    /**
     * Refreshed from storage at the start of every handleOnClick, with deviceType as the key and
     * false when the key is absent. It matters only for ECHO, ECHO_DOT, ECHO_PLUS and ECHO_TAP.
     * For those, true sends the click straight to the command list and skips the feature module
     * check.
     */
    var alreadySetup = false
    /**
     * Becomes true the first time startFlowSetupAlex runs, even if that install then fails.
     * Nothing here resets it, so it stays true for the rest of this fragment instance.
     */
    var startFlowSetup = false

    /**
     * Guides are looked up by type here. An empty list means no selection ever loads a guide.
     * Holds the parsed guides for the lifetime of this fragment instance. It starts empty and is
     * filled only by loadGuideFromJson, in JSON order with echo first. As an instance field it
     * outlives the fragment's view, so it keeps its contents when the view is recreated. It starts
     * empty again when the fragment instance itself is recreated.
     */
    private val listOfGuide: MutableList<SetupGuide> = mutableListOf()
    /**
     * Its isAppPurchasedLiveData feeds two places. init reloads the current guide when it reports
     * true. setupMiniDs combines it with the promoted item to refresh the mini store card.
     */
    private val billingClientManager by inject<BillingClientManager>()
    /**
     * Used only by the CloseDirectStore subscription, to show the interstitial after a direct
     * store opened from this screen is closed.
     */
    private val multiAdsManager by inject<MultiAdsManager>()
    /**
     * The gate for the premium-trial ads path. showAdsCondition hands it a DEVICES or GROUP type
     * name together with the callback that does the real routing.
     */
    private val adsThreshold by inject<AdsThreshold>()
    /**
     * Koin's sharedViewModel resolves HomeViewModel from the host activity. So the stored prefix
     * command and the promoted item read here are the same values the activity and its other
     * fragments see. A device switch made elsewhere is therefore visible on the next read.
     */
    private val sharedViewModel by sharedViewModel<HomeViewModel>()
    /**
     * Key-value storage read once per click in handleOnClick, with deviceType as the key, to find
     * out whether the device was already set up.
     */
    private val pref by inject<IStorage>()
    /**
     * The activity that startDFM opens through Intent.setClassName. Naming it by string means this
     * code needs no compile-time reference to the class. The class only becomes loadable once the
     * webengine module is installed.
     */
    private val dfmActivityClassName = "ai.metaverse.webengine.HomeDynamicActivity"
    /**
     * Lazy because requireContext throws until the fragment is attached. The first access comes
     * from checkDFMModule or startFlowSetupAlex, both started by user actions on a visible
     * fragment. onDestroy touches it only when installListener is set, and that can only happen
     * after the manager was created.
     */
    val splitInstallManager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(requireContext())
    }
    /**
     * The storage key for the already-set-up flag read in handleOnClick. This class never assigns
     * it, so the lookup uses whatever value a caller put here before the click.
     */
    var deviceType = ""
    /**
     * Holds the listener from the latest startFlowSetupAlex call, so the next call and onDestroy
     * can unregister it. Without this, each retry from the download dialog would leave one more
     * listener reacting to install states.
     */
    private var installListener: SplitInstallStateUpdatedListener? = null
    /**
     * The current guide selection, written only by the SetupSelected subscription. It starts as
     * SETUP_DEVICE, which matches no guide in loadSetupGuide and posts the generic commands entry
     * in showCommand. The private setter keeps outside code from changing the selection without a
     * guide being loaded for it.
     */
    var selectedSetupType = SetupType.SETUP_DEVICE
        private set
    /**
     * Lazy for two reasons. requireContext is unavailable while the fragment is being constructed.
     * Also, dialogClickListener is declared below, so an eager initializer would read it before it
     * is assigned. Only the Builder is kept, and each showAlertDialog call builds and shows a new
     * dialog from it.
     */
    private val alertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getString(R.string.string_ask_install))
            .setPositiveButton(resources.getString(R.string.string_download), dialogClickListener)
            .setNegativeButton(resources.getString(R.string.string_no_tks), dialogClickListener)
    }

    /**
     * Shared by both buttons of the install prompt, with which telling them apart. Any other
     * value, such as a neutral button that the Builder never sets, is ignored.
     */
    val dialogClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Downloading restarts the whole install flow, whose progress listener takes
                    // the place of the last one.
                    startFlowSetupAlex()
                }

                // Declining only closes the dialog and starts no install. The module is still
                // missing, so the next click on one of the four Echo types without the stored flag
                // brings the prompt back.
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }
            }
        }

    /**
     * Order matters. init loads the guides and subscribes before setupMiniDs starts collecting,
     * and the SETUP_DONE subscription is added last. It goes into the same CompositeDisposable,
     * keyed by viewUUID, that handleLocalEvent filled. So every subscription of this listener ends
     * up in one container.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        init()
        setupMiniDs()
        // Re-run the click flow whenever a SETUP_DONE event is published
        val listener: RxBusListener = this
        // init already ran handleLocalEvent, which created the container for this viewUUID, so
        // this check finds it and only adds to it. If setupView runs again on the same instance,
        // one more SETUP_DONE subscription joins the existing ones.
        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: ${listener.viewUUID}".showLog()
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(SETUP_DONE::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The event carries only the signal. Which branch runs depends on
                    // selectedSetupType, the subscription state and the stored flag at the moment
                    // the event arrives, exactly as for a button click.
                    handleOnClick()
                }
        )
    }

    /**
     * Loads the guides first, so that the SetupSelected handler and the purchase observer
     * registered afterwards have guides to look up. The start button and the footer both run the
     * same handleOnClick, so they always behave alike.
     */
    private fun init() {
        // If init runs again on the same instance, addAll appends a second copy of every guide.
        // loadSetupGuide uses firstOrNull, so the earliest copy is still the one shown.
        loadGuideFromJson()
        handleLocalEvent()
        // Sets the footer's visibility when the view is created. Later changes come only from
        // SwitchDevice events, so a device change made without that event is not reflected until
        // the view is rebuilt.
        handleShowStartNowButton()
        viewbinding?.btnStartNow?.setOnSingleClickListener {
            handleOnClick()
        }
        viewbinding?.footer?.setOnSingleClickListener {
            handleOnClick()
        }
        // LiveData hands its current value to a new observer, so an already purchased state
        // re-renders at once. On the default SETUP_DEVICE no guide matches and nothing changes.
        // After the user picked SKILLS, a purchase re-runs loadSetupGuide(SKILLS), which checks
        // isSubscriptionActive again. The observer is tied to viewLifecycleOwner, so it stops when
        // the view is destroyed.
        billingClientManager.isAppPurchasedLiveData().observe(viewLifecycleOwner) { isSubscriptionActive ->
            if (isSubscriptionActive) loadSetupGuide(selectedSetupType)
        }
    }

    /**
     * Starts the on-demand install of the webengine module and is called from the download button
     * of the install prompt. The loading view is hidden again by the failure callback, or by the
     * INSTALLED and FAILED branches of the state listener. Other statuses, such as DOWNLOADING,
     * leave it up.
     */
    private fun startFlowSetupAlex() {
        // Set before anything else, so it is true even when startInstall fails immediately.
        startFlowSetup = true
        // Posted before the request is built, so the loading view covers the whole wait, including
        // the time before Play Core accepts the request.
        RxBus.post(LOADING_VIEW(true))
        // A local var captured by both callbacks. The success listener writes the session id
        // returned by startInstall, and the state listener compares each update against it. Until
        // the success callback runs, the value is 0, so an update that arrives earlier matches
        // only a session whose id is 0.
        var sessionId = 0
        // Asks for a single module by name. checkDFMModule looks for the same name in
        // installedModules, so the two strings must stay identical. Otherwise a finished install
        // would never be detected and the prompt would keep appearing.
        val request = SplitInstallRequest
            .newBuilder()
            .addModule("webengine")
            .build()
        // startInstall returns a Play Core task whose success value is the session id. That id is
        // what ties the later state updates to this request.
        splitInstallManager
            .startInstall(request)
            .addOnSuccessListener { sessionId = it }
            .addOnFailureListener { exception ->
                when ((exception as SplitInstallException).errorCode) {
                    // NETWORK_ERROR and MODULE_UNAVAILABLE are only logged and other codes fall
                    // through silently. Every code still reaches the LOADING_VIEW(false) post
                    // below, and the user sees no message either way.
                    SplitInstallErrorCode.NETWORK_ERROR -> {
                        Timber.d("NETWORK_ERROR err")
                    }

                    SplitInstallErrorCode.MODULE_UNAVAILABLE -> {
                        Timber.d("MODULE_UNAVAILABLE err")
                    }

                    else -> {}
                }
                // No session starts, so no update will hide the loading view shown above.
                RxBus.post(LOADING_VIEW(false))
            }
        // Each call replaces the listener of the previous call. The SERVICE_DIED check runs for
        // every session, before the session id filter.
        installListener?.let { splitInstallManager.unregisterListener(it) }
        // Play Core delivers updates for all install sessions of the app to every registered
        // listener, which is why the session id comparison below is needed. The listener is
        // registered in also right after it is built, and it is stored in installListener for
        // later unregistering.
        installListener = SplitInstallStateUpdatedListener { state ->
            if (state.status() == SplitInstallSessionStatus.FAILED &&
                state.errorCode() == SplitInstallErrorCode.SERVICE_DIED
            ) {
                Timber.d("Register listener failed")
            }

            // Updates from other sessions are ignored, for example one started by an earlier call
            // or another part of the app. So only the current request can hide the loading view or
            // open the activity.
            if (state.sessionId() == sessionId) {
                when (state.status()) {
                    // Progress is only logged and no progress UI is updated. The loading view
                    // stays as it is until INSTALLED or FAILED arrives.
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        val totalBytes = state.totalBytesToDownload()
                        val progress = state.bytesDownloaded()
                        Timber.d("TotalBytes = $totalBytes")
                        Timber.d("Progress = $progress")
                    }

                    SplitInstallSessionStatus.INSTALLED -> {
                        // After install, wait 2000 ms, then hide the loading view and start the
                        // web setup.
                        delay(2000) {
                            // The loading view is hidden before startDFM, so it does not stay over
                            // the screen if startActivity throws and only logs.
                            RxBus.post(LOADING_VIEW(false))
                            startDFM()
                        }
                    }

                    SplitInstallSessionStatus.FAILED -> {
                        // FAILED waits 2000 ms, then hides the loading view.
                        delay(2000) { RxBus.post(LOADING_VIEW(false)) }
                    }

                    else -> {}
                }
            }
        }.also { splitInstallManager.registerListener(it) }
    }

    /**
     * Decides what a start click does. It opens the direct store when there is no active
     * subscription, ENABLE_DS_ON_SETUP_GUIDE is not "NO" and PREMIUM_TRIAL is not true. Otherwise
     * it goes through showAdsCondition and then on to the feature module or the command list.
     * Example: unsubscribed, config "YES", PREMIUM_TRIAL false opens the store. The same with
     * PREMIUM_TRIAL true goes to the ads gate, and then, for ECHO_DOT with alreadySetup false, to
     * checkDFMModule.
     */
    private fun handleOnClick() {
        // as? Boolean yields null for a value that is not a Boolean, and the != true test below
        // treats null like false. So only a real true makes a non-subscriber skip the store.
        val isFamilyPlanRemoteConfig =
            RemoteConfigValues.PREMIUM_TRIAL.second as? Boolean
        // Re-read on every click, so a flag stored since the last click takes effect now. A
        // missing key reads as false, which for the four Echo types means the module check runs.
        alreadySetup = pref.getBoolean(deviceType, false)
        if (!isSubscriptionActive &&
            RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE.second != "NO" &&
            isFamilyPlanRemoteConfig != true
        ) {
            // The condition tag is DsConditionParam.SETUP's name lowercased with Locale.ROOT, so
            // "SETUP" becomes "setup" on every device language, the Turkish dotless i included.
            // The page name comes from getPageNameLogEvent. ScreenType.SETUP lets the
            // CloseDirectStore handler in handleLocalEvent recognise that this store came from
            // here.
            DirectStoreUtils.startDs(
                lifecycleActivity,
                false,
                false,
                DsConditionParam.SETUP.name.lowercase(Locale.ROOT),
                hashMapOf("page_name" to getPageNameLogEvent()),
                false,
                ScreenType.SETUP,
            )
        } else {
            // All routing runs inside the callback. With PREMIUM_TRIAL_ADS true, nothing below
            // happens until adsThreshold invokes it. With it false, the routing runs at once.
            showAdsCondition {
                // ECHO_SHOW is not among these four types, so it goes straight to showCommand even
                // though it is an Echo device. Only ECHO, ECHO_DOT, ECHO_PLUS and ECHO_TAP can
                // open the feature module or the install prompt.
                if (selectedSetupType == SetupType.ECHO ||
                    selectedSetupType == SetupType.ECHO_DOT ||
                    selectedSetupType == SetupType.ECHO_PLUS ||
                    selectedSetupType == SetupType.ECHO_TAP
                ) {
                    // A stored true skips the module entirely and posts the command list for that
                    // Echo type, so an already set up device never triggers the download prompt.
                    if (alreadySetup) {
                        showCommand()
                    } else {
                        // Reached only for the four Echo types without the stored flag. It opens
                        // the web activity when the module is installed, and otherwise asks to
                        // download it.
                        checkDFMModule()
                    }
                } else {
                    // Every other type, ECHO_SHOW and the Google types included, goes to the
                    // command list. For a type that showCommand does not handle, the click ends
                    // here with no visible result.
                    showCommand()
                }
            }
        }
        // These two calls run after either branch, including when the store opens. They run right
        // away and do not wait for the ads callback, so one click counts and logs once even if the
        // gate holds back the routing.
        viewModel.onAdsEvent()
        logEventTrackingAlexa(selectedSetupType)
    }

    /**
     * Logs a setup analytics event only when the stored prefix command maps to ALEXA. Any other
     * device logs nothing. type.isDevice chooses between SetupAlexaDeviceEvent and
     * SetupAlexaGroupEvent, and both carry the enum constant's name, for example "SKILLS".
     */
    private fun logEventTrackingAlexa(type: SetupType) {
        // The prefix is read from the shared view model on every call, so a device switch made
        // elsewhere applies to the next click without any refresh here.
        val deviceId = Device.DeviceID.fromPrefixCommand(
            sharedViewModel.getPrefixCommandFromLocal()
        )

        if (deviceId == Device.DeviceID.ALEXA) {
            if (type.isDevice) {
                SetupAlexaDeviceEvent(type.name).logEventTracking()
            } else {
                SetupAlexaGroupEvent(type.name).logEventTracking()
            }
        }
    }

    /**
     * Subscribes to three RxBus event types and adds each disposable to the listener's
     * CompositeDisposable keyed by viewUUID. observeOn(mainThread) moves every handler onto the UI
     * thread, which the view updates inside need. The subscriptions live until onDestroy, not only
     * as long as the view.
     */
    private fun handleLocalEvent() {
        val listener: RxBusListener = this

        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        // Each subscription is logged with the viewUUID, so the log shows how many subscriptions
        // one listener gathered.
        showLog("Rxbus, New event listener: " + listener.viewUUID)
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(SetupSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The type is stored before the guide loads. A later click, purchase refresh
                    // or SETUP_DONE event then acts on the same selection that is on screen, even
                    // when no guide matches it.
                    selectedSetupType = it.setupType
                    loadSetupGuide(it.setupType)

                    // Scrolls back to the top, because the new guide replaces text the user may
                    // already have scrolled through.
                    viewbinding?.scroller?.smoothScrollTo(0, 0)
                }
        )

        // Finds the container created just above in this same call, so the three subscriptions end
        // up together and are released together.
        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: " + listener.viewUUID)
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(SwitchDevice::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Re-evaluates the footer after the active device changes. The event's payload
                    // is not read, because the device is taken again from the shared view model.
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
                    // Only stores opened from this screen carry ScreenType.SETUP, which both
                    // handleOnClick and the read-more link pass. Stores closed on other screens
                    // are ignored here, so this screen shows its interstitial only for its own
                    // store.
                    if (it.fromScreen == ScreenType.SETUP) {
                        showInterAds(
                            multiAdsManager,
                            INTER_ADS_AT_CLOSING_DIRECT_STORE,
                            true
                        )
                    }
                }
        )
    }

    /**
     * Shows the footer only when the stored prefix command maps to ALEXA and hides it for every
     * other device, using the same check as logEventTrackingAlexa. btnStartNow is not touched
     * here, and nothing happens while the binding is absent.
     */
    private fun handleShowStartNowButton() {
        viewbinding?.footer?.apply {
            if (Device.DeviceID.fromPrefixCommand(sharedViewModel.getPrefixCommandFromLocal()) == Device.DeviceID.ALEXA) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Maps each setup type to the type key used in the built-in JSON and renders the first guide
     * that matches. SETUP_DEVICE, any type not listed, and any key missing from the JSON yield
     * null, and then neither the screen nor currentGuide changes. Example: GOOGLE_NEST_MINI_GEN_2
     * looks up "google_nest_mini", and SPORT_UPDATE looks up "sportsUpdate".
     */
    private fun loadSetupGuide(setupType: SetupType) {
        when (setupType) {
            // Keys are compared exactly and case-sensitively, and they mix camelCase ("smartHome")
            // with snake_case ("ring_device"). A renamed JSON key must be renamed here too, or
            // that type silently shows nothing.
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
            // Set before the text is rendered, so that unlockFullGuideForPremiumTrial later shows
            // this same guide once the read-more gate opens.
            currentGuide = it
            // A substring test on the config value's text against setupType.toString(), which for
            // an enum without an override is the constant's name. Because of the substring test, a
            // config of "ECHO_SHOW" also unlocks ECHO, since "ECHO" is contained in "ECHO_SHOW". A
            // config of "SKILLS" also unlocks nothing else, because no other name is contained in
            // it.
            val enable_ds_for_setup_guide =
                RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE.second.toString()
                    .contains(setupType.toString())
            // Without subscription or unlock, the steps get a read-more and the mini direct store is shown
            if (isSubscriptionActive || RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE.second == "NO" || enable_ds_for_setup_guide) {
                // FROM_HTML_MODE_LEGACY separates block elements such as <p> with blank lines. A
                // null steps field renders as empty text instead of throwing.
                viewbinding?.tvDes?.text = HtmlCompat.fromHtml(it.steps ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // Hidden on the unlocked path, so a mini store left visible by an earlier locked
                // selection disappears when an unlocked one follows.
                viewbinding?.miniDirectStore?.root?.gone()
            } else {
                // The locked path turns the HTML into plain text with toString. Bold labels and
                // paragraph styling are dropped, and only the first 100 characters plus the
                // read-more link are shown.
                viewbinding?.tvDes?.let { view ->
                    addReadMore(HtmlCompat.fromHtml(it.steps ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).toString(), view)
                }
                // Shown next to the truncated text on the locked path, so the card offering the
                // product appears only while the guide is cut short.
                viewbinding?.miniDirectStore?.root?.show()
            }
        }
    }

    /**
     * Runs when the fragment instance is destroyed, not just its view. So the RxBus subscriptions
     * and the install listener outlive a view recreation and are released only here.
     */
    override fun onDestroy() {
        RxBus.unRegister(this)
        // Unregistered only if one was registered. A listener left registered would keep receiving
        // session updates and could start the web activity for a fragment that is gone.
        installListener?.let { splitInstallManager.unregisterListener(it) }
        super.onDestroy()
    }


    // Reads the built-in setup guides, German or English depending on the device language,
    // and adds them to listOfGuide. A parse failure leaves the list unchanged.
    private fun loadGuideFromJson() {
        // Both variants are raw string literals passed through trimIndent. The choice is made
        // once, from the default locale's language compared with DE, when the guides are loaded.
        // Each entry has a type key and an HTML steps string, and loadSetupGuide reads exactly
        // those two.
        val guideJson = if (Locale.getDefault().language == DE) {
            """
            [
              {
                "type": "echo",
                "steps": "<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p><b>Schritt 1</b>: Schlie&szlig;en Sie das Echo-Ger&auml;t an, um es einzuschalten.<br> - Wenn die Verbindung hergestellt werden kann, leuchtet das blaue Licht oben am Ger&auml;t orange.<br> - Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p><b>Schritt 2</b>: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um nach Ihrem Echo-Ger&auml;t zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p><b>Schritt 3</b>: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihr Echo-Ger&auml;t verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p><b>Schritt 4</b>: W&auml;hlen Sie den externen Lautsprecher aus, den Ihr Echo-Ger&auml;t verwenden soll. Wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en, &uuml;berspringen Sie diesen Schritt.</p> <p><b>Schritt 5</b>: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo-Ger&auml;t befindet (oder erstellen Sie einen neuen Raum).</p> <p> ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur app-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>"
              },
              {
                "type": "echoDot",
                "steps": "<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p><b>Schritt 1</b>: Stecken Sie den Echo Dot / Echo Dot mit Clock ein, um ihn einzuschalten.<br> - Wenn die Verbindung hergestellt werden kann, leuchtet das blaue Licht oben am Ger&auml;t orange.<br> - Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p><b>Schritt 2</b>: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um mit der Uhr nach Ihrem Echo Dot / Echo Dot zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie den Echo Dot aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p><b>Schritt 3</b>: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihren Echo Dot verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p><b>Schritt 4</b>: W&auml;hlen Sie den externen Lautsprecher aus, den Ihr Echo Dot verwenden soll. Wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en, &uuml;berspringen Sie diesen Schritt.</p> <p><b>Schritt 5</b>: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Dot befindet (oder erstellen Sie einen neuen Raum).</p> <p>Befolgen Sie die Anweisungen, um Ihren Echo Dot mit Clock anzupassen. Sie k&ouml;nnen den Namen des Sprechers &auml;ndern, den Ort festlegen, Ihre Stimme verstehen lassen und vieles mehr.</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur app-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>"
              },
              {
                "type": "echoPlus",
                "steps": "<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p><b>Schritt 1</b>: Schlie&szlig;en Sie das Echo Plus an, um es einzuschalten.<br> - Wenn die Verbindung hergestellt werden kann, leuchtet das blaue Licht oben am Ger&auml;t orange.<br> - Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p><b>Schritt 2</b>: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um nach Ihrem Echo Plus zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie das Echo Plus aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p><b>Schritt 3</b>: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihr Echo Plus verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p><b>Schritt 4</b>: &Uuml;berspringen Sie diesen Schritt, wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en.</p> <p><b>Schritt 5</b>: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Plus befindet (oder erstellen Sie einen neuen Raum).</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur app-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>"
              },
              {
                "type": "echoTap",
                "steps": "<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p><b>Schritt 1</b>: Schlie&szlig;en Sie das Echo Tap an, um es einzuschalten.<br> Laden Sie die Alexa-App auf Ihr Mobilger&auml;t herunter und stellen Sie eine Verbindung zu Ihrem WLAN-Heimnetzwerk her, um den Einrichtungsvorgang zu starten.</p> <p><b>Schritt 2</b>: &Ouml;ffnen Sie die Amazon Alexa App und melden Sie sich bei Ihrem Amazon-Konto an.<br> - W&auml;hlen Sie Ger&auml;te in der unteren Men&uuml;leiste aus und klicken Sie auf das Symbol &quot;+&quot; in der oberen rechten Ecke.<br> - Tippen Sie auf Ger&auml;t hinzuf&uuml;gen. W&auml;hlen Sie Amazon Echo aus der Liste aus.<br> - W&auml;hlen Sie das Echo-Ger&auml;t aus, das Sie einrichten. W&auml;hlen Sie die Generation des Echo-Ger&auml;ts.<br> - W&auml;hlen Sie &quot;Ja&quot;, um nach Ihrem Echo Tap zu suchen.<br> - Schalten Sie Bluetooth um, damit Ihr Telefon das Echo-Ger&auml;t finden kann.<br> - W&auml;hlen Sie den Echo Tap aus der Liste der verf&uuml;gbaren Ger&auml;te. Es k&ouml;nnte eine Nummer danach haben.</p> <p><b>Schritt 3</b>: W&auml;hlen Sie das Wi-Fi-Netzwerk aus, mit dem Sie Ihr Echo Tap verbinden m&ouml;chten, und befolgen Sie die Anweisungen in der App. Geben Sie bei Bedarf Ihr Passwort ein.</p> <p><b>Schritt 4</b>: &Uuml;berspringen Sie diesen Schritt, wenn Sie dieses Ger&auml;t nicht an einen externen Lautsprecher anschlie&szlig;en.</p> <p><b>Schritt 5</b>: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Tap befindet (oder erstellen Sie einen neuen Raum).</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur app-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>"
              },
              {
                "type": "echoShow",
                "steps": "<p>Dies ist der erste Schritt, um Ihre Ger&auml;te zu verwenden. Durch die Einrichtung k&ouml;nnen Sie Ihr Ger&auml;t mit WLAN verbinden. Bitte folgen Sie dieser Anleitung und genie&szlig;en Sie es.</p> <p><b>Schritt 1</b>: Schlie&szlig;en Sie die Echo Show an, um sie einzuschalten, und w&auml;hlen Sie dann die Ger&auml;tesprache aus.<br> - W&auml;hlen Sie Ihr WLAN-Netzwerk aus der Liste.<br> - Geben Sie &uuml;ber die Bildschirmtastatur Ihr WLAN-Passwort ein.<br> - Tippen Sie auf Fertig, wenn Sie fertig sind.</p> <p><b>Schritt 2</b>: Verbinden Sie das Amazon-Konto<br> - Geben Sie die E-Mail-Adresse oder Telefonnummer sowie das Ihrem Amazon-Konto zugeordnete Passwort ein.<br> - Tippen Sie auf Anmelden, wenn Sie fertig sind. Wenn Sie eine 2-Faktor-Authentifizierung eingerichtet haben, werden Sie im n&auml;chsten Bildschirm dazu aufgefordert, nachdem Sie auf Anmelden getippt haben.<br> - Geben Sie den Code aus Ihrer Authentifizierungs - App ein und tippen Sie auf Anmelden.</p> <p><b>Schritt 3</b>: Best&auml;tigen Sie die Zeitzone<br> - Best&auml;tigen Sie Ihre Zeitzone.<br> - Tippen Sie auf Weiter.<br> - Lesen Sie die Nutzungsbedingungen Ihrer neuen Amazon Echo Show sorgf&auml;ltig durch.<br> - Wenn Sie sicher sind, dass Sie verstehen, tippen Sie auf Weiter.</p> <p><b>Schritt 4</b>: &Uuml;berspringen Sie diesen Schritt, wenn kein Ger&auml;te-Update vorhanden ist<br> Amazon erweitert Ihre Amazon Echo Show st&auml;ndig um neue Funktionen und F&auml;higkeiten.<br> Tippen Sie auf Jetzt installieren, um diese Updates herunterzuladen und zu installieren.<br> Ihr Ger&auml;t wird nach Abschluss der Updates von selbst neu gestartet.</p> <p><b>Schritt 5</b>: W&auml;hlen Sie den Raum aus, in dem sich Ihr Echo Plus befindet (oder erstellen Sie einen neuen Raum).</p> <p>Befolgen Sie die Anweisungen, um Ihren Echo Show anzupassen. Sie k&ouml;nnen den Namen des Lautsprechers &auml;ndern, den Ort, die Uhr und das Hintergrundbild festlegen, Ihre Stimme verstehen lassen und vieles mehr.</p> <p>ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> Kehren Sie zur app-App zur&uuml;ck, um verschiedene Befehle herauszufinden, indem Sie entweder auf die Schaltfl&auml;che &quot;Jetzt starten&quot; tippen oder auf der Registerkarte &quot;Befehle&quot; suchen.<br> Au&szlig;erdem ist der Premium-&Uuml;bersetzungsdienst immer f&uuml;r Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu &uuml;bersetzen.</p> <p>TIPP: Sie k&ouml;nnen auch auf die Webadresse alexa.amazon.com zugreifen, um den Einrichtungsvorgang abzuschlie&szlig;en.<br> Wenn Ihr Amazon Echo keine Verbindung zu Ihrem WLAN-Netzwerk herstellt, trennen Sie das Ger&auml;t vom Stromnetz und schlie&szlig;en Sie es dann wieder an eine Steckdose an, um es neu zu starten und den Vorgang bei Bedarf zu wiederholen.</p>"
              },
              {
                "type": "music",
                "steps": "Ein Leben ohne Musik ist überhaupt kein einfaches Leben. Wenn Sie es einrichten, können Sie Ihr Gerät mit Ihrem aktuell verwendeten Musikkonto verbinden und sich mit Ihrer Lieblingsmusikrichtung wieder zum Leben erwecken. <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Wählen Sie Musik- oder Podcast-Anbieter:<br> - Wechseln Sie jetzt wieder zu Flex für Alexa und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Bereich Musik, Buch &amp; Podcast zum Einrichten.<br> - Wählen Sie in diesem Bereich Ihren Musikanbieter unter Amazon, Apple oder anderen (selbst hinzugefügt)<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Musik, Video und Bücher auf der linken Seite<br> 3. Wählen Sie Spotify <br> 4. Stellen Sie eine Verbindung zu Spotify her"
              },
              {
                "type": "location",
                "steps": "Das Einrichten eines Standorts kann Ihnen bei Verwendung helfen, bessere Wetter-, Nachrichten- und Tageszeitaktualisierungen zu erhalten. Zum Einrichten befolgen Sie die unten. <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Richten Sie Ihren Standort ein<br> - Wechseln Sie jetzt zurück zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Abschnitt Einstellungen.<br> - Wählen Sie in diesem Abschnitt Standort und geben Sie die Informationen ein.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem steht der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben. Gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Verkehr in den Einstellungen<br> 3. Wählen Sie, um die Adresse zu ändern"
              },
              {
                "type": "calendar",
                "steps": "Der Kalender ermöglicht es Benutzern, den Kalender zu überprüfen und zu aktualisieren, indem sie einfach den Kalender des Benutzers von Google, Microsoft und Apple verbinden. Beginnen Sie mit den folgenden Schritten, sich mit Ihren Termin-Checklisten zu verbinden: <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Verbinden Sie Ihren Kalender in wenigen<br> - Wechseln Sie nun zurück zu app und klicken Sie auf Jetzt starten. Sie werden direkt zum Abschnitt Kalender&amp;E-Mail geleitet.<br> - Wählen Sie in diesem Abschnitt Ihr bevorzugtes Konto unter Google, Microsoft, Apple oder Microsoft <br> - Melden Sie sich bei den oben gewählten Konten an und stellen Sie eine Verbindung her<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Listen in Einstellung <br> 3. Aktualisieren Sie Ihren Kalender"
              },
              {
                "type": "routine",
                "steps": " Erstellen Sie Ihren Tagesablauf mit Alexa, es kann sich um Morgenroutine oder Bettroutine handeln. <br><br><b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br>- Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br><br><b>Schritt 2</b>. Wählen Sie Routine erstellen<br>- Wählen Sie Name&amp;Wann und sagen Sie es als Satz, um die Routine zu aktivieren<br><br><b>Schritt 3</b>. Wählen Sie Aktionen aus, die Alexa in Ihrer Routine ausführen wird<br><br><b>Schritt 4</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem steht der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen."
              },
              {
                "type": "shopping",
                "steps": "Vergessen Sie nie wieder Ihren Einkaufsartikel. Erstellen Sie eine Einkaufsliste mit Alexa <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Wählen Sie Liste starten<br> - Teilen Sie Alexa den Artikel mit, den Sie hinzufügen möchten<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br>"
              },
              {
                "type": "ring_device",
                "steps": " Stellen Sie jetzt eine Verbindung zu Ring-Geräten her, um Ihr Zuhause mit ein paar einfachen Funktionen umfassend zu verwalten und dabei die aktuelle Sicherheit aufrechtzuerhalten.<br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. In der oberen linken Ecke sehen Sie drei horizontale Balken Mehr. Tippen Sie auf sie.<br> - Tippen Sie im angezeigten Menü auf Skills&amp;Games.<br> - Suchen Sie im nächsten Bildschirm im Suchfeld nach Ring. <br> - Nachdem Sie Ring gefunden haben, tippen Sie auf die Schaltfläche Aktivieren.<br> <br> <b>Schritt 3</b>. Alexa wird Sie bitten, sich bei Ihrem Ring-Konto anzumelden. Dadurch wird Ihr Ring-Konto mit Ihrem Alexa-Konto verknüpft.<br> Nach der Anmeldung werden Sie aufgefordert, Geräte zu erkennen. Tippen Sie auf die Schaltfläche Geräte erkennen. Alle Ihre Ring-Geräte sollten angezeigt und automatisch mit Alexa verbunden werden. Wenn Sie nicht möchten, dass Alexa in ein bestimmtes Ring-Gerät integriert wird, tippen Sie einfach auf der rechten Seite auf Vergessen. <br> <br> <b>Schritt 4</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder Befehle für Ring auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen."
              },
              {
                "type": "irobot",
                "steps": "Verwalten Sie Ihre iRobot-Geräte &amp; halten Sie Ihr Haus in nur wenigen folgenden Schritten makellos sauber.<br> <br> <b>Schritt 1</b>: Installieren Sie die iRobot-App <br> - Gehen Sie zum Play Store. Finden &amp; laden Sie die iRobot Home App herunter.<br> <br> <b>Schritt 2</b>: Öffnen Sie die iRobot App &amp; verbinden Sie Ihren Roboter mit WLAN<br> <br> <b>Schritt 3</b>: Starten Sie die Verbindung mit Alexa <br> - Beginnen Sie die Einrichtung, indem Sie über Menü ➔ Smart Home ➔Verbundene Konten &amp; Geräte ➔ Amazon Alexa navigieren.<br> - Wenn Sie sie installiert haben, wird die Alexa App geöffnet. Andernfalls öffnet sich ein Browserfenster und fordert Sie auf, sich bei Ihrem Amazon-Konto anzumelden.<br> - Bestätigen Sie den Verknüpfungsvorgang, indem Sie Verknüpfen auswählen.<br> - Eine Bestätigungsseite darüber, ob die Verknüpfung erfolgreich war oder nicht, sollte in der iRobot-HOME-App angezeigt werden.<br> <br> <b>Schritt 4</b>: ALLES IST EINGESTELLT! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app zurückzukehren.<br> -  Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder Befehle für iRobot auf der Registerkarte Befehle suchen<br> - Außerdem steht der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen."
              },
              {
                "type": "skype",
                "steps": "Skype ist immer die beste und kostenlose Möglichkeit, ein Treffen oder ein regelmäßiges Gespräch mit Familienmitgliedern zu führen. Bitten Sie Ihren Smart Speaker, Ihren Skype-Kontakt einfach anzurufen, unabhängig davon, welches Gerät Ihre Partner verwenden.<br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Melden Sie sich bei Skype<br> - Wechseln Sie nun wieder zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Skype-Bereich.<br> - Tippen Sie auf Ihrem Telefon auf die Schaltfläche Anmelden, um die Microsoft-Anmeldeseite zu besuchen, auf der Sie sich mit Microsoft-Konten anmelden.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben. Bitte gehen Sie auf alexa.amazon.com auf Ihrem Desktop oder Laptop und befolgen Sie die folgenden Schritte:<br> 1.Loggen Sie sich in Ihr Amazon-Konto ein<br> 2.Gehen Sie zu Einstellungen, wählen Sie Skype in Kommunikation<br> 3.Folgen Sie den Anweisungen zur Einrichtung"
              },
              {
                "type": "smartHome",
                "steps": "Mit der Smart Home-Funktion können Sie mehrere smarte Geräte in Ihrer Umgebung mit einer Berührung verwalten. Stellen Sie eine Verbindung zwischen all Ihren Geräten her, indem Sie die folgenden Schritte ausführen.<br> <br> 1. Auf Ihrem Telefon<br> - Gehen Sie zum Play Store. Suchen und laden Sie die Amazon Alexa App herunter.<br> <br> 2. Öffnen Sie die Alexa-Amazon-App<br> - Klicken Sie auf die Registerkarte Geräte<br> - Klicken Sie oben rechts auf das (+)-Zeichen, um das Gerät einzurichten<br> - Wählen Sie Gerät hinzufügen - Suchen Sie nach dem Namen des smarten Geräts, das Sie einrichten möchten<br> - Als Nächstes müssen Sie Alexa den Namen des Herstellers mitteilen.<br> - In den folgenden Schritten verbinden Sie Alexa mit dem Konto des Herstellers, um vollen Zugriff auf Ihr Gerät zu erhalten.<br> <br> 3. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1.Tippen Sie auf die Schaltfläche, um auf Ihr Amazon-Konto zuzugreifen<br> 2. Wählen Sie die neuen Smart-Geräte, die hinzugefügt werden sollen, aus oder wählen Sie Smart Home Skills aus, um die Funktionen der Smart-Geräte zu verbinden, die Sie verwenden möchten. <br>"
              },
              {
                "type": "skills",
                "steps": " Skills ermöglichen Ihnen den vollständigen Zugriff auf Amazon Skill-Sets. Mit Skills können Sie Ihre Befehle ohne Einschränkung erweitern. Stellen Sie mit den folgenden Schritten eine Verbindung her und probieren Sie jeden Tag neue Befehle aus.<br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist. <br> <br> <b>Schritt 2</b>. Zugang zum Himmel der Befehle.<br> - Wechseln Sie nun wieder zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Skill-Bereich.<br> - Wählen Sie zwischen Empfohlen und Kategorien, um die für Sie am besten geeigneten Befehle zu finden. Die Registerkarte Kategorien bietet eine größere Auswahl an Befehlen, die nach allgemeinen Themen im täglichen Leben sortiert sind.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der App-Version haben. Bitte gehen Sie zu blueprints.amazon.com und beginnen Sie mit der gleichen Anleitung wie oben."
              },
              {
                "type": "blueprints",
                "steps": "Skill Blueprints ermöglichen es jedem, die Fähigkeiten seines Geräts individuell zu erstellen und mit anderen zu teilen, indem er die leeren, einfach zu verwendenden Vorlagen ausfüllt. Erstellen Sie Ihren ersten persönlichen Skill. <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Holen Sie sich benutzerdefinierte Befehle<br> - Wechseln Sie jetzt zurück zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt zur Amazon-Website.<br> - Wählen Sie die Blueprint-Kategorie<br> - Klicken Sie auf die Schaltfläche Erstellen Sie Ihre eigenen, um zu beginnen.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie verschiedene Befehle genießen, indem Sie entweder auf die Schaltfläche Jetzt starten tippen oder auf der Registerkarte Befehle suchen<br> - Außerdem ist der Premium-Übersetzungsdienst immer für Sie bereit, um entweder Sprachbefehle zu geben oder aus Ihrer Muttersprache ins Englische zu übersetzen. <br> <br> <br> Falls Sie ein Problem mit der App-Version haben. Bitte gehen Sie zu blueprints.amazon.com und beginnen Sie mit der gleichen Anweisung wie oben."
              },
              {
                "type": "services",
                "steps": " Lassen Sie uns die Freizeit mit einigen Büchern oder Videos füllen. Stellen Sie mit den folgenden Schritten eine Verbindung zu Ihrem Lesebuch her: <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Bereich Musik&amp; Bücher für die Einrichtung.<br> - Wählen Sie in diesem Bereich Ihren Anbieter unter Tune oder Spotify.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app zurückzukehren<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Musik, Video und Bücher auf der linken Seite"
              },
              {
                "type": "nowPlaying",
                "steps": "Mit der Funktion Now Playing können Sie jede Musik, jeden Radiosender oder jede Sendung abspielen, die Sie mögen. Was noch, eine Liste der Songnamen in Ihren Musikkonten anzeigen.<br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Abschnitt Musik&amp; Bücher zum Einrichten.<br> - In diesem Abschnitt können Sie das abgespielte Lied sehen oder Befehle zum Abspielen von Musik geben. Diese Funktion funktioniert normalerweise am besten, nachdem Sie das Musikkonto im Voraus verbunden haben.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an<br> 2. Gehe Sie nun zu Now Playing"
              },
              {
                "type": "sportsUpdate",
                "steps": "Lassen Sie sich keine aktuellen Nachrichten über Ihr Lieblingssportteam entgehen. Sie brauchen keine Zeitung, keinen Laptop und keinen Fernseher mehr. Bleiben Sie einfach in den folgenden Schritten verbunden, Alexa übernimmt den Rest.<br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Bereich Sport, um die Einstellungen vorzunehmen.<br> - Wählen Sie Ihr Team aus, um ein Update zu erhalten.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Sport-Aktualisierungen in Einstellungen <br> 3. Wählen Sie Ihr Lieblingsteam<br> <br>"
              },
              {
                "type": "photos",
                "steps": "Ihre Foto-Diashow auf dem Bildschirm anzeigen, freigeben, steuern ist nur eine Frage der Zeit, nachdem Sie Konten oder eine Verbindung verknüpft haben:<br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Wählen Sie Ihren vertrauenswürdigen Anbieter:<br> - Wechseln Sie jetzt wieder zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt in den Bereich Foto zum Einrichten.<br> - Laden Sie Ihr Foto hoch oder verknüpfen Sie Ihr Facebook-Konto<br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app<br> zurückzukehren.<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen.<br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf Ihrem Desktop oder Laptop zu alexa.amazon.com und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Foto in Einstellungen <br> 3. Laden Sie Ihr Foto hoch oder verknüpfen Sie Ihr Facebook-Konto."
              },
              {
                "type": "traffic",
                "steps": "Die Einrichtung von Verkehr kann Ihnen helfen, Verkehrs-Aktualisierungen bei der Verwendung zu erhalten. Zum Einrichten befolgen Sie die unten. <br> <br> <b>Schritt 1</b>. Einrichten Ihres Geräts<br> - Folgen Sie der Anweisung Gerät einrichten, um Ihr Gerät mit WLAN &amp; Telefon zu verbinden. <br> - Überspringen Sie diesen Schritt, wenn Ihr Echo-Gerät bereit ist.<br> <br> <b>Schritt 2</b>. Richten Sie Ihren Standort ein<br> - Wechseln Sie jetzt zurück zu app und klicken Sie auf Jetzt starten. Sie gelangen direkt zum Abschnitt Einstellungen.<br> - Wählen Sie in diesem Abschnitt Standort und geben Sie die Informationen ein.<br> <br> <b>Schritt 3</b>. ALLES IST EINGERICHTET! ZEIT ZUM GENIESSEN<br> - Es ist Zeit, zu app zurückzukehren<br> - Jetzt können Sie Befehle genießen, die bereits auf der Registerkarte Befehle oder im Premium-Übersetzungsdienst aufgeführt sind, um auf einfache Weise Befehle in Ihrer Muttersprache zu erteilen. <br> <br> Falls Sie ein Problem mit der Einrichtung der App haben, gehen Sie bitte auf alexa.amazon.com auf Ihrem Desktop oder Laptop und folgen Sie den folgenden Schritten:<br> 1. Melden Sie sich bei Ihrem Amazon-Konto an <br> 2. Gehen Sie zu Verkehr in den Einstellungen<br> 3. Wählen Sie, um die Adresse zu ändern"
              },
              {
                "type": "google_nest_audio",
                "steps": "What you need to get started&#8203;:<br> + A speaker or display.<br> + Latest version of the Google Home app.<br> + Latest version of the Google app.+ A Google Account.<br> + A mobile phone or tablet that:<br> - Has Android 8.0 or later.<br> - Works with 2.4 GHz and 5 GHz Wi-Fi network (a WPA-2 Enterprise network won't work).<br> - Has Bluetooth turned on.<br> + An Internet connection and secure wireless network.<br> <br> Get start:<br> + Plug in your speaker or display.<br> - If the device has been used before, factory reset your speaker or display before you continue.<br> + On your phone or tablet, open the Google Home app.<br> + Tap the Add icon &quot;&quot;&quot;&quot;+&quot;&quot;&quot;&quot; => Set up device plus => New device follow the in-app steps.<br> - If the Set up devices button is not on the screen:<br> _To set up your first device in the Home app, tap Get started => Set up new devices => Create another home => Next => enter a home nickname and address.<br> Note: You&rsquo;ll need to enter a nickname, but you can choose not to enter your address.<br> _To set up all other devices, at the top left, tap the Add icon => Set up device plus => New device.<br> _Follow the remaining steps.<br> + You&rsquo;ll be able to opt out of some settings, like Voice Match or personal results. You can change these settings at any time after you complete setup."
              },
              {
                "type": "google_nest_mini",
                "steps": "What you need to get started&#8203;:<br> + A speaker or display.<br> + Latest version of the Google Home app.<br> + Latest version of the Google app.+ A Google Account.<br> + A mobile phone or tablet that:<br> - Has Android 8.0 or later.<br> - Works with 2.4 GHz and 5 GHz Wi-Fi network (a WPA-2 Enterprise network won't work).<br> - Has Bluetooth turned on.<br> + An Internet connection and secure wireless network.<br> <br> Get start:<br> + Plug in your speaker or display.<br> - If the device has been used before, factory reset your speaker or display before you continue.<br> + On your phone or tablet, open the Google Home app.<br> + Tap the Add icon &quot;&quot;&quot;&quot;+&quot;&quot;&quot;&quot; => Set up device plus => New device follow the in-app steps.<br> - If the Set up devices button is not on the screen:<br> _To set up your first device in the Home app, tap Get started => Set up new devices => Create another home => Next => enter a home nickname and address.<br> Note: You&rsquo;ll need to enter a nickname, but you can choose not to enter your address.<br> _To set up all other devices, at the top left, tap the Add icon => Set up device plus => New device.<br> _Follow the remaining steps.<br> + You&rsquo;ll be able to opt out of some settings, like Voice Match or personal results. You can change these settings at any time after you complete setup."
              },
              {
                "type": "play_audio",
                "steps": "Play audio on Chromecast-enabled speakers &amp; TVs with your Google speaker or display<br><br><b>Step 1.</b> Link speakers and TVs using the Google Home app<br><b>Step 2.</b> Control audio to speakers or TVs with voice commands<br>Here are some ways to talk with your Google Assistant on your Google Nest or Home device to play content on your speakers or TV: Say&quot;&quot;Hey google&quot;&quot; or &quot;&quot;Ok Google&quot;&quot; and then voice your commands."
              },
              {
                "type": "listen_music",
                "steps": "Listen to music on speakers and displays<br> Enjoy music from popular music services by artist, song, genre, album, playlist, mood or activity.<br> <br> Whether a single person or multiple people are using a Google Nest or Home speaker or display, each person can link a single account only per streaming service. Learn how to link your music services and set your default service.<br> <br> You'll get different music based on the content partner and your subscription.<br> <br> + YouTube Music*, Spotify*, Pandora* - You'll get a station of songs inspired by the song, album or artist you requested.<br> + YouTube Premium*, YouTube Music Premium*, Spotify Premium*, Apple Music*, Pandora Premium*, Deezer Premium* - You'll get specific songs, albums or artists along with music based on genre, mood or activity or your personal playlists.<br> <br> And say&quot;&quot;Hey google&quot;&quot; or &quot;&quot;Ok Google&quot;&quot; and then voice your commands."
              },
              {
                "type": "listen_audio",
                "steps": "Listen to audiobooks on your speaker or display<br> You can listen to audiobooks from Google Play Books on your Google Nest or Home speaker or display.<br> <br> <b>Step 1. Buy and download audiobooks</b><br> +You can explore and buy available audiobooks to listen to on your speaker or display.<br> <br> - Open the Google Play Books App Play Books.<br> - Tap Shop and then search for an audiobook.<br> - To learn more about an audiobook, tap the cover image.<br> - To buy the audiobook, tap the price and then Buy Audiobook.<br> +Download using Wi-Fi only<br> To avoid data charges, you can download audiobooks using Wi-Fi only. To turn this feature on or off:<br> - On your Android phone or tablet, open the Google Play Books app Play Books.<br> - At the top left, tap Menu Menu and then Settings and then Download over Wi-Fi only.<br> +Listen to a sample and buy<br> If you don&rsquo;t own an audiobook yet, you can play a sample on your speaker or display. At the end of the sample, you'll have the option to buy it.<br> <br> - Set up a payment method if you haven&rsquo;t already.<br> - To start the sample, say &quot;&quot;Read <audiobook title>.&quot;&quot;<br> - At the end of the sample, the Assistant will ask if you want to buy the audiobook.<br> - To buy the book, say &quot;&quot;Yes&quot;&quot; and then the Assistant will help you complete your purchase.<br> <br> <b>Step 2. Listen to audiobooks using voice commands</b><br> Say&quot;&quot;Hey google&quot;&quot; or &quot;&quot;Ok Google&quot;&quot; and then voice your commands."
              },
              {
                "type": "lower_vol",
                "steps": "<b>Lower the volume of videos and music when using Google Assistant </b>: To make it easier to talk and listen to Google Assistant while you cast a content, Assistant can automatically lower the volume of videos and music you&rsquo;re casting to TVs or speakers. This feature is on by default.<br> <br> <b>How it works </b>: The volume of your TV or speaker will lower when you say &quot;&quot;Hey Google&quot;&quot; and stay at that level while you talk to Assistant. When you're done, the volume of the TV or speaker will rise to the original volume setting.<br> <br> <b>Prevent Assistant from lowering volume</b>:<br> +To turn off this feature, follow these steps:<br> - Make sure your mobile device or tablet is linked to the same account as your speaker or display.<br> - Open the Google Home app.<br> - Touch and hold your device's tile.<br> - At the top right, tap Settings and then Audio and then turn off Lower volume when listening<br> <br> <b>Unsupported functionality</b>:<br> Currently this feature won&rsquo;t work when you cast content in the following ways:<br> - If you cast music on a group of Cast devices.<br> - If you started to cast content on a TV or speaker using a mobile phone and not your voice.<br> - When you cast content on an Android TV device with fixed volume (Example: Nexus Player).<br> - When you cast content on a Chromecast built-in speaker or TV, or Android TV that runs with Chromecast firmware version older than 1.25. Learn how to check your firmware version.<br> - For TV shows and movies when playback is done at 5.1 surround sound.<br> <br> <b>Note</b>: For Android TVs that run with firmware version older than 1.27, when this feature is on, you won&rsquo;t be able to change the volume of the TV using your speaker or display (&quot;&quot;Hey Google, set volume to 50% on <device name>&quot;&quot;). To use voice commands, turn off the feature using the steps above."
              },
              {
                "type": "google_calendar",
                "steps": "Get calendar and event information<br> Add calendar events or get your schedule for the day with your Google Assistant on your Google Nest or Home speaker or display. <br> <br> Calendars you can use<br> Supported Google Calendars:<br> + Main Google Calendar of the owners of the Google Accounts and voices linked to a speaker or display.<br> + Shared and Family Google Calendars (additional Google Calendars created by or shared with owners of the Google Accounts and voices linked to a speaker or display). This excludes the unsupported Google Calendars listed below.<br> <br> Unsupported calendars:<br> + Other Google Calendars &ndash; Birthday, weather, and holiday calendars.<br> + Google Workspace Calendars (formerly G Suite) &ndash; Calendars created from a Google Workspace domain.<br> + Imported calendars &ndash; Calendars imported from URLs and iCal calendars.<br> + Calendars that don&rsquo;t have read or write access to events. For example, a calendar with only free or busy information.<br> <br> <b>Step 1.</b> Set up personalization<br> <b>Step 2.</b> Add shared Google Calendars<br> You can get events from shared supported Google Calendars after you add them to your speaker or display.<br> <b>Step 3.</b> Add an event using your voice<br> To dos this : Add a calendar event. Say &quot;&quot;Hey Google&quot;&quot; then &quot;&quot;Add <event> to my calendar&quot;&quot;<br> Ex: &quot;&quot;Schedule <event> for me on Saturday at 8 PM&quot;&quot;<br> <b>Step 4.</b> Ask for event information<br> Say &quot;&quot;Hey Google&quot;&quot; then voice command<br> <br> Note: Google Nest displays only support daily and weekly views of your calendar. Nest Hub and Nest Hub Max will also display all-day events when prompted."
              },
              {
                "type": "google_routine",
                "steps": "How Home &amp; Away Routines can start<br> <b> With the Home app</b> <br> You can also start a Home or Away Routine with the Home app. <br> <br> + Open the Google Home app => at the top of the home view screen, tap the Home or Away toggle.<br> + Tap the Routine you want to start.<br> With a voice command (US English only)<br> You can start a Home &amp; Away Routine with a voice command to Google Assistant. Note: If you've set up Home &amp; Away Routines with a device that detects presence using voice control, then any voice command may start the Home Routine.<br> <br> Important:<br> + You won't be able to use a voice command to start a Routine that adjusts a Nest camera or doorbell.<br> + When you start a Routine with a voice command, it won't change the state of Nest Guard.<br> These are safety precautions to help prevent an unauthorized person from adjusting these devices with their voice.<br> <br> <b>Voice commands</b><br> + To start the Home Routine, say &quot;&quot;Hey Google, someone's home.&quot;&quot;<br> + To start the Away Routine, say &quot;&quot;Hey Google, everyone's away&quot;&quot; or &quot;&quot;Hey Google, everyone's leaving.&quot;&quot;<br> <br> <b>Note</b>: Home &amp; Away Routines are different from the &quot;&quot;I'm home&quot;&quot; and &quot;&quot;Leaving home&quot;&quot; ready-made personal Routines, which can't use presence sensing to determine when to start."
              },
              {
                "type": "google_photo",
                "steps": "Photo frame on your Google Nest display<br><br> When your Google Nest Hub or Google Nest Hub Max display isn't in use, it can quietly keep you entertained. You can add your favorite photos to Google Photos and display them in your Google Nest Photo frame. Alternatively, you can choose an existing art gallery or select from a variety of traditional and abstract clocks to show while your device is idle. You can also get notifications on your display about upcoming events, commute, reminders, flights and packages.<br><br> You can adjust Photo frame settings with the Google Home app or your Nest display.<br><br> Google Home app:<br> 1. Open the Google Home app .<br> 2. Touch and hold your device's tile.<br> 3. At the top right, tap Settings and then Photo Frame and then adjust the settings you want.<br><br> Nest display:<br>1. From the bottom of your Nest display screen, swipe up.<br> 2. Tap Settings .<br> 3. Tap Photo Frame and then adjust the settings you want.<br><br> If you have Voice Match enabled, you can also say &amp;&quot;&quot;Hey Google, change Photo frame&quot;&quot; to open Photo frame settings on your Nest display.<br><br> <b>Note</b>: If you have a Google Photos account, you can enjoy your personal photos on your Nest display."
              },
              {
                "type": "google_smarthome",
                "steps": "Set up smart devices in the Google Home app<br> You can control smart devices that are compatible with Google Assistant, such as speakers, displays, thermostats, lights, and plugs, with the Google Home app. The setup process to add a device to a home varies by device, so it&rsquo;s important to follow the correct instructions.<br> <br> <b>If your device is in the list below</b>:<br> + Google Nest or Home speakers and displays<br> + Google Wifi<br> + Nest Wifi<br> + Nest Thermostat<br> + Chromecast<br> + Chromecast Audio<br> + TV with Chromecast built-in<br> + Chromecast with Google TV<br> <br> Nest energy, safety and security devices<br> You need to set up some devices with the Nest app before you add them to the Home app. For instructions, select your product from the list below:<br> <br> + Google Nest Protect<br> + Google Nest Secure Alarm System (including Google Nest Guard, Google Nest Detect and Google Nest Tag)<br> + Google Nest cameras<br> + Google Nest Doorbell (wired) and Google Nest Doorbell (battery)<br> + Nest &times; Yale Lock<br> + Google Nest Connect<br> + Nest Learning Thermostat and Nest Thermostat E<br> + Google Nest thermostats<br> + Google Nest Temperature Sensor<br> <br> Once you&rsquo;ve set up these devices in the Nest app, they may link automatically in the Home app depending on your settings.<br> <br> To find out if your devices linked automatically:<br> <br> 1. Close both the Nest app and Home app.<br> 2. Open the Home app Google Home app. <br> 3. Check if the devices are listed under a room name or under &quot;&quot;Local devices.&quot;&quot; <br> If they aren&rsquo;t listed, follow the instructions to set them up in the Home app. <br> Note: Nest Protect and Nest Tag only appear in the Nest app."
              },
              {
                "type": "find_my_phone",
                "steps": "Mit Finde Mein Handy, Sie k&ouml;nnen Ihr verlorenes Handy von Alexa einfach anrufen, ohne alle Ihre Kontakte zu synchronisieren. Jetzt unterst&uuml;tzt es das Hinzuf&uuml;gen anderer Nummern!<br> <br> WIE ES FUNKTIONIERT<br> <br> Pro Tipp: Verkn&uuml;pfen Sie Ihr Telefon, bevor Sie es verlieren.<br> <br> <b>Schritt 1</b>. Richten Sie Ihr Ger&auml;t ein<br> - Folgen Sie die &quot;Ger&auml;t einrichten&quot; Anweisung Ihr Ger&auml;t mit Wi-Fi und Telefon zu verbinden.<br> - &Uuml;berspringen Sie diesen Schritt, wenn Ihr Echo-Ger&auml;t bereit ist.<br> <br> <b>Schritt 2</b>: Gehen Sie im Alexa App-Men&uuml; zu Skills &amp; Games.<br> <br> <b>Schritt 3</b>: Suchen Sie &quot;Find My Phone&quot; und klicken Sie auf &quot;Enable to Use&quot;.<br> <br> <b>Schritt 4</b>: Tippen Sie im Skill-Bildschirm auf Einstellungen.<br> <br> <b>Schritt 5</b>: Verkn&uuml;pfen Sie Ihr Amazon-Konto und tippen Sie auf Ihr Konto zulassen, um auf die F&auml;higkeiten zuzugreifen.<br> <br> <b>Schritt 6</b>: Sagen Sie &quot;Alexa, Finde Mein Handy.&quot; Alexa fragt Sie nach Ihrer Telefonnummer, wenn Sie diese F&auml;higkeit zum ersten Mal verwenden.<br> <br> <b>Schritt 7</b>: Sie erhalten einen vierstelligen SMS-Code, den Sie vorlesen m&uuml;ssen: &quot;Alexa, [vierstelliger Code].&quot; Dann klingelt Ihr Telefon.<br> <br> Sie sind alle eingerichtet. Wenn Sie Ihr Telefon verloren haben, sagen Sie einfach &quot;Alexa, Finde Mein Handy&quot;.<br> <br> WICHTIGE INFORMATIONEN<br> <br> Sie k&ouml;nnen zus&auml;tzliche Nummern hinzuf&uuml;gen, indem Sie fragen: &quot;Alexa, bitten Finde Mein Handy, eine weitere Nummer hinzuzuf&uuml;gen."
              }
            ]
            """.trimIndent()
        } else {
            """
            [
              {
                "type": "echo",
                "steps": "<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p><b>Step 1:</b> Plug in the Echo device to power it on.<br> - When it's ready to connect, the blue light around the top of the device will turn orange.<br> - Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p><b>Step 2:</b> Open Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo device.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo device from the list of available devices. It might have a number after it.</p> <p><b>Step 3:</b> Choose the Wi-Fi network to which you want to connect your Echo device and follow the instructions shown on the app. Enter your password if required.</p> <p><b>Step 4:</b> Select the external speaker your Echo device will be using. If you won&rsquo;t be connecting this device to an external speaker, skip this step.</p> <p><b>Step 5:</b> Select the room where your Echo device is located (or create a new room).</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to app app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>"
              },
              {
                "type": "echoDot",
                "steps": "<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p><b>Step 1:</b> Plug in the Echo Dot/ Echo Dot with Clock to power it on.<br> - When it's ready to connect, the blue light around the top of the device will turn orange.<br> - Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p><b>Step 2:</b> Open the Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click the &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo Dot/ Echo Dot with Clock.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo Dot from the list of available devices. It might have a number after it.</p> <p><b>Step 3:</b> Choose the Wi-Fi network to which you want to connect your Echo Dot and follow the instructions shown on the app. Enter your password if required.</p> <p><b>Step 4:</b> Select the external speaker your Echo Dot will be using. If you won&rsquo;t be connecting this device to an external speaker, skip this step.</p> <p><b>Step 5:</b> Select the room where your Echo Dot is located (or create a new room).</p> <p>Follow the prompts to customize your Echo Dot with Clock. You can change the name of the speaker, designate the location, make it understand your voice, and more.</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to app app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>"
              },
              {
                "type": "echoPlus",
                "steps": "<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p><b>Step 1:</b> Plug in the Echo Plus to power it on.<br> - When it's ready to connect, the blue light around the top of the device will turn orange.<br> - Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p><b>Step 2:</b> Open the Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click the &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo Plus.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo Plus from the list of available devices. It might have a number after it.</p> <p><b>Step 3:</b> Choose the Wi-Fi network to which you want to connect your Echo Plus and follow the instructions shown on the app. Enter your password if required.</p> <p><b>Step 4:</b> Skip this step if you won&rsquo;t be connecting this device to an external speaker.</p> <p><b>Step 5:</b> Select the room where your Echo Plus is located (or create a new room).</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to app app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>"
              },
              {
                "type": "echoTap",
                "steps": "<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p><b>Step 1:</b> Plug in the Echo Tap to power it on.<br> Download the Alexa app to your mobile device and connect to your home Wi-Fi network to begin the setup process.</p> <p><b>Step 2:</b> Open the Amazon Alexa app, sign in to your Amazon account.<br> - Select devices on the bottom menu bar, then click &lsquo;+&rsquo; icon in the upper right corner.<br> - Tap Add Device. Select Amazon Echo from the list.<br> - Choose the Echo device you're setting up. Select the generation of the Echo device.<br> - Select &lsquo;Yes&rsquo; to search for your Echo Tap.<br> - Toggle Bluetooth to allow your phone to find the Echo device.<br> - Select the Echo Tap from the list of available devices. It might have a number after it.</p> <p><b>Step 3:</b> Choose the Wi-Fi network to which you want to connect your Echo Tap and follow the instructions shown on the app. Enter your password if required.</p> <p><b>Step 4:</b> Skip this step if you won&rsquo;t be connecting this device to an external speaker.</p> <p><b>Step 5:</b> Select the room where your Echo Tap is located (or create a new room).</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to app app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>"
              },
              {
                "type": "echoShow",
                "steps": "<p>This is the first step to start using your devices. By setting up, it allows you to connect your device to Wifi. Please follow this guide and enjoy.</p> <p><b>Step 1:</b> Plug in the Echo Show to power it on, then select device language.<br> - Choose your Wi-Fi network from the list.<br> - Using the on-screen keyboard, type in your Wi-Fi password.<br> - Tap Done when complete.</p> <p><b>Step 2:</b> Connect Amazon Account<br> - Enter the e-mail address or phone number, and the password associated with your Amazon account.<br> - Tap Sign In when done. If you have 2-factor authentication setup, you'll be prompted for that on the next screen after you tap Sign In.<br> - Enter the code from your authenticator app, and tap Sign In.</p> <p><b>Step 3:</b> Confirm Time Zone<br> - Confirm your time zone.<br> - Tap Continue.<br> - Carefully read the terms and conditions of using your new Amazon Echo Show.<br> - When you are certain you understand, tap Continue.</p> <p><b>Step 4:</b> Skip this step if there is no Device Update<br> Amazon is adding new features and capabilities to your Amazon Echo Show all the time.<br> Tap Install Now to download and install these updates.<br> Your device will reboot on its own once updates are complete.</p> <p><b>Step 5:</b> Select the room where your Echo Show is located (or create a new room).</p> <p>Follow the prompts to customize your Echo \bShow. You can change the name of the speaker, designate the location, clock &amp; wallpaper, make it understand your voice, and more.</p> <p>ALL IS SET! TIME TO ENJOY<br> Get back to app app to find out various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab.<br> Premium Translation Service is always ready for you to give voice commands and translate into English from your mother tongue.</p> <p>TIP: You can also access the web address alexa.amazon.com to complete the setup process.<br> If your Amazon Echo doesn't connect to your Wi-Fi network, unplug and then plug the device into a power outlet to restart it &amp; start over the process if needed.</p>"
              },
              {
                "type": "music",
                "steps": "Life without music is never an easy life at all. By setting up, it allows you to connect your device to your current using music account and bring you to live with your favorite music genre. <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Choose Music or Podcast provider:<br> - Now, switch back to app and click on Start Now. You will get directly to the Music, Book &amp; Podcast section for set up.<br> - On this section, choose your music provider among Amazon, Apple, or other (added by yourself)<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your <b><u>desktop</u></b> or <b><u>laptop</u></b> and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Music, Video, and Books on the left<br> 3. Choose Spotify <br> 4. Connect to Spotify"
              },
              {
                "type": "location",
                "steps": "Setting up a Location may help you to get better Weather, News &amp; Time of day updates when using. To set up follow the steps below. <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Set up your location<br> - Now, switch back to app and click on Start Now. You will get directly to the Settings section.<br> - In this section, choose Location and fill in the information.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Traffic in Setting <br> 3. Choose to change the address"
              },
              {
                "type": "calendar",
                "steps": "The calendar allows users to check and update the calendar by simply connect the user's Calendar of Google, Microsoft, and Apple. Start to connect with your appointment checklists with the following steps below: <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Get your calendar connected in a few more steps<br> - Now, switch back to app and click on Start Now. You will get direct to Calendar &amp; Email section.<br> - In this section, choose your preferred account among Google, Microsoft, Apple, or Microsoft <br> - Sign in to accounts chosen above and get connected<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Lists in Setting <br> 3. Update your Calendar"
              },
              {
                "type": "routine",
                "steps": "Create your daily routine with Alexa, it could be morning routine or bed routine. <br><br><b>Step 1.</b> Set up your device<br>- Follow &quot;Setup Device&quot; instruction to connect your device with Wifi &amp; Phone. <br>- Skip this step if your Echo device is ready.<br><br><b>Step 2.</b> Choose Create Routine<br>- Pick Name &amp; When you say as a sentence to activate the routine<br><br><b>Step 3.</b> Choose actions Alexa will do in your routine<br><br><b>Step 4.</b> ALL IS SET! TIME TO ENJOY<br>- It' s time to get back to app<br>- Now, you can enjoy various of commands by either tap on &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br>- Besides, Premium Translastion Service is always ready for you to either give voice commands or translate into English from your mother tongue."
              },
              {
                "type": "shopping",
                "steps": "Never forget your shopping item again. Set a shopping list with Alexa <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Choose Start a list<br> - Tell Alexa the item you want to add<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br>"
              },
              {
                "type": "ring_device",
                "steps": "Get yourselves connect with Ring devices right now to extensively manage your home with a few simply while maintaining current security.<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> In the upper lefthand corner, you'll see three horizontal bars More. Tap them.<br> - In the menu that appears, tap Skills &amp; Games.<br> - On the next screen, search for Ring in the search box. <br> - After you've found Ring, tap the Enable button.<br> <br> <b>Step 3.</b> Alexa will ask you to sign in to your Ring account. Doing so will link your Ring account to your Alexa account.<br> After signing in, you'll be asked to discover devices. Tap the Discover Devices button. All of your Ring devices should appear and be connected to Alexa automatically. If you don't want Alexa to integrate with a particular Ring device, simply tap Forget on the right side. <br> <br> <b>Step 4.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover commands for Ring in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue."
              },
              {
                "type": "irobot",
                "steps": "Manage your iRobot devices &amp; keep your house spotless clean in just a few following steps.<br> <br> <b>Step 1:</b> Install iRobot app <br> - Go to Play Store. Find &amp; download &quot;iRobot Home&quot; app.<br> <br> <b>Step 2:</b> Open the iRobot app &amp; connect your robot to with Wifi<br> <br> <b>Step 3:</b> Start to connect with Alexa <br> - Begin the setup by navigating through Menu &#10132; Smart Home &#10132;Connected Accounts &amp; Devices &#10132; Amazon Alexa.<br> - If you have it installed, the Alexa app will open. Otherwise, a browser window will open and ask you to log in to your Amazon account.<br> - Confirm the linking process by selecting Link.<br> - A confirmation page on whether or not the linking was successful should be displayed in the iRobot HOME app.<br> <br> <b>Step 4:</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover commands for iRobot in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue."
              },
              {
                "type": "skype",
                "steps": "Skype is always the best and free way to hold a meeting or regular call with family members. Ask your smart speaker to call your Skype contact easily no matter which device your partners are using.<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Sign in to Skype<br> - Now, switch back to app and click on Start Now. You will get directly to the Skype section.<br> - On your phone, tap on the Sign In button to visit the Microsoft login site where you will log in using Microsoft accounts.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1.Log into your Amazon Account<br> 2.Go to Setting, choose Skype in Communication<br> 3.Follow the instruction to set up"
              },
              {
                "type": "smartHome",
                "steps": "Smart Home feature allows you to manage multiple smart devices around you in a touch. Get all of your devices connected by following these steps.<br> <br> 1. On your phone<br> - Go to Play Store. Find &amp; download the &quot;Amazon Alexa&quot; app.<br> <br> 2. Open Alexa Amazon App<br> - Click onto Devices tab<br> - On the top right corner, click on (+) sign to set up the device<br> - Choose Add Device<br> - Search for the name of the smart device you are setting up<br> - Next is to provide Alexa with your Manufacturer's name.<br> - In the following steps, connect Alexa with your manufacturer's account to gain full access to your device.<br> <br> 3. ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1.Tap the button to access your Amazon Account<br> 2. Choose Devices to add new smart devices or choose Smart Home Skills to connect the skills of smart devices that you want to use. <br>"
              },
              {
                "type": "skills",
                "steps": "Skills allow you to get full access to Amazon Skill sets. By applying these skills, you will be able to expand your commands to no limitation. Get connected and try new commands every day with the following steps.<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready. <br> <br> <b>Step 2.</b> Access to the heaven of commands.<br> - Now, switch back to app and click on Start Now. You will get directly to the Skill section.<br> - Choose between Featured and Categories for the most suitable commands for your needs. Categories tab would offer a wider range of commands sort by common topics in daily life.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the app version. Please go to blueprints.amazon.com and start with the same instruction above."
              },
              {
                "type": "blueprints",
                "steps": "Skill Blueprints enable anyone to create and share customized your device's skills by filling the blank of easy-to-use templates. Let's start to make your first own personal skill. <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Get yourself customized commands<br> - Now, switch back to app and click on Start Now. You will get directly to the Amazon website.<br> - Choose the Blueprint category<br> - Click on the button Make your own to begin.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy various commands by either tap on the &quot;Start Now&quot; button or discover in the &quot;Commands&quot; tab<br> - Besides, Premium Translation Service is always ready for you to either give voice commands or translate into English from your mother tongue. <br> <br> <br> In case you have a problem with the app version. Please go to blueprints.amazon.com and start with the same instruction above."
              },
              {
                "type": "services",
                "steps": "Let's fill up free time with some books or videos. Start to connect with your reading book with the following steps below: <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Choose your trusted provider:<br> - Now, switch back to app and click on Start Now. You will get direct to Music &amp; books section for set up.<br> - In this section, choose your provider among Tune in or Spotify.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Music, Video, and Books on the left"
              },
              {
                "type": "nowPlaying",
                "steps": "With the Now Playing function, you can play any music, radio station, or show you like. What else, showing a list of song names in your music accounts.<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Choose your trusted provider:<br> - Now, switch back to app and click on Start Now. You will get direct to Music &amp; books section for set up.<br> - In this section, you can see the playing song or giving commands to play music. This function usually works best after connecting the Music account in advance.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account<br> 2. Go to Now Playing"
              },
              {
                "type": "sportsUpdate",
                "steps": "Never let yourself miss any latest news about your favorite sports team. No newspaper, no laptop, no TV needed. Just stay connected in the following steps, Alexa will carry the rest.<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Choose your trusted provider:<br> - Now, switch back to app and click on Start Now. You will get directly to the Sports section for set up.<br> - Select your team to get an update.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Sports Updates in Setting <br> 3. Select your favorite team<br> <br>"
              },
              {
                "type": "photos",
                "steps": "View, share, control your photo slideshow on screen is just about to happen after linking accounts or connection:<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Choose your trusted provider:<br> - Now, switch back to app and click on Start Now. You will get directly to the Photo section for set up.<br> - Upload your photo or link your Facebook Account<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue.<br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Photo in Setting <br> 3. Upload your photo or link your Facebook account."
              },
              {
                "type": "traffic",
                "steps": "Setting up Traffic may help you to get Traffic updates when using. To set up follow the steps below. <br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2.</b> Set up your location<br> - Now, switch back to app and click on Start Now. You will get directly to the Settings section.<br> - In this section, choose Location and fill in the information.<br> <br> <b>Step 3.</b> ALL IS SET! TIME TO ENJOY<br> - It's time to get back to app<br> - Now, you can enjoy commands that are already listed in the Commands tab or Premium Translate Service to easily give commands in your mother tongue. <br> <br> In case you have a problem with the setup of the app. Please go to alexa.amazon.com on your desktop or laptop and follow the following steps:<br> 1. Log in to your Amazon Account <br> 2. Go to Traffic in Setting <br> 3. Choose to change the address"
              },
              {
                "type": "google_nest_audio",
                "steps": "What you need to get started&#8203;:<br> + A speaker or display.<br> + Latest version of the Google Home app.<br> + Latest version of the Google app.+ A Google Account.<br> + A mobile phone or tablet that:<br> - Has Android 8.0 or later.<br> - Works with 2.4 GHz and 5 GHz Wi-Fi network (a WPA-2 Enterprise network won't work).<br> - Has Bluetooth turned on.<br> + An Internet connection and secure wireless network.<br> <br> Get start:<br> + Plug in your speaker or display.<br> - If the device has been used before, factory reset your speaker or display before you continue.<br> + On your phone or tablet, open the Google Home app.<br> + Tap the Add icon &quot;&quot;&quot;&quot;+&quot;&quot;&quot;&quot; => Set up device plus => New device follow the in-app steps.<br> - If the Set up devices button is not on the screen:<br> _To set up your first device in the Home app, tap Get started => Set up new devices => Create another home => Next => enter a home nickname and address.<br> Note: You&rsquo;ll need to enter a nickname, but you can choose not to enter your address.<br> _To set up all other devices, at the top left, tap the Add icon => Set up device plus => New device.<br> _Follow the remaining steps.<br> + You&rsquo;ll be able to opt out of some settings, like Voice Match or personal results. You can change these settings at any time after you complete setup."
              },
              {
                "type": "google_nest_mini",
                "steps": "What you need to get started&#8203;:<br> + A speaker or display.<br> + Latest version of the Google Home app.<br> + Latest version of the Google app.+ A Google Account.<br> + A mobile phone or tablet that:<br> - Has Android 8.0 or later.<br> - Works with 2.4 GHz and 5 GHz Wi-Fi network (a WPA-2 Enterprise network won't work).<br> - Has Bluetooth turned on.<br> + An Internet connection and secure wireless network.<br> <br> Get start:<br> + Plug in your speaker or display.<br> - If the device has been used before, factory reset your speaker or display before you continue.<br> + On your phone or tablet, open the Google Home app.<br> + Tap the Add icon &quot;&quot;&quot;&quot;+&quot;&quot;&quot;&quot; => Set up device plus => New device follow the in-app steps.<br> - If the Set up devices button is not on the screen:<br> _To set up your first device in the Home app, tap Get started => Set up new devices => Create another home => Next => enter a home nickname and address.<br> Note: You&rsquo;ll need to enter a nickname, but you can choose not to enter your address.<br> _To set up all other devices, at the top left, tap the Add icon => Set up device plus => New device.<br> _Follow the remaining steps.<br> + You&rsquo;ll be able to opt out of some settings, like Voice Match or personal results. You can change these settings at any time after you complete setup."
              },
              {
                "type": "play_audio",
                "steps": "Play audio on Chromecast-enabled speakers &amp; TVs with your Google speaker or display<br><br><b>Step 1.</b> Link speakers and TVs using the Google Home app<br><b>Step 2.</b> Control audio to speakers or TVs with voice commands<br>Here are some ways to talk with your Google Assistant on your Google Nest or Home device to play content on your speakers or TV: Say&quot;&quot;Hey google&quot;&quot; or &quot;&quot;Ok Google&quot;&quot; and then voice your commands."
              },
              {
                "type": "listen_music",
                "steps": "Listen to music on speakers and displays<br> Enjoy music from popular music services by artist, song, genre, album, playlist, mood or activity.<br> <br> Whether a single person or multiple people are using a Google Nest or Home speaker or display, each person can link a single account only per streaming service. Learn how to link your music services and set your default service.<br> <br> You'll get different music based on the content partner and your subscription.<br> <br> + YouTube Music*, Spotify*, Pandora* - You'll get a station of songs inspired by the song, album or artist you requested.<br> + YouTube Premium*, YouTube Music Premium*, Spotify Premium*, Apple Music*, Pandora Premium*, Deezer Premium* - You'll get specific songs, albums or artists along with music based on genre, mood or activity or your personal playlists.<br> <br> And say&quot;&quot;Hey google&quot;&quot; or &quot;&quot;Ok Google&quot;&quot; and then voice your commands."
              },
              {
                "type": "listen_audio",
                "steps": "Listen to audiobooks on your speaker or display<br> You can listen to audiobooks from Google Play Books on your Google Nest or Home speaker or display.<br> <br> <b>Step 1. Buy and download audiobooks</b><br> +You can explore and buy available audiobooks to listen to on your speaker or display.<br> <br> - Open the Google Play Books App Play Books.<br> - Tap Shop and then search for an audiobook.<br> - To learn more about an audiobook, tap the cover image.<br> - To buy the audiobook, tap the price and then Buy Audiobook.<br> +Download using Wi-Fi only<br> To avoid data charges, you can download audiobooks using Wi-Fi only. To turn this feature on or off:<br> - On your Android phone or tablet, open the Google Play Books app Play Books.<br> - At the top left, tap Menu Menu and then Settings and then Download over Wi-Fi only.<br> +Listen to a sample and buy<br> If you don&rsquo;t own an audiobook yet, you can play a sample on your speaker or display. At the end of the sample, you'll have the option to buy it.<br> <br> - Set up a payment method if you haven&rsquo;t already.<br> - To start the sample, say &quot;&quot;Read <audiobook title>.&quot;&quot;<br> - At the end of the sample, the Assistant will ask if you want to buy the audiobook.<br> - To buy the book, say &quot;&quot;Yes&quot;&quot; and then the Assistant will help you complete your purchase.<br> <br> <b>Step 2. Listen to audiobooks using voice commands</b><br> Say&quot;&quot;Hey google&quot;&quot; or &quot;&quot;Ok Google&quot;&quot; and then voice your commands."
              },
              {
                "type": "lower_vol",
                "steps": "<b>Lower the volume of videos and music when using Google Assistant </b>: To make it easier to talk and listen to Google Assistant while you cast a content, Assistant can automatically lower the volume of videos and music you&rsquo;re casting to TVs or speakers. This feature is on by default.<br> <br> <b>How it works </b>: The volume of your TV or speaker will lower when you say &quot;&quot;Hey Google&quot;&quot; and stay at that level while you talk to Assistant. When you're done, the volume of the TV or speaker will rise to the original volume setting.<br> <br> <b>Prevent Assistant from lowering volume</b>:<br> +To turn off this feature, follow these steps:<br> - Make sure your mobile device or tablet is linked to the same account as your speaker or display.<br> - Open the Google Home app.<br> - Touch and hold your device's tile.<br> - At the top right, tap Settings and then Audio and then turn off Lower volume when listening<br> <br> <b>Unsupported functionality</b>:<br> Currently this feature won&rsquo;t work when you cast content in the following ways:<br> - If you cast music on a group of Cast devices.<br> - If you started to cast content on a TV or speaker using a mobile phone and not your voice.<br> - When you cast content on an Android TV device with fixed volume (Example: Nexus Player).<br> - When you cast content on a Chromecast built-in speaker or TV, or Android TV that runs with Chromecast firmware version older than 1.25. Learn how to check your firmware version.<br> - For TV shows and movies when playback is done at 5.1 surround sound.<br> <br> <b>Note</b>: For Android TVs that run with firmware version older than 1.27, when this feature is on, you won&rsquo;t be able to change the volume of the TV using your speaker or display (&quot;&quot;Hey Google, set volume to 50% on <device name>&quot;&quot;). To use voice commands, turn off the feature using the steps above."
              },
              {
                "type": "google_calendar",
                "steps": "Get calendar and event information<br> Add calendar events or get your schedule for the day with your Google Assistant on your Google Nest or Home speaker or display. <br> <br> Calendars you can use<br><b> Supported Google Calendars</b>:<br> + Main Google Calendar of the owners of the Google Accounts and voices linked to a speaker or display.<br> + Shared and Family Google Calendars (additional Google Calendars created by or shared with owners of the Google Accounts and voices linked to a speaker or display). This excludes the unsupported Google Calendars listed below.<br> <br> <b>Unsupported calendars</b>:<br> + Other Google Calendars &ndash; Birthday, weather, and holiday calendars.<br> + Google Workspace Calendars (formerly G Suite) &ndash; Calendars created from a Google Workspace domain.<br> + Imported calendars &ndash; Calendars imported from URLs and iCal calendars.<br> + Calendars that don&rsquo;t have read or write access to events. For example, a calendar with only free or busy information.<br> <br> <b>Step 1.</b> Set up personalization<br> <b>Step 2.</b> Add shared Google Calendars<br> You can get events from shared supported Google Calendars after you add them to your speaker or display.<br> <b>Step 3.</b> Add an event using your voice<br> To dos this : Add a calendar event. Say &quot;&quot;Hey Google&quot;&quot; then &quot;&quot;Add <event> to my calendar&quot;&quot;<br> Ex: &quot;&quot;Schedule <event> for me on Saturday at 8 PM&quot;&quot;<br> <b>Step 4.</b> Ask for event information<br> Say &quot;&quot;Hey Google&quot;&quot; then voice command<br> <br> <b>Note</b>: Google Nest displays only support daily and weekly views of your calendar. Nest Hub and Nest Hub Max will also display all-day events when prompted."
              },
              {
                "type": "google_routine",
                "steps": "How Home &amp; Away Routines can start<br> <br> <b>With the Home app</b><br> You can also start a Home or Away Routine with the Home app. <br> <br> + Open the Google Home app => at the top of the home view screen, tap the Home or Away toggle.<br> + Tap the Routine you want to start.<br> <b>With a voice command (US English only)</b><br> You can start a Home &amp; Away Routine with a voice command to Google Assistant. <b>Note</b>: If you've set up Home &amp; Away Routines with a device that detects presence using voice control, then any voice command may start the Home Routine.<br> <br> <b>Important</b>:<br> + You won't be able to use a voice command to start a Routine that adjusts a Nest camera or doorbell.<br> + When you start a Routine with a voice command, it won't change the state of Nest Guard.<br> These are safety precautions to help prevent an unauthorized person from adjusting these devices with their voice.<br> <br><b> Voice commands</b><br> + To start the Home Routine, say &quot;&quot;Hey Google, someone's home.&quot;&quot;<br> + To start the Away Routine, say &quot;&quot;Hey Google, everyone's away&quot;&quot; or &quot;&quot;Hey Google, everyone's leaving.&quot;&quot;<br> <br> <b>Note</b>: Home &amp; Away Routines are different from the &quot;&quot;I'm home&quot;&quot; and &quot;&quot;Leaving home&quot;&quot; ready-made personal Routines, which can't use presence sensing to determine when to start."
              },
              {
                "type": "google_photo",
                "steps": "Photo frame on your Google Nest display<br><br> When your Google Nest Hub or Google Nest Hub Max display isn't in use, it can quietly keep you entertained. You can add your favorite photos to Google Photos and display them in your Google Nest Photo frame. Alternatively, you can choose an existing art gallery or select from a variety of traditional and abstract clocks to show while your device is idle. You can also get notifications on your display about upcoming events, commute, reminders, flights and packages.<br><br> You can adjust Photo frame settings with the Google Home app or your Nest display.<br><br> Google Home app:<br> 1. Open the Google Home app .<br> 2. Touch and hold your device's tile.<br> 3. At the top right, tap Settings and then Photo Frame and then adjust the settings you want.<br><br> Nest display:<br>1. From the bottom of your Nest display screen, swipe up.<br> 2. Tap Settings .<br> 3. Tap Photo Frame and then adjust the settings you want.<br><br> If you have Voice Match enabled, you can also say &quot;Hey Google, change Photo frame&quot; to open Photo frame settings on your Nest display.<br><br> <b>Note</b>: If you have a Google Photos account, you can enjoy your personal photos on your Nest display."
              },
              {
                "type": "google_smarthome",
                "steps": "Set up smart devices in the Google Home app<br> You can control smart devices that are compatible with Google Assistant, such as speakers, displays, thermostats, lights, and plugs, with the Google Home app. The setup process to add a device to a home varies by device, so it&rsquo;s important to follow the correct instructions.<br> <br> <b>If your device is in the list below</b>:<br> + Google Nest or Home speakers and displays<br> + Google Wifi<br> + Nest Wifi<br> + Nest Thermostat<br> + Chromecast<br> + Chromecast Audio<br> + TV with Chromecast built-in<br> + Chromecast with Google TV<br> <br> <b>Nest energy, safety and security devices</b><br> You need to set up some devices with the Nest app before you add them to the Home app. For instructions, select your product from the list below:<br> <br> + Google Nest Protect<br> + Google Nest Secure Alarm System (including Google Nest Guard, Google Nest Detect and Google Nest Tag)<br> + Google Nest cameras<br> + Google Nest Doorbell (wired) and Google Nest Doorbell (battery)<br> + Nest &times; Yale Lock<br> + Google Nest Connect<br> + Nest Learning Thermostat and Nest Thermostat E<br> + Google Nest thermostats<br> + Google Nest Temperature Sensor<br> <br> Once you&rsquo;ve set up these devices in the Nest app, they may link automatically in the Home app depending on your settings.<br> <br> To find out if your devices linked automatically:<br> <br> 1. Close both the Nest app and Home app.<br> 2. Open the Home app Google Home app. <br> 3. Check if the devices are listed under a room name or under &quot;&quot;Local devices.&quot;&quot; <br> If they aren&rsquo;t listed, follow the instructions to set them up in the Home app. <br> <b>Note</b>: Nest Protect and Nest Tag only appear in the Nest app."
              },
              {
                "type": "find_my_phone",
                "steps": "With Find My Phone, you can easily call your lost phone from Alexa, without syncing all of your contacts. Now it supports adding other numbers!<br> <br> HOW IT WORKS<br> <br><b> Pro Tip: Link your phone before you lose it</b>.<br> <br> <b>Step 1.</b> Set up your device<br> - Follow the &quot;Setup Device&quot; instruction to connect your device with Wi-Fi &amp; Phone. <br> - Skip this step if your Echo device is ready.<br> <br> <b>Step 2:</b> Go to Skills &amp; Games under the Alexa app menu.<br> <br> <b>Step 3:</b> Search Find My Phone and click Enable to Use.<br> <br> <b>Step 4:</b> From the Skill screen, tap on Settings.<br> <br> <b>Step 5:</b> Link your Amazon account, and tap Allow your account to access the skills.<br> <br> <b>Step 6:</b> Say &quot;Alexa, find my phone.&quot; Alexa will ask for your phone number the first time you use that skill.<br> <br> <b>Step 7:</b> A four-digit SMS code will be sent to you, which you will need to read out: &quot;Alexa, [four digit code].&quot; Then your phone will start ringing.<br> <br> You&rsquo;re all set up. Now when you&rsquo;ve lost your phone, simply say &quot;&quot;Alexa, Find My Phone.&quot;&quot;<br> <br> IMPORTANT INFORMATION<br> <br> You can add additional numbers by asking, &quot;Alexa, ask to Find My Phone to add another number&quot;."
              }
            ]
            """.trimIndent()
        }
        // The anonymous TypeToken subclass keeps the List<SetupGuide> element type at runtime.
        // With a plain List class, Gson could not know to build SetupGuide objects for the
        // entries.
        val setupGuideList: List<SetupGuide> = try {
            Gson().fromJson<List<SetupGuide>>(
                guideJson,
                object : TypeToken<List<SetupGuide>>() {}.type
            )
        } catch (e: Exception) {
            // Any parse error yields an empty list. The screen then shows no guide instead of
            // crashing, because loadSetupGuide finds nothing for any type.
            emptyList()
        }
        if (setupGuideList.isNotEmpty()) {
            // Appends and never replaces, so the list order follows the JSON order and firstOrNull
            // returns the earliest entry for each key.
            listOfGuide.addAll(setupGuideList)
        }
    }

    /**
     * Renders a truncated preview with a clickable read-more suffix: the first 100 characters of
     * text, then "... ", then the read_more string. Tapping it unlocks the full guide through the
     * ads gate when PREMIUM_TRIAL is true, and otherwise opens the direct store tagged as a setup
     * store.
     */
    private fun addReadMore(text: String, textView: TextView) {
        // Example: if read_more were 9 characters and text 250, ss is 100 + 4 + 9 = 113 characters
        // long, and the preview cuts the guide after its hundredth character.
        val ss = SpannableString(text.substring(0, 100) + "... " + getString(R.string.read_more))
        // A new span object is built on every call. lifecycleActivity and getPageNameLogEvent are
        // read inside onClick, so they reflect the state at tap time. A selection change between
        // rendering and tapping therefore affects the logged page name.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // PREMIUM_TRIAL is compared with true directly, so null or any value that is not a
                // Boolean takes the store branch.
                if (RemoteConfigValues.PREMIUM_TRIAL.second == true) {
                    // The unlock waits for showAdsCondition. Once it runs, the full text of
                    // currentGuide replaces this preview and the mini store is hidden.
                    showAdsCondition { unlockFullGuideForPremiumTrial() }
                } else {
                    // Kotlin's lowercase() without arguments is locale-invariant, so it yields the
                    // same "setup" tag as the explicit Locale.ROOT call in handleOnClick.
                    DirectStoreUtils.startDs(
                        lifecycleActivity,
                        false,
                        false,
                        DsConditionParam.SETUP.name.lowercase(),
                        hashMapOf("page_name" to getPageNameLogEvent()),
                        false,
                        ScreenType.SETUP
                    )
                }
            }

            // super sets the link color and underline from the paint's defaults, and the lines
            // below override both. Without a context, the paint keeps the link color that super
            // set.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                context?.let {
                    // ContextCompat.getColor works on every API level, while Context.getColor
                    // needs API 23. context is null once the fragment is detached, which is why
                    // the lookup is guarded.
                    ds.color = ContextCompat.getColor(it, R.color.color_blue)
                }
            }
        }

        // If setSpan throws, the exception is logged and the TextView keeps its previous text,
        // because the new text is assigned only after the span succeeds.
        try {
            // The span starts read_more's length plus one before the end. Continuing the example,
            // 113 - 9 - 1 = 103, the space after "...", so the space and the label are both
            // clickable.
            ss.setSpan(
                clickableSpan,
                ss.length - getString(R.string.read_more).length - 1,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            textView.text = ss
            // LinkMovementMethod routes touches to the ClickableSpan. Without it the link would be
            // drawn but would not react to taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows the full text followed by a read-less link. The link calls addReadMore with the same
     * full text, which cuts it back to the 100-character preview with a fresh read-more span.
     */
    private fun addReadLess(text: String, textView: TextView) {
        val ss = SpannableString(text + " " + getString(R.string.read_less))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Each toggle builds a new SpannableString and span, so nothing accumulates on the
                // TextView between taps.
                addReadMore(text, textView)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                context?.let {
                    // Uses colorTabSelected, unlike the color_blue of the read-more link, and
                    // again only while a context is available.
                    ds.color = ContextCompat.getColor(it, R.color.colorTabSelected)
                }
            }
        }
        // The span covers the final 10 characters of the combined string.
        ss.setSpan(clickableSpan, ss.length - 10, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = ss
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Binds the mini direct store. A collector keeps the card's content and stored sku in step
     * with purchases and the promoted item, and a click handler posts a buy request for the sku
     * the collector stored last.
     */
    fun setupMiniDs() {
        // Tied to the view, so the collector ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // asFlow delivers the LiveData's current value, if it has one, and then each later
            // change. So the card is filled right away when both values already exist.
            billingClientManager.isAppPurchasedLiveData()
                .asFlow()
                .combine(sharedViewModel.promotedItem.asFlow()) { isPurchased, promotedItem ->
                    isPurchased to promotedItem
                }
                .collect { (_, promotedItem) ->
                    // The premium trial shows the banner. Otherwise the promoted product is kept
                    // for Buy and bound, or the mini store is hidden when there is none.
                    if (RemoteConfigValues.PREMIUM_TRIAL.second == true) {
                        // This branch leaves productIdMiniStore as it was, so the buy click sends
                        // whatever sku was stored before, or nothing if none was ever stored.
                        viewbinding?.miniDirectStore?.showPremiumBanner()
                    } else {
                        // Stored on the injected viewModel and not in the view, so the click
                        // handler below, registered once, reads the latest sku at tap time. A null
                        // promoted item clears it, and the buy click then posts nothing.
                        viewModel.productIdMiniStore = promotedItem?.sku
                        if (promotedItem != null) {
                            viewbinding?.miniDirectStore?.bindData(promotedItem)
                        } else {
                            // With no promoted item the card is hidden through hidePremiumBanner,
                            // which fits the cleared sku above.
                            viewbinding?.miniDirectStore?.hidePremiumBanner()
                        }
                    }
                }
        }

        // Skipped when lifecycleActivity is null. The mini store then gets neither the setupClick
        // wiring nor the buy handler for this view.
        lifecycleActivity?.apply {
            viewbinding?.miniDirectStore?.let { miniDs ->
                miniDs.setupClick(this)
                miniDs.containerUnpurchase.setOnSingleClickListener {
                    // Read when tapped, so it reflects the latest promoted item the collector saw,
                    // and with no stored sku no BuyProduct is posted.
                    viewModel.productIdMiniStore?.let {
                        // The simple class name of the mini store binding is sent along with
                        // BuyProduct as its origin, together with the sku.
                        miniDs::class.java.simpleName.let { from ->
                            RxBus.post(
                                BuyProduct(
                                    it,
                                    from
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Opens the feature module's activity with a device title. The title is the string resource
     * held by setupSelected, or "Echo" when there is none or the fragment is detached.
     */
    fun startDFM() {
        val title = setupSelected?.title?.let {
            // context is null once detached, and then the resource lookup is skipped and the
            // fallback title is used.
            context?.resources?.getString(it)
        } ?: "Echo"

        try {
            val intent = Intent()
            // The first argument of setClassName is the application package, not the Java package
            // of the class. That is why it differs from the ai.metaverse.webengine prefix of
            // dfmActivityClassName.
            intent.setClassName("ai.metaverse.voiceassistant", dfmActivityClassName)
            // The title is sent under HomeActivity.DEVICE_TYPE, so whatever reads this intent
            // needs that same key.
            intent.putExtra(HomeActivity.DEVICE_TYPE, title)

            // startActivity throws when no activity by that name is installed or the fragment is
            // not attached. The catch below only logs the message, so to the user the tap seems to
            // do nothing.
            startActivity(intent)
        } catch (ex: Exception) {
            Timber.d("Add fragment err = " + ex.message)
        }
    }

    /**
     * Queries installedModules on every call, so a module installed since the last click is found
     * without a restart. Example: the first click on a device without the module shows the prompt,
     * and after the install finishes the next click goes straight to startDFM.
     */
    private fun checkDFMModule() {
        val installedModules = splitInstallManager.installedModules
        if (installedModules.contains("webengine")) {
            startDFM()
        } else
            showAlertDialog()
    }

    /**
     * Shows the install prompt with its download button recolored. Each call builds a new dialog
     * from the lazily kept Builder.
     */
    private fun showAlertDialog() {
        val alert = alertDialog.show()
        // AlertDialog creates its buttons only when shown, so getButton returns the positive
        // button only after show. Recoloring before that call would hit null.
        alert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(resources.getColor(R.color.color_blue))
    }

    /**
     * Maps the selected title resource to a page name for the store's analytics. Echo Show, every
     * non-Echo title, and a null setupSelected all give an empty string.
     */
    private fun getPageNameLogEvent(): String =
        when (setupSelected?.title) {
            R.string.echo -> "start_echo"
            R.string.echo_dot -> "start_dot"
            R.string.echo_plus -> "start_plus"
            R.string.echo_tap -> "start_tap"

            else -> ""
        }

    /**
     * Shows the full HTML steps of currentGuide and hides the mini store, the same result as the
     * unlocked branch of loadSetupGuide. internal lets other code in this module call it. It does
     * nothing before any guide has been loaded.
     */
    internal fun unlockFullGuideForPremiumTrial() {
        currentGuide?.apply {
            viewbinding?.tvDes?.text =
                HtmlCompat.fromHtml(steps ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

            viewbinding?.miniDirectStore?.root?.gone()
        }
    }

    /**
     * Runs callBack at once unless PREMIUM_TRIAL_ADS is true. In that case adsThreshold.onEvent
     * decides whether and when callBack runs. The event counts under DEVICES for the four Echo
     * types and the two Google Nest types, and under GROUP for everything else. Example: SKILLS
     * counts as GROUP, and so does ECHO_SHOW, because it is not in the list.
     */
    private fun showAdsCondition(callBack: () -> Unit) {
        if (RemoteConfigValues.PREMIUM_TRIAL_ADS.second == true) {
            // Branches on the selected setup type
            when (selectedSetupType) {
                // The Echo and Google Nest device types count on the devices threshold.
                SetupType.ECHO, SetupType.ECHO_DOT, SetupType.ECHO_PLUS, SetupType.ECHO_TAP,
                SetupType.GOOGLE_NEST_AUDIO, SetupType.GOOGLE_NEST_MINI_GEN_2 -> adsThreshold.onEvent(
                    TypeAdsThreshold.DEVICES.typeName
                ) { callBack() }

                else -> adsThreshold.onEvent(
                    TypeAdsThreshold.GROUP.typeName
                ) { callBack() }
            }
        } else {
            // Without the premium-trial ads flag the callback runs synchronously, before
            // showAdsCondition returns. So in handleOnClick the routing happens before onAdsEvent
            // and the analytics call.
            callBack()
        }
    }

    /**
     * Posts a CommandSelected with a title resource and a command type for the command screen to
     * open. MUSIC_ACCOUNT, MUSIC_VIDEO_BOOK and NOW_PLAYING all open the music commands. Every
     * Echo type opens the ECHO_SHOW command type under its own title. Types not listed, such as
     * the Google ones, post nothing.
     */
    private fun showCommand() {
        // Branches on the selected setup type
        when (selectedSetupType) {
            SetupType.MUSIC_ACCOUNT -> {
                RxBus.post(
                    CommandSelected(
                        R.string.music,
                        CommandType.MUSICS
                    )
                )
            }

            SetupType.SKILL_BLUEPRINTS -> {
                RxBus.post(
                    CommandSelected(
                        R.string.skill_blueprints,
                        CommandType.SKILLS
                    )
                )
            }

            SetupType.SKILLS -> {
                RxBus.post(
                    CommandSelected(
                        R.string.skills,
                        CommandType.SKILLS
                    )
                )
            }

            // MUSIC_VIDEO_BOOK and NOW_PLAYING post the same pair as MUSIC_ACCOUNT, R.string.music
            // with MUSICS, so all three land on the same command list.
            SetupType.MUSIC_VIDEO_BOOK -> {
                RxBus.post(CommandSelected(R.string.music, CommandType.MUSICS))
            }

            SetupType.NOW_PLAYING -> {
                RxBus.post(CommandSelected(R.string.music, CommandType.MUSICS))
            }

            // TRAFFIC and LOCATION share the LOCAL_AND_TRAFFIC command type and differ only in the
            // title resource shown.
            SetupType.TRAFFIC -> {
                RxBus.post(CommandSelected(R.string.traffic, CommandType.LOCAL_AND_TRAFFIC))
            }

            SetupType.CALENDAR -> {
                RxBus.post(
                    CommandSelected(
                        R.string.calendar,
                        CommandType.CALENDAR
                    )
                )
            }

            SetupType.LOCATION -> {
                RxBus.post(
                    CommandSelected(
                        R.string.location,
                        CommandType.LOCAL_AND_TRAFFIC
                    )
                )
            }

            // The four Echo types reach this branch only when alreadySetup is true, because
            // without it handleOnClick sends them to checkDFMModule instead.
            SetupType.ECHO -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            SetupType.ECHO_DOT -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo_dot,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            SetupType.ECHO_PLUS -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo_plus,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            SetupType.ECHO_TAP -> {
                RxBus.post(
                    CommandSelected(
                        R.string.echo_tap,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            SetupType.SHOPPING -> {
                RxBus.post(
                    CommandSelected(
                        R.string.shopping,
                        CommandType.SHOPPING
                    )
                )
            }

            SetupType.SMART_HOME -> {
                RxBus.post(
                    CommandSelected(
                        R.string.smart_home,
                        CommandType.SMART_HOME
                    )
                )
            }

            SetupType.RING_DEVICE -> {
                RxBus.post(CommandSelected(R.string.ring, CommandType.RING))
            }

            SetupType.IROBOT -> {
                RxBus.post(CommandSelected(R.string.robot, CommandType.ROBOT))
            }

            SetupType.FIND_MY_PHONE -> {
                RxBus.post(
                    CommandSelected(
                        R.string.find_my_phone,
                        CommandType.FIND_MY_PHONE
                    )
                )
            }

            SetupType.ECHO_SHOW -> {
                RxBus.post(
                    CommandSelected(
                        R.string.amz_echo_show,
                        CommandType.ECHO_SHOW
                    )
                )
            }

            // These types share R.string.commands with CommandType.DEFAULT. SETUP_DEVICE lands
            // here, which is the case while no SetupSelected event has arrived yet.
            SetupType.SETUP_DEVICE, SetupType.SKYPE, SetupType.SPORT_UPDATE, SetupType.PHOTO, SetupType.ROUTINE -> {
                RxBus.post(CommandSelected(R.string.commands, CommandType.DEFAULT))
            }

            else -> {}
        }
    }
}
