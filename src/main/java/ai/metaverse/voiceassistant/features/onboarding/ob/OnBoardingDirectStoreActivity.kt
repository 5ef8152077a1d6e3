/*
 * Runs the onboarding purchase screen on top of CommonDirectStoreActivity. It supplies the billing
 * manager, product list and adapter, styles the trial offer text, and sends product taps to the
 * billing manager for a purchase. onCreate fixes the orientation, wires the terms links and reads
 * the launch extras. setupView registers the trial callback, shows the close button after a delay,
 * and places the layout guidelines from the screen height. selectedItem and isSetFirstTime are
 * shared between the first product list update and the click handlers.
 */
package ai.metaverse.voiceassistant.features.onboarding.ob

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ActivityOnboardingDirectStoreBinding
import ai.metaverse.voiceassistant.utils.FontSpan
import ai.metaverse.voiceassistant.utils.setTranslucentStatusBar
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import okhttp3.internal.toImmutableMap
import org.koin.android.ext.android.inject
import unnamed.BuildOption

class OnBoardingDirectStoreActivity :
    CommonDirectStoreActivity<ActivityOnboardingDirectStoreBinding>(
        ActivityOnboardingDirectStoreBinding::class.java
    ) {
    /**
     * Injected through Koin and handed to the base class through getBillingManager.
     */
    private val billingClientManager: BillingClientManager by inject()
    /**
     * isAutoShow, dsCondition and extraInfo are filled by loadIntentParams in onCreate and passed
     * to setupTracking on every item click.
     */
    private var isAutoShow = false
    private var dsCondition: String? = null
    /**
     * Set once the first non-empty product list has been handled, so later list updates do not
     * reset the selection.
     */
    private var isSetFirstTime = false
    private var selectedItem: SkuInfo? = null
    private var extraInfo: Map<String, String> = emptyMap()
    /**
     * The adapter is created on first use and gets the screen height in pixels, measured at that
     * moment.
     */
    private val storeAdapter by lazy {
        OnBoardingDirectStoreAdapter(calculateRealHeight())
    }

    /**
     * The animations passed in are ignored, so every call uses the slide-from-right and
     * slide-to-left pair.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(
            R.anim.slide_from_right,
            R.anim.slide_to_left
        )
    }

    override fun getBillingManager(): BillingClientManager = billingClientManager

    override fun getListView(): RecyclerView = findViewById(R.id.rvDirectProduct)!!

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> = storeAdapter

    override fun getIsTestingDirectStore(): Boolean = BuildOption.TESTING_PURCHASE

    /**
     * Any non-empty purchase update closes the screen, whichever product it covers.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if (purchaseList.isNotEmpty())
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tablets are locked to landscape and all other devices to portrait.
        requestedOrientation =
            if (isTablet()) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setupSubscriptionTermsView()
        loadIntentParams()
        setTranslucentStatusBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        storeAdapter.setCallBackTrialItem { sku ->
            val originString = getString(R.string.string_trial_ob, sku.formattedPrice)
            // Bold the price that follows "then " in the trial text
            val startPosition = originString.indexOf("then") + 5
            // The span covers exactly the price text, which assumes the price comes straight after
            // "then ".
            val endPosition = startPosition + sku.formattedPrice.length
            val spannable = SpannableString(originString)
            val typeface = Typeface.create(
                ResourcesCompat.getFont(this, R.font.poppinsbold),
                Typeface.BOLD
            )
            // TypefaceSpan accepts a Typeface only from API 28. Older versions combine FontSpan
            // with StyleSpan bold instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                spannable.setSpan(
                    TypefaceSpan(typeface),
                    startPosition,
                    endPosition,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannable.setSpan(
                    FontSpan(
                        ResourcesCompat.getFont(
                            this,
                            R.font.poppinsbold
                        )
                    ),
                    startPosition,
                    endPosition,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startPosition,
                    endPosition,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            viewbinding.description.text = spannable
            // Each trial callback rebinds the Continue button to buy the SKU it was given.
            viewbinding.btnContinue.setOnSingleClickListener {
                onSkuInfoItemClick(sku)
            }
        }
        setupSubscriptionTermsView()
        viewbinding.closeBtn.apply {
            // The close button becomes visible 3000 ms after setup, and a tap on it finishes the
            // screen.
            postDelayed({
                show()
            }, 3000)
            setOnSingleClickListener {
                finish()
            }
        }
        // The cast throws if the remote config value is not a String.
        viewbinding.btnContinue.text = RemoteConfigValues.UPGRADE_TEXT_CONFIG.second as String
        calculateGuideline()
        calculateGuidelineContinue()
    }

    override fun onResume() {
        super.onResume()
        // The listener is registered in onResume, so it is set again on every resume. Tracking is
        // configured before the purchase flow starts.
        val adapter = getDirectStoreAdapter()
        adapter.setOnItemClick { position, skuInfo ->
            billingClientManager.setupTracking(
                adapter.javaClass.simpleName,
                adapter.javaClass.simpleName,
                this.isAutoShow,
                dsCondition ?: "",
                "",
                extraInfo
            )
            selectedItem = skuInfo
            storeAdapter.setSelected(position)
            onSkuInfoItemClick(skuInfo)
        }
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
        // Only the first non-empty list sets the selection. Empty lists and every later update do
        // nothing.
        if (!isSetFirstTime && showingSkuDetail.isNotEmpty()) {
            isSetFirstTime = true
            // The first item that is an in-app product or is promoted becomes selectedItem. If no
            // item matches, selectedItem keeps its previous value.
            showingSkuDetail.find {
                it.sku.skuDetails.productType == BillingClient.ProductType.INAPP || it.isPromoted
            }?.apply {
                selectedItem = this
            }
            // The adapter shows the list without its first item (the trial one), so the row index
            // is counted in that shorter list. indexOf(null) gives -1 when no shown item is
            // promoted, and that -1 is passed to setSelected.
            val shownSkuDetail = showingSkuDetail.drop(1)
            // For a shown list [trial, A, B(promoted)], dropping the first item gives [A, B], so B
            // is row 1.
            var actualIndex = shownSkuDetail.indexOf(shownSkuDetail.find { it.isPromoted })

            storeAdapter.setSelected(actualIndex)

            return
        }
    }

    /**
     * Back closes the screen directly instead of calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    fun onSkuInfoItemClick(skuInfo: SkuInfo) {
        // Product definitions come from the remote config string, parsed by IAPItem.getConfigList.
        // Their isLifetime flags are checked against owned purchases.
        val products = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString())
        // An item that is already auto-renewing opens the Play Store page for that product instead
        // of starting a new purchase.
        if (skuInfo.sku.purchases?.any { it.isAutoRenewing } == true) {
            startActivity(billingClientManager.getOpenPlayStoreIntent(skuInfo.sku.skuDetails.productId))
        } else {
            // A null purchase list is treated as empty, so nothing blocks the purchase and no
            // active subscription is passed.
            val listPurchase = billingClientManager.purchases.value ?: listOf()
            // A lifetime purchase blocks buying anything else
            val purchaseAvailable =
                listPurchase.find { purchase -> products.any { it.isLifetime && purchase.skus.contains(it.item) } }
            // When a lifetime product is owned, the tap does nothing.
            if (purchaseAvailable == null) {
                val activeSubscription = listPurchase.find { it.isAutoRenewing }
                // Holds the last product id in the skus of the first auto-renewing purchase, or
                // null when there is none, and is passed to buy as its third argument.
                val currentSubscriptionPurchaseToken = activeSubscription?.skus?.lastOrNull()
                billingClientManager.buy(
                    this,
                    skuInfo.sku,
                    currentSubscriptionPurchaseToken
                )
            }
        }
    }

    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)
        // A missing extra or one that is not a HashMap gives an empty map. Otherwise the values
        // are kept as a read-only map.
        extraInfo = (intent?.extras?.get(KEY_EXTRA_INFO) as? HashMap<String, String>)?.toImmutableMap()
            ?: emptyMap()
    }

    private fun setupSubscriptionTermsView() {
        // Both links read their URL from string resources and open it in a browser once the ripple
        // animation completes.
        viewbinding.subscriptionTermsView.privacyPolicyTextView.setOnRippleCompleteListener {
            val policyUrl = this.resources.getString(R.string.link_open_privacy)
            openUrlBrowser(this, policyUrl, "Open Privacy Policy")
        }
        viewbinding.subscriptionTermsView.termAndConditionsTextView.setOnRippleCompleteListener {
            val policyUrl = this.resources.getString(R.string.link_open_term)
            openUrlBrowser(this, policyUrl, "Open Term And Conditions")
        }
        // The terms text is an HTML string resource, rendered so that its markup shows as styling.
        viewbinding.subscriptionTermsView.termTextView.setText(
            Html.fromHtml(
                getString(
                    R.string.subscription_term
                )
            )
        )
    }

    private fun calculateGuideline() {
        val realHeight = calculateRealHeight()
        viewbinding.midGuideline.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // The middle guideline sits at 32% of the screen height. For 2000 px that gives 640.
            layoutParams.guideBegin = (realHeight * 0.32).toInt()
            setLayoutParams(layoutParams)
        }
    }

    private fun calculateRealHeight(): Int {
        // Returns the display height reported by DisplayMetrics, in pixels.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        return outMetrics.heightPixels
    }

    private fun calculateGuidelineContinue() {
        val realHeight = calculateRealHeight()
        val res: Resources = resources
        val navBarHeight: Int
        val statusBarHeight: Int
        // getIdentifier returns 0 when the system dimension is missing, and that bar then counts
        // as 0 px.
        val navBarResourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        val statusBarResourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        if (navBarResourceId > 0) {
            navBarHeight = res.getDimensionPixelSize(navBarResourceId)
        } else {
            navBarHeight = 0
        }

        if (statusBarResourceId > 0) {
            statusBarHeight = res.getDimensionPixelSize(statusBarResourceId)
        } else {
            statusBarHeight = 0
        }
        viewbinding.bottomGuideLine.apply {
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // 90% of the height plus both bar heights. For 2000 px, a 60 px status bar and a 120
            // px nav bar, that gives 1800 + 60 + 120 = 1980.
            layoutParams.guideBegin = (realHeight * 0.90).toInt() + statusBarHeight + navBarHeight
            setLayoutParams(layoutParams)
        }
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * Does nothing when context is null. The intent carrying the tracking extras comes from
         * CommonDirectStoreActivity.setupTracking.
         */
        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
            isNewTask: Boolean? = false,
            fromScreen: ScreenType? = null
        ) {
            context?.let { ctx ->
                val intent = CommonDirectStoreActivity.setupTracking(
                    ctx,
                    OnBoardingDirectStoreActivity::class.java,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo
                )
                // FLAG_ACTIVITY_NEW_TASK is added only when isNewTask is true, so false and null
                // both leave it off.
                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(FROM_SCREEN, fromScreen)
                ctx.startActivity(
                    intent
                )
            }
        }
    }
}
