/*
 * Shows a subscription store screen that sells products through the inherited store activity,
 * together with a feature carousel and links to the terms. The overrides here supply the billing
 * manager, the product list, the adapter and the testing flag to that base activity. When the
 * adapter reports a trial item, the subscription title is rebuilt with a bold span around the
 * price. Any non-empty purchase update closes the screen. The close button, the description and
 * back each post a CloseDirectStore event carrying the screen type that onCreate read from the
 * launching intent.
 */
package ai.metaverse.voiceassistant.features.directstore4

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.extension.makeStatusBarTransparent
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ActivityDirectStore4Binding
import ai.metaverse.voiceassistant.utils.FontSpan
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.BuildOption

class DirectStoreActivity4 :
    CommonDirectStoreActivity<ActivityDirectStore4Binding>(ActivityDirectStore4Binding::class.java) {

    /**
     * Resolved from Koin on first access, so the manager is looked up only when the base activity
     * first asks for it.
     */
    private val billingClientManager: BillingClientManager by inject()

    override fun getBillingManager(): BillingClientManager =
        billingClientManager

    override fun getListView(): RecyclerView {
        // The non-null assertion ties this screen to a layout that contains rvProduct.
        return findViewById(R.id.rvProduct)!!
    }

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> {
        return storeAdapter
    }

    override fun getIsTestingDirectStore(): Boolean {
        return BuildOption.TESTING_PURCHASE
    }

    /**
     * Left empty, so product list updates change nothing on this screen beyond what the base
     * activity does.
     */
    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        Timber.d(purchaseList.toString())

        // An empty list keeps the store open. A purchase finishes the activity without posting
        // CloseDirectStore, unlike the close paths in init.
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    /**
     * Lazy, so the adapter and its trial callback are created on the first call to
     * getDirectStoreAdapter. The callback gets an item exposing sku and formattedPrice.
     */
    private val storeAdapter by lazy {
        DirectStoreAdapter4().apply {
            setCallBackTrialItem {
                this@DirectStoreActivity4.viewbinding.apply {
                    run {
                        val fullFreeTrial = when {
                            // The order of the checks matters: an id containing both "yearly" and
                            // "monthly" takes the yearly text. An id such as "pro_monthly" takes
                            // the monthly text, and any other id falls through to the weekly text.
                            it.sku.skuDetails.productId.contains("yearly") -> getString(
                                R.string.string_trial_ds_4,
                                it.formattedPrice
                            )
                            it.sku.skuDetails.productId.contains("monthly") -> getString(
                                R.string.string_trial_monthly_ds_4,
                                it.formattedPrice
                            )
                            else -> getString(
                                R.string.string_trial_weekly_ds_4,
                                it.formattedPrice
                            )
                        }
                        val spannedString = SpannableString(fullFreeTrial)

                        // Bold the four characters following "for "
                        val startBoldAt = fullFreeTrial.indexOf("for") + 1 + 3
                        // Worked example: if "for" starts at index 10, the bold span covers
                        // indices 14 to 18. If "for" is absent, indexOf gives -1 and the span
                        // starts at 3.
                        val endBoldAt = startBoldAt + 4

                        // Builds a bold Typeface from the poppinsbold font resource, used only on
                        // the API 28 branch below.
                        val fontFamily = Typeface.create(
                            ResourcesCompat.getFont(
                                this@DirectStoreActivity4,
                                R.font.poppinsbold
                            ),
                            Typeface.BOLD
                        )
                        // The TypefaceSpan(Typeface) constructor exists only from Android P. Older
                        // versions get FontSpan plus StyleSpan(BOLD) over the same range instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            spannedString.setSpan(
                                TypefaceSpan(fontFamily),
                                startBoldAt,
                                endBoldAt,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        } else {
                            spannedString.setSpan(
                                FontSpan(
                                    ResourcesCompat.getFont(
                                        this@DirectStoreActivity4,
                                        R.font.poppinsbold
                                    )
                                ),
                                startBoldAt,
                                endBoldAt,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            spannedString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                startBoldAt,
                                endBoldAt,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        titleSubscription.text = spannedString
                    }


                }
            }
        }
    }

    /**
     * Whatever animations the caller passes, the arguments are replaced with slide_up and
     * slide_down.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    private var screenFrom: ScreenType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves screenFrom null when the extra is missing or is not a ScreenType.
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"

        /**
         * Does nothing when context is null.
         */
        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String> = hashMapOf(),
            isNewTask: Boolean? = false,
            fromScreen: ScreenType? = null,
        ) {
            context?.let {
                // The intent comes from setupTracking, given this activity class and the tracking
                // arguments.
                val intent = setupTracking(
                    it,
                    DirectStoreActivity4::class.java,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo
                )
                // Only an explicit true adds the flag; false and null do not. Android requires
                // this flag when starting an activity from a context that is not an Activity.
                if (isNewTask == true) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // A null fromScreen is stored as a null extra.
                intent.putExtra(FROM_SCREEN, fromScreen)
                it.startActivity(intent)
            }
        }
    }

    private val adapterFeatures by lazy { DsFeatureAdapter() }

    /**
     * init runs before calculateGuideline and setupSubscriptionTermsView, so the close handlers
     * are set before the layout is adjusted.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        makeStatusBarTransparent()

        init()
        calculateGuideline()
        setupSubscriptionTermsView()

        val offsetPx = resources.getDimensionPixelSize(R.dimen._45sdp)
        val pageMarginPx = resources.getDimensionPixelSize(R.dimen._45sdp)
        (viewbinding.titleFeatures as? ViewPager2)?.apply {
            // Keeps all four feature pages alive off screen, matching the four items submitted
            // below.
            offscreenPageLimit = 4
            // Worked example: with offsetPx and pageMarginPx both 100, each unit of position
            // shifts a page by -300 px. The page at position 1 moves left by 300 so neighbours
            // peek in, and in RTL the sign is flipped.
            val pageTransformer = ViewPager2.PageTransformer { page: View, position: Float ->
                val myOffset = position * -(2 * offsetPx + pageMarginPx)

                if (this.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        page.translationX = -myOffset
                    } else {
                        page.translationX = myOffset
                    }
                } else {
                    page.translationY = myOffset
                }
            }
            setPageTransformer(pageTransformer)
            adapter = adapterFeatures

            viewbinding.dotsIndicator?.setViewPager2(this)
            viewbinding.dotsIndicator?.setStyle(2)
        }
        // Each pair is a drawable and a string resource for one feature page.
        adapterFeatures.submitList(
            listOf(
                Pair(R.drawable.ic_connect_ds_4, R.string.string_connect_alexa),

                Pair(R.drawable.ic_language_ds_4, R.string.string_100_plus),

                Pair(R.drawable.ic_ads_ds_4, R.string.string_no_ads),

                Pair(R.drawable.ic_all_feature_ds_4, R.string.string_all_features),
            )
        )

        // Auto-advance the feature pager every 5 seconds, wrapping to the first page
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs until lifecycleScope is cancelled. The wait runs on IO, and the page change is
            // posted to Main because views must be touched on the main thread.
            while (true) {
                delay(5000)
                val pager = viewbinding.titleFeatures as? ViewPager2
                pager?.let { viewpager ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val currentPage = viewpager.currentItem
                        // Worked example: with 4 items on page 3, 3 < 3 is false, so the pager
                        // wraps to 0. With no adapter the bound is -1, which also resets to 0.
                        if (currentPage < (viewpager.adapter?.itemCount ?: 0) - 1) {
                            viewpager.currentItem = viewpager.currentItem + 1
                        } else {
                            viewpager.currentItem = 0
                        }
                    }
                }
            }
        }
    }

    private fun init() {

        // The close button stays hidden until the delay helper fires with 3000.
        delay(3000) {
            viewbinding.closeBtn.show()
        }

        // The close button and the description act the same: they finish and then notify listeners
        // with the originating screen.
        viewbinding.closeBtn.setOnSingleClickListener {
            finish()
            RxBus.post(CloseDirectStore(screenFrom))
        }

        viewbinding.description.setOnSingleClickListener {
            finish()
            RxBus.post(CloseDirectStore(screenFrom))
        }
    }

    private fun setupSubscriptionTermsView() {
        // Both links open in a browser, with the URLs taken from string resources.
        viewbinding.subscriptionTermsView.privacyPolicyTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this,
                resources.getString(R.string.link_open_privacy),
                "Open Privacy Policy"
            )
        }

        viewbinding.subscriptionTermsView.termAndConditionsTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this,
                resources.getString(R.string.link_open_term),
                "Open Term And Conditions"
            )
        }

        // The subscription term string is rendered as HTML, so its markup shows as styled text.
        viewbinding.subscriptionTermsView.termTextView.text =
            Html.fromHtml(getString(R.string.subscription_term))
    }

    /**
     * Reads heightPixels from the default display's metrics.
     */
    private fun calculateRealHeight(): Int {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    // Places the bottom guideline at 86% of the screen height, shifted by the status bar height
    private fun calculateGuideline() {

        val realHeight = calculateRealHeight()

        @SuppressLint("DiscouragedApi")
        val navigationResourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")

        @SuppressLint("DiscouragedApi", "InternalInsetResource")
        val statusBarResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

        // getIdentifier returns 0 when the resource is not found, so the status bar adds nothing
        // in that case.
        val statusBarHeight =
            if (statusBarResourceId > 0) resources.getDimensionPixelSize(statusBarResourceId) else 0

        val layoutParams = viewbinding.bottomGuideLine.layoutParams as ConstraintLayout.LayoutParams
        // Worked example: a height of 2000 px and a status bar of 60 px give guideBegin 1720 + 60
        // = 1780.
        layoutParams.guideBegin = (realHeight * 0.86 + statusBarHeight).toInt()
        viewbinding.bottomGuideLine.layoutParams = layoutParams
    }

    override fun onBackPressed() {
        // The event is posted before super handles back, so listeners get screenFrom here too.
        RxBus.post(CloseDirectStore(screenFrom))
        super.onBackPressed()
    }
}
