/*
 * Builds the settings screen: its rows open mail, in-app chat, the store page, the share sheet,
 * browser pages and the subscription page, and a mini store card offers a promoted product.
 * onCreate subscribes to MESSENGER_SENT on the RxBus so a support chat message is sent at most
 * once. setupView then binds the rows, starts the mini store through setupMiniDs and subscribes to
 * CloseStore through handleLocalEvent. Both bus subscriptions go into the RxBus.tracking bucket
 * keyed by this fragment's viewUUID. onViewCreated keeps sku current for manageSubscription, while
 * viewModel.productIdMiniStore carries the promoted product from the mini store collector to its
 * buy click.
 */
package ai.metaverse.voiceassistant.features.more

import ai.metaverse.voiceassistant.MESSENGER_SENT
import ai.metaverse.voiceassistant.INTER_ADS_AT_CLOSING_STORE
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.base.BaseFragment
import ai.metaverse.voiceassistant.base_lib.localevent.BuyProduct
import ai.metaverse.voiceassistant.base_lib.localevent.CloseStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.gone
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.SettingFragmentNewBinding
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.main.HomeViewModel
import ai.metaverse.voiceassistant.features.selectdevice.SelectDeviceActivity
import ai.metaverse.voiceassistant.utils.DsConditionParam
import ai.metaverse.voiceassistant.utils.StoreUtils
import ai.metaverse.voiceassistant.utils.bindData
import ai.metaverse.voiceassistant.utils.setupClick
import ai.metaverse.voiceassistant.utils.showInterAds
import ai.metaverse.voiceassistant.utils.showPremiumBanner

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ShareCompat
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope

import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.extension.showLog
import co.solvaza.library.extension.showToast
import co.solvaza.library.extension.startMailSupport
import co.solvaza.library.extension.vibrator
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.ChatManager
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is itself the RxBusListener, so its viewUUID keys its RxBus subscriptions.
 */
class MoreFragment : BaseFragment<SettingFragmentNewBinding>(SettingFragmentNewBinding::class.java) {
    override val viewModel: MoreViewModel by inject()
    private val SUPPORT_EMAIL = "support@helpdesk.example"
    private val chatManager: ChatManager by inject()
    private val sharedViewModel: HomeViewModel by sharedViewModel()
    private val multiAdsManager: MultiAdsManager by inject()
    private val billingClientManager: BillingClientManager by inject()
    /**
     * Holds the first sku of the last purchase that has any; it stays null until a purchase with
     * skus arrives and is handed as is to openPlaystoreAccount.
     */
    private var sku: String? = null

