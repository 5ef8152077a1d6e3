/*
 * Shows an onboarding subscription store screen on top of a shared direct-store base activity. The
 * base class delivers products through handleOnSkuListUpdate, which preselects an item and
 * highlights the promoted row in the adapter. Taps in the list record tracking data and change the
 * selection, and the Continue button passes the chosen item to onSkuInfoItemClick, which either
 * starts a purchase or opens the Play Store page. Any non-empty purchase update closes the screen,
 * and layout guidelines are placed from the display height in pixels.
 */
package ai.metaverse.voiceassistant.features.onboarding.ob1

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ActivityOnboardingDirectStore1Binding
import ai.metaverse.voiceassistant.utils.setTranslucentStatusBar

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.android.billingclient.api.Purchase

import java.util.HashMap

import okhttp3.internal.toImmutableMap

import org.koin.android.ext.android.inject

import unnamed.BuildOption

class OnBoardingDirectStoreActivity1 :
    CommonDirectStoreActivity<ActivityOnboardingDirectStore1Binding>(
        ActivityOnboardingDirectStore1Binding::class.java,
    ) {
    /**
     * isAutoShow, dsCondition and extraInfo are filled from the intent by loadIntentParams during
     * onCreate and are reused on every item tap for tracking.
     */
    private var isAutoShow: Boolean = false
    private var dsCondition: String? = null
    private var isSetFirstTime: Boolean = false
    private val billingClientManager: BillingClientManager by inject()
    private var selectedItem: SkuInfo? = null
    /**
     * Built lazily, so the display height is measured once, at the first use of the adapter.
     */
    private val storeAdapter by lazy { OnBoardingDirectStoreAdapter1(calculateRealHeight()) }
    private var extraInfo = emptyMap<String, String>()

    /**
     * The requested animations are ignored; every call made through this method uses the
     * slide-from-right and slide-to-left pair.
     */
    override fun overridePendingTransition(
        enterAnim: Int,
        exitAnim: Int,
    ) {
        super.overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
        )
    }

    override fun getBillingManager(): BillingClientManager {
        return billingClientManager
    }

    override fun getListView(): RecyclerView {
        // With the !!, a layout without rvDirectProduct fails with an exception here instead of
        // returning null.
        return findViewById(R.id.rvDirectProduct)!!
    }

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> {
        return storeAdapter
    }

    override fun getIsTestingDirectStore(): Boolean {
        return BuildOption.TESTING_PURCHASE
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        // An empty purchase update leaves the screen open; any purchase at all closes it.
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and all other devices to portrait.
        requestedOrientation =
            if (isTablet()) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        setupSubscriptionTermsView()
        loadIntentParams()
        setTranslucentStatusBar()
        // FLAG_LAYOUT_NO_LIMITS lets the window extend under the system bars;
        // calculateGuidelineContinue adds both bar heights on top of its share of the screen
        // height.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )
    }

    override fun setupView(savedInstanceState: Bundle?) {
        viewbinding.btnContinue.setOnSingleClickListener {
            // Continue does nothing until an item has been chosen, either by a tap or by
            // handleOnSkuListUpdate.
            selectedItem?.let { selectedItem ->
                onSkuInfoItemClick(selectedItem)
            }
        }
        setupSubscriptionTermsView()
        // The close button appears after 3000 ms; before that, the back key is the only way out.
        viewbinding.closeBtn.postDelayed({
            viewbinding.closeBtn.show()
        }, 3000)
        viewbinding.closeBtn.setOnSingleClickListener {
            finish()
        }
        // The cast throws if the remote config value is not a String.
        viewbinding.btnContinue.text = RemoteConfigValues.UPGRADE_TEXT_CONFIG.second as String
        calculateGuideline()
        calculateGuidelineContinue()
    }

    override fun onResume() {
        super.onResume()
        val adapter = getDirectStoreAdapter()
        // Each tap logs tracking with the adapter's simple class name as both of the first two
        // arguments and an empty fifth argument, then stores the item and highlights its row.
        adapter.setOnItemClick { position, item ->
            billingClientManager.setupTracking(
                adapter.javaClass.simpleName,
                adapter.javaClass.simpleName,
                isAutoShow,
                dsCondition.orEmpty(),
                "",
                extraInfo,
            )
            selectedItem = item
            storeAdapter.setSelected(position)
        }
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>,
    ) {
        if (showingSkuDetail.isNotEmpty()) {
            // This prefers the first one-time ("inapp") or promoted product. If nothing matches,
            // selectedItem keeps its earlier value.
            showingSkuDetail.firstOrNull {
                it.sku.skuDetails.productType == "inapp" ||
                    it.isPromoted
            }?.let {
                selectedItem = it
            }
            // The highlight follows a different rule, the iapItem promotedStoreConfig flag, so the
            // highlighted row is not always the selected item. For [sub, sub with the flag], the
            // index is 1; with no flagged item, indexOf(null) gives -1.
            val promoteItem =
                showingSkuDetail.firstOrNull {
                    it.iapItem?.promotedStoreConfig == true
                }
            val promoteIndex = showingSkuDetail.indexOf(promoteItem)
            storeAdapter.setSelected(promoteIndex)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    private fun onSkuInfoItemClick(item: SkuInfo) {
        // Parses the remote store config string into entries that carry an item id and a lifetime
        // flag.
        val lowerConfigItemId = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        // An item that already carries an auto-renewing purchase is never bought again here; that
        // case only opens the Play Store page for its product id.
        if (item.sku.purchases?.filter { it.isAutoRenewing }
                .isNullOrEmpty()) {
            // A null purchases value counts as no purchases.
            val purchasesOfUser = billingClientManager.purchases.value.orEmpty()
            // Only buy when the user does not already own a lifetime item
            if (purchasesOfUser.firstOrNull { purchaseOfUser ->
                    lowerConfigItemId.any { lowerSkuId ->
                        purchaseOfUser.skus.any { skuId ->
                            skuId == lowerSkuId.item
                        } && lowerSkuId.isLifetime
                    }
                } == null
            ) {
                // The third argument is the last sku id of the user's first auto-renewing
                // purchase, or null when there is none. A user who owns a lifetime item gets no
                // action on Continue.
                billingClientManager.buy(
                    this@OnBoardingDirectStoreActivity1,
                    item.sku,
                    purchasesOfUser.firstOrNull { it.isAutoRenewing }?.skus?.lastOrNull(),
                )
            }
        } else {
            item.sku.skuDetails.productId.let { skuId ->
                startActivity(billingClientManager.getOpenPlayStoreIntent(skuId))
            }
        }
    }

    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)
        // Only a HashMap<String, String> stored under KEY_EXTRA_INFO is used; a missing or
        // differently typed extra yields an empty map.
        extraInfo = (
            intent
                ?.extras
                ?.get(KEY_EXTRA_INFO) as? HashMap<String, String>
        )?.toImmutableMap().orEmpty()
    }

    private fun setupSubscriptionTermsView() {
        viewbinding.subscriptionTermsView.privacyPolicyTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this@OnBoardingDirectStoreActivity1,
                resources.getString(R.string.link_open_privacy),
                "Open Privacy Policy",
            )
        }
        viewbinding.subscriptionTermsView.termAndConditionsTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this@OnBoardingDirectStoreActivity1,
                resources.getString(R.string.link_open_term),
                "Open Term And Conditions",
            )
        }
        // The terms string resource is read as HTML, so its markup is rendered rather than shown
        // as text.
        viewbinding.subscriptionTermsView.termTextView.text =
            Html.fromHtml(getString(R.string.subscription_term))
    }

    private fun calculateGuideline() {
        val screenHeight = calculateRealHeight()
        (viewbinding.midGuideline.layoutParams as ConstraintLayout.LayoutParams).apply {
            // On a display 2400 px high, the middle guideline starts at 768 px.
            guideBegin = (screenHeight * 0.32).toInt()
        }.also {
            viewbinding.midGuideline.layoutParams = it
        }
    }

    /**
     * Returns the default display's heightPixels and is called again on each guideline
     * computation.
     */
    private fun calculateRealHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun calculateGuidelineContinue() {
        val screenHeight = calculateRealHeight()
        // getIdentifier returns 0 when the dimension does not exist, and that bar height is then
        // counted as 0.
        val navigationBarHeightId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val navigationBarHeightRaw =
            if (navigationBarHeightId > 0) {
                resources.getDimensionPixelSize(navigationBarHeightId)
            } else {
                0
            }
        val statusBarHeightRaw =
            if (statusBarHeightId > 0) {
                resources.getDimensionPixelSize(statusBarHeightId)
            } else {
                0
            }
        (viewbinding.bottomGuideLine.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For example, 2400 px height with a 63 px status bar and a 126 px navigation bar
            // gives 2160 + 63 + 126 = 2349 px.
            guideBegin = (screenHeight * 0.9).toInt() + statusBarHeightRaw + navigationBarHeightRaw
        }.also {
            viewbinding.bottomGuideLine.layoutParams = it
        }
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"

        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            isNewTask: Boolean? = false,
            fromScreen: ScreenType? = null,
        ) {
            // A null context does nothing. The intent is built by the base class from the tracking
            // parameters, which loadIntentParams later reads back.
            context?.let { it ->
                val intent =
                    CommonDirectStoreActivity.setupTracking(
                        it,
                        OnBoardingDirectStoreActivity1::class.java,
                        isAtLaunch,
                        isAutoShow,
                        dsCondition,
                        extraInfo,
                    )
                // isNewTask is nullable, so only an explicit true adds FLAG_ACTIVITY_NEW_TASK,
                // which Android requires when starting from a non-activity context.
                if (true == isNewTask) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // fromScreen is stored under FROM_SCREEN even when it is null.
                intent.putExtra(FROM_SCREEN, fromScreen)
                it.startActivity(intent)
            }
        }
    }
}
