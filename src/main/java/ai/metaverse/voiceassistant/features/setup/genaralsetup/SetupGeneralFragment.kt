package ai.metaverse.voiceassistant.features.setup.genaralsetup

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.localevent.SetupSelected
import ai.metaverse.voiceassistant.base_lib.localevent.SetupType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.management.SetupAlexaDeviceEvent
import ai.metaverse.voiceassistant.base_lib.management.SetupAlexaGroupEvent
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.FragmentSetupGeneralBinding
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.features.main.LOADING_VIEW
import ai.metaverse.voiceassistant.features.main.SETUP_DONE
import ai.metaverse.voiceassistant.model.Device
import ai.metaverse.voiceassistant.model.SetupGuide
import ai.metaverse.voiceassistant.utils.AdsThreshold
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import ai.metaverse.voiceassistant.utils.DsConditionParam
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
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
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.util.Locale

class SetupGeneralFragment :
    BaseFragment<FragmentSetupGeneralBinding>(FragmentSetupGeneralBinding::class.java) {

    override val viewModel: SetupGeneralViewModel by inject()
    var currentGuide: SetupGuide? = null
    var setupSelected: SetupSelected? = null
    var alreadySetup = false
    var startFlowSetup = false
    private val listOfGuide: MutableList<SetupGuide> = mutableListOf()
    private val billingClientManager by inject<BillingClientManager>()
    private val multiAdsManager by inject<MultiAdsManager>()
    private val adsThreshold by inject<AdsThreshold>()
    private val sharedViewModel by sharedViewModel<HomeViewModel>()
    private val pref by inject<IStorage>()
    private val packageDFM = "ai.metaverse.webengine.HomeDynamicActivity"
    val splitInstallManager: SplitInstallManager by lazy {
        SplitInstallManagerFactory.create(requireContext())
    }
    var deviceType = ""
    var selectedSetupType = SetupType.SETUP_DEVICE
        private set
    /**
     * Lazy, so the builder and its listeners are shared by every call. Builder.show() creates a
     * new dialog each time, using the listeners set most recently.
     */
    private val alertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(resources.getString(R.string.string_ask_install))
            .setPositiveButton(resources.getString(R.string.string_download), dialogClickListener)
            .setNegativeButton(resources.getString(R.string.string_no_tks), dialogClickListener)
    }

    val dialogClickListener =
        DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Downloading restarts the whole install flow and registers another progress
                    // listener.
                    startFlowSetupAlex()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }
            }
        }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        init()
        setupMiniDs()
        // Re-run the click flow whenever a SETUP_DONE event is published
        val listener: RxBusListener = this
        // One disposable bucket per viewUUID, created only once, so later subscriptions join the
        // same bucket.
        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        "Rxbus, New event listener: ${listener.viewUUID}".showLog()
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(SETUP_DONE::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A SETUP_DONE event replays the same checks as tapping the button.
                    handleOnClick()
                }
        )
    }

    private fun init() {
        loadGuideFromJson()
        handleLocalEvent()
        handleShowStartNowButton()
        // The button and the footer share the same single-click flow.
        viewbinding?.btnStartNow?.setOnSingleClickListener {
            handleOnClick()
        }
        viewbinding?.footer?.setOnSingleClickListener {
            handleOnClick()
        }
        // Reloads the guide for the selected type each time the purchase state reports active.
        billingClientManager.isAppPurchasedLiveData().observe(viewLifecycleOwner) { isSubscriptionActive ->
            if (isSubscriptionActive) loadSetupGuide(selectedSetupType)
        }
    }

    private fun startFlowSetupAlex() {
        startFlowSetup = true
        RxBus.post(LOADING_VIEW(true))
        var sessionId = 0
        val request = SplitInstallRequest
            .newBuilder()
            .addModule("webengine")
            .build()
        splitInstallManager
            .startInstall(request)
            .addOnSuccessListener { sessionId = it }
            .addOnFailureListener { exception ->
                when ((exception as SplitInstallException).errorCode) {
                    SplitInstallErrorCode.NETWORK_ERROR -> {
                        Timber.d("NETWORK_ERROR err")
                    }

                    SplitInstallErrorCode.MODULE_UNAVAILABLE -> {
                        Timber.d("MODULE_UNAVAILABLE err")
                    }

                    else -> {}
                }
            }
        // Each call registers another listener. The SERVICE_DIED check runs for every session,
        // before the session id filter.
        splitInstallManager.registerListener { state ->
            if (state.status() == SplitInstallSessionStatus.FAILED &&
                state.errorCode() == SplitInstallErrorCode.SERVICE_DIED
            ) {
                Timber.d("Register listener failed")
            }

            // Only updates for the session id set by the success callback are handled. The id
            // stays 0 until that callback runs.
            if (state.sessionId() == sessionId) {
                when (state.status()) {
                    SplitInstallSessionStatus.DOWNLOADING -> {
                        val totalBytes = state.totalBytesToDownload()
                        val progress = state.bytesDownloaded()
                        Timber.d("TotalBytes = $totalBytes")
                        Timber.d("Progress = $progress")
                    }

                    SplitInstallSessionStatus.INSTALLED -> {
                        // After install, wait 2000 ms, then show the prompt. Dismissing it hides
                        // the loading view and checks the module again.
                        delay(2000) {
                            alertDialog.setOnDismissListener {
                                RxBus.post(LOADING_VIEW(false))
                                checkDFMModule()
                            }

                            // Hides the loading view posted when the install started, so the
                            // overlay does not cover the prompt.
                            alertDialog.setOnShowListener {
                                RxBus.post(LOADING_VIEW(false))
                            }
                            alertDialog.show()
                        }
                    }

                    SplitInstallSessionStatus.FAILED -> {
                        // FAILED waits 2000 ms with an empty callback, so the loading view stays
                        // as it is.
                        delay(2000) { }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun handleOnClick() {
        val isFamilyPlanRemoteConfig =
            RemoteConfigValues.PREMIUM_TRIAL.second as? Boolean
        // Re-read on every click, keyed by the current deviceType, so the result reflects the
        // latest stored setup state.
        alreadySetup = pref.getBoolean(deviceType, false)
        // The direct store opens only when there is no active subscription, the setup-guide flag
        // is not "NO" and PREMIUM_TRIAL is not true. A missing or non-Boolean PREMIUM_TRIAL counts
        // as not true.
        if (!isSubscriptionActive() &&
            RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE.second != "NO" &&
            isFamilyPlanRemoteConfig != true
        ) {
            DirectStoreUtils.startDs(
                lifecycleActivity,
                false,
                false,
                DsConditionParam.SETUP.name.lowercase(Locale.ROOT),
                hashMapOf("page_name" to pageNameLogEvent),
                false,
                ScreenType.SETUP,
            )
        } else {
            showAdsCondition {
                // Echo models not yet set up go through the module check. Every other type, and
                // any Echo already set up, shows commands directly.
                if (selectedSetupType == SetupType.ECHO ||
                    selectedSetupType == SetupType.ECHO_DOT ||
                    selectedSetupType == SetupType.ECHO_PLUS ||
                    selectedSetupType == SetupType.ECHO_TAP
                ) {
                    if (alreadySetup) {
                        showCommand()
                    } else {
                        checkDFMModule()
                    }
                } else {
                    showCommand()
                }
            }
        }
        // Runs on both branches, whether or not the store was shown.
        viewModel.onAdsEvent()
        logEventTrackingAlexa(selectedSetupType)
    }

    private fun logEventTrackingAlexa(type: SetupType) {
        val deviceId = Device.DeviceID.fromPrefixCommand(
            sharedViewModel.prefixCommandFromLocal
        )

        // Events are logged only when the stored command prefix maps to ALEXA. isDevice() chooses
        // the device event over the group event.
        if (deviceId == Device.DeviceID.ALEXA) {
            if (type.isDevice()) {
                SetupAlexaDeviceEvent(type.name).logEventTracking()
            } else {
                SetupAlexaGroupEvent(type.name).logEventTracking()
            }
        }
    }

}