    private val CHAT_VOICE_ASSISTANT_TAG = "alexa_remote"
    private val CHAT_VOICE_ASSISTANCE_TOP_TITLE = "AI VoiceAssistant"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each listener keeps its subscriptions in its own disposable bucket on the bus
        val listener: RxBusListener = this
        // The bucket is created only when absent, so a second subscriber such as handleLocalEvent
        // adds to the same CompositeDisposable instead of replacing it and dropping earlier
        // disposables.
        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: ${listener.viewUUID}")
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(MESSENGER_SENT::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Because the flag is read before sending and set right after, repeated
                // MESSENGER_SENT events send one message for as long as
                // StoreUtils.isSentSupportMes stays true.
                if (!StoreUtils.isSentSupportMes) {
                    chatManager.sendMessage(
                        CHAT_VOICE_ASSISTANT_TAG,
                        "I need support$CHAT_VOICE_ASSISTANCE_TOP_TITLE:1.7-45"
                    )
                    StoreUtils.isSentSupportMes = true
                }
            }
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding?.apply {
            itemSwDevice.apply {
                nameTextView.setText(R.string.sw_device)
                iconImage.setImageResource(R.drawable.ic_switch_device)
                root.setOnSingleClickListener {
                    lifecycleActivity?.let { SelectDeviceActivity.start(it) }
                }
            }

            // Opens the store tagged with the settings screen, so a later CloseStore from this
            // screen is recognised by handleLocalEvent.
            itemPremium.root.setOnSingleClickListener {
                viewModel.logPremiumAccessButton()
                StoreUtils.start(
                    requireContext(),
                    true,
                    true,
                    DsConditionParam.PREMIUM_BANNER,
                    hashMapOf("screen_name" to ScreenType.SETTINGS.name.lowercase()),
                    false,
                    ScreenType.SETTINGS
                )
            }

            itemOther.apply {
                section2.setOnSingleClickListener { contactUs() }
                section3.setOnSingleClickListener { openFreshChat() }
                section4.setOnSingleClickListener { manageSubscription() }
                section5.setOnSingleClickListener { openPrivacy() }
                section6.setOnSingleClickListener { openTerm() }
            }
            itemSocial.apply {
                section1.setOnSingleClickListener { reviewUs() }
                section2.setOnSingleClickListener { shareApp() }
            }
            versionApp.text = getString(R.string.string_version) + " 1.7"
        }
        setupMiniDs()
        handleLocalEvent()
        // Comparing with true lets a null second count as false, so the premium row is shown
        // unless the flag is exactly true.
        if (RemoteConfigValues.PREMIUM_TRIAL.second == true) {
            viewbinding?.itemPremium?.root?.gone()
        } else {
            viewbinding?.itemPremium?.root?.show()
        }
    }

    /**
     * Each call adds another CloseStore subscription to the same bucket, which runs as often as
     * setupView runs.
     */
    private fun handleLocalEvent() {
        val listener: RxBusListener = this
        if (RxBus.tracking[listener.viewUUID] == null) {
            RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        }
        showLog("Rxbus, New event listener: ${listener.viewUUID}")
        RxBus.tracking[listener.viewUUID]?.add(
            RxBus.publisher.ofType(CloseStore::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Only stores opened from the settings screen lead to the interstitial ad on
                // close.
                if (it.fromScreen == ScreenType.SETTINGS) {
                    showInterAds(multiAdsManager, INTER_ADS_AT_CLOSING_STORE, true)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        billingClientManager.purchases.observe(viewLifecycleOwner) {
            // Later purchases overwrite earlier ones: for purchases with skus [x], [] and [y, z],
            // sku ends as y.
            it?.forEach { purchase ->
                if (purchase.skus.isNotEmpty())
                    sku = purchase.skus.first()
            }
        }
    }

    private fun contactUs() {
        try {
            // If no app can handle the mail request, the ActivityNotFoundException is caught and a
            // toast is shown instead.
            lifecycleActivity?.startMailSupport(SUPPORT_EMAIL)
        } catch (ex: ActivityNotFoundException) {
            showToast("There are no email clients installed.", requireContext())
        }
    }

    private fun reviewUs() {
        // A detached fragment gives an empty name, and then nothing is opened.
        val appPackageName = lifecycleActivity?.packageName ?: ""
        if (appPackageName.isNotEmpty()) {
            try {
                // The market scheme opens the store app first; when no app handles it, the web
                // page with the same id is opened.
                lifecycleActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                lifecycleActivity?.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    private fun shareApp() {
        // requireActivity throws when the fragment is detached, unlike the lifecycleActivity
        // checks used elsewhere.
        ShareCompat.IntentBuilder.from(requireActivity())
            .setType("text/plain")
            .setChooserTitle(lifecycleActivity?.getString(R.string.app_name))
            .setText("http://play.google.com/store/apps/details?id=" + requireContext().packageName)
            .startChooser()
    }

    private fun manageSubscription() {
        // The cast throws ClassCastException if the host activity is not a HomeActivity.
        lifecycleActivity?.let {
            (it as HomeActivity).openPlaystoreAccount(sku)
        }
    }

    private fun openPrivacy() {
        lifecycleActivity?.let {
            openUrlBrowser(
                it,
                resources.getString(R.string.link_open_privacy),
                resources.getString(R.string.text_open_privacy)
            )
        }
        // The vibration runs even when no activity is attached and no page was opened.
        vibrator()
    }

    private fun openTerm() {
        lifecycleActivity?.let {
            openUrlBrowser(
                it,
                resources.getString(R.string.link_open_term),
                resources.getString(R.string.text_open_term)
            )
        }
        vibrator()
    }

    private fun openFreshChat() {
        // The profile is updated before the conversation list opens, so the chat shows the device
        // model and Android release.
        chatManager.updateProfile(Build.MODEL, "Android-${Build.VERSION.RELEASE}")
        chatManager.showConversations(
            CHAT_VOICE_ASSISTANCE_TOP_TITLE,
            listOf(CHAT_VOICE_ASSISTANT_TAG)
        )
    }

    /**
     * Needs viewLifecycleOwner, so it can only run once the view exists.
     */
    fun setupMiniDs() {
        // Tied to the view, so the collector ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both sources have emitted, then again on each change of
            // either; the purchase flag is ignored in collect, so a purchase change only forces a
            // rebind.
            billingClientManager.isAppPurchasedLiveData().asFlow()
                .combine(sharedViewModel.promotedItem.asFlow()) { isOrdered, promotedItem ->
                    return@combine Pair(isOrdered, promotedItem)
                }
                .collect { (_, promotedProduct) ->
                    if (RemoteConfigValues.PREMIUM_TRIAL.second == true) {
                        viewbinding?.miniDirectStore?.showPremiumBanner()
                        return@collect
                    }
                    viewbinding?.miniDirectStore?.apply {
                        // Stored for the buy click below; it becomes null when no product is
                        // promoted, which disables buying.
                        viewModel.productIdMiniStore = promotedProduct?.sku
                        if (promotedProduct != null) {
                            viewbinding?.miniDirectStore?.bindData(
                                promotedProduct
                            )
                        } else {
                            viewbinding?.miniDirectStore?.showPremiumBanner()
                        }
                    }
                }

        }
        // Click wiring runs once, outside the collector, and reads productIdMiniStore only when
        // tapped, so it uses the latest promoted product.
        lifecycleActivity?.let { activity ->
            viewbinding?.miniDirectStore?.apply {
                setupClick(activity)
                containerUnpurchase.setOnSingleClickListener {
                    // A tap with no promoted product posts nothing.
                    viewModel.productIdMiniStore?.let {
                        // The event carries the product id and the source name "MoreFragment" for
                        // whoever handles BuyProduct on the bus.
                        RxBus.post(
                            BuyProduct(
                                it,
                                this@MoreFragment::class.java.simpleName
                            )
                        )
                    }
                }
            }
        }
    }
}
