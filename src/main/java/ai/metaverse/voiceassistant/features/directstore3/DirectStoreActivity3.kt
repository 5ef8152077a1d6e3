/*
 * A subscription store screen built on CommonDirectStoreActivity, which drives billing through
 * getBillingManager, getListView and getDirectStoreAdapter. start builds the tracked launch intent
 * and attaches the caller's ScreenType, and onCreate reads it back into screenFrom. setupView then
 * sets up the title callback, the close controls, the legal links and the bottom guideline. The
 * close button, the description tap and the back press all post CloseDirectStore with screenFrom
 * on RxBus. When a purchase update contains any purchase, the screen finishes without posting that
 * event.
 */
package ai.metaverse.voiceassistant.features.directstore3

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.extension.makeStatusBarTransparent
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ActivityDirectStore3Binding
import ai.metaverse.voiceassistant.utils.FontSpan

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.DisplayMetrics

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.android.billingclient.api.Purchase

import kotlin.LazyThreadSafetyMode

import org.koin.android.ext.android.inject

import timber.log.Timber

import unnamed.BuildOption

class DirectStoreActivity3 :
    CommonDirectStoreActivity<ActivityDirectStore3Binding>(ActivityDirectStore3Binding::class.java) {
    /**
     * Null when the intent carried no FROM_SCREEN extra or one of another type; it is passed as-is
     * into every CloseDirectStore event.
     */
    private var screenFrom: ScreenType? = null

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"
        /**
         * Launches nothing when context is null. isNewTask is nullable and only an explicit true
         * adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
         * non-Activity context.
         */
        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String> = hashMapOf(),
            isNewTask: Boolean? = false,
            fromScreen: ScreenType? = null
        ) {
            context?.let {
                val intent = CommonDirectStoreActivity.setupTracking(
                    context, DirectStoreActivity3::class.java, isAtLaunch, isAutoShow, dsCondition, extraInfo
                )

                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                // Read back in onCreate with getSerializableExtra under the same key, so both
                // sides must agree on FROM_SCREEN.
                intent.putExtra(FROM_SCREEN, fromScreen)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Resolved from Koin on first access with no locking, so the first access should come from a
     * single thread.
     */
    private val billingClientManager: BillingClientManager by inject(mode = LazyThreadSafetyMode.NONE)
    override fun getBillingManager(): BillingClientManager {
        return billingClientManager
    }

    private val storeAdapter: DirectStoreAdapter3 by lazy { DirectStoreAdapter3() }

    override fun getListView(): RecyclerView {
        // Throws if the inflated layout has no rvProduct view.
        return findViewById(R.id.rvProduct)!!
    }

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> {
        return storeAdapter
    }

    override fun getIsTestingDirectStore(): Boolean {
        return BuildOption.TESTING_PURCHASE
    }

    /**
     * SKU list updates need no extra handling on this screen; the adapter receives its data
     * through the base class.
     */
    override fun handleOnSkuListUpdate(fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>) {
    }

    /**
     * Any non-empty purchase list closes the screen, and an empty list leaves it open.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        Timber.d(purchaseList.toString())
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    /**
     * Ignores the requested animations and always uses slide_up and slide_down for transitions.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null for a missing or mismatched extra instead of throwing.
        screenFrom = intent?.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }
    override fun setupView(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Runs per trial item to rebuild the subscription title, and does nothing once viewbinding
        // is null.
        storeAdapter.setCallBackTrialItem { item ->
            viewbinding?.let {
                val activity = this@DirectStoreActivity3
                // Extra characters highlighted after the price, depending on the plan period
                val skuValue = if (item.sku.skuDetails.productId.contains("monthly")) {
                    6
                } else if (item.sku.skuDetails.productId.contains("yearly")) {
                    5
                } else {
                    5
                }

                // "monthly" is tested before "yearly", so an id containing both gets the monthly
                // text; any other id falls back to the weekly string.
                val mLabel =
                    if (item.sku.skuDetails.productId.contains("monthly")) {
                        activity.getString(R.string.string_trial_monthly_ds_3, item.formattedPrice)
                    } else if (item.sku.skuDetails.productId.contains("yearly")) {
                        activity.getString(R.string.string_trial_ds_3, item.formattedPrice)
                    } else {
                        activity.getString(R.string.string_trial_weekly_ds_3, item.formattedPrice)
                    }


                val cs: Spannable = SpannableString(mLabel)


                // Highlight the price text that follows "Then "
                val startIndex = mLabel.indexOf("Then") + 5
                // Example: if "Then" sits at index 20, startIndex is 25, which skips the word and
                // one more character. With the price "$9.99" (5 chars) on a monthly plan, endIndex
                // is 25 + 6 + 5 = 36. If "Then" is absent, startIndex becomes 4. The string
                // resources must leave at least skuValue characters after the price, or setSpan
                // rejects the range.
                val endIndex = startIndex + skuValue + item.formattedPrice.length

                // TypefaceSpan(Typeface) exists only from API 28. Older devices use FontSpan plus
                // a StyleSpan for bold, and both branches colour the same range blue.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

                    val span = TypefaceSpan(
                        Typeface.create(
                            ResourcesCompat.getFont(
                                activity,
                                R.font.poppinsbold
                            ),
                            Typeface.BOLD
                        )
                    )
                    cs.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    cs.setSpan(
                        ForegroundColorSpan(
                            activity.resources
                                .getColor(R.color.color_blue)
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                } else {
                    val spanTypeFace = FontSpan(
                        ResourcesCompat.getFont(
                            activity,
                            R.font.poppinsbold
                        )
                    )
                    cs.setSpan(
                        spanTypeFace,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val bss = StyleSpan(Typeface.BOLD)
                    cs.setSpan(
                        bss,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    cs.setSpan(
                        ForegroundColorSpan(
                            activity.resources
                                .getColor(R.color.color_blue)
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // Replaces the whole title on each callback, so the last item reported wins.
                it.titleSubscription.text = cs
            }
        }

        init()

        calculateGuideline()
        setupSubscriptionTermsView()
        makeStatusBarTransparent()
    }

    private fun init() {


        // The close button becomes visible only after delay(3000), so the user cannot dismiss the
        // screen right away.
        delay(3000) {
            viewbinding?.closeBtn?.show()
        }

        // The close button and the description share the same behaviour: they finish the activity,
        // then notify listeners with the originating screen.
        viewbinding?.closeBtn?.setOnSingleClickListener {
            this@DirectStoreActivity3.finish()
            RxBus.post(CloseDirectStore(screenFrom))
        }


        viewbinding?.description?.setOnSingleClickListener {
            this@DirectStoreActivity3.finish()
            RxBus.post(CloseDirectStore(screenFrom))
        }
    }

    private fun setupSubscriptionTermsView() {
        // Both legal links open their URL from string resources in the browser once the ripple
        // animation completes.
        viewbinding?.subscriptionTermsView?.privacyPolicyTextView?.setOnRippleCompleteListener {
            openUrlBrowser(
                this@DirectStoreActivity3, resources.getString(R.string.link_open_privacy),
                "Open Privacy Policy"
            )
        }
        viewbinding?.subscriptionTermsView?.termAndConditionsTextView?.setOnRippleCompleteListener {
            openUrlBrowser(
                this@DirectStoreActivity3,
                resources.getString(R.string.link_open_term),
                "Open Term And Conditions"
            )
        }

        // The terms string is parsed as HTML, so its markup is rendered rather than shown as text.
        viewbinding?.subscriptionTermsView?.termTextView?.text = Html.fromHtml(
            getString(R.string.subscription_term)
        )
    }

    /**
     * Returns the heightPixels value from the default display's metrics; the status and navigation
     * bars are added separately in calculateGuideline.
     */
    private fun calculateRealHeight(): Int {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun calculateGuideline() {
        val realHeight = calculateRealHeight()
        // getIdentifier returns 0 when the system dimension is missing, in which case the matching
        // height falls back to 0.
        val navigationBarHeightID =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val statusBarHeightID = resources.getIdentifier("status_bar_height", "dimen", "android")
        val navigationBarHeight =
            if (navigationBarHeightID > 0) resources.getDimensionPixelSize(navigationBarHeightID) else 0
        val statusBarHeight =
            if (statusBarHeightID > 0) resources.getDimensionPixelSize(statusBarHeightID) else 0



        viewbinding?.let {
            val params = it.bottomGuideLine.layoutParams as ConstraintLayout.LayoutParams
            // Example: with realHeight 2000, a navigation bar of 48 and a status bar of 24,
            // guideBegin = 1560 + 48 + 48 = 1656 pixels from the top.
            params.guideBegin = (realHeight * 0.78 + navigationBarHeight + statusBarHeight * 2).toInt()
            it.bottomGuideLine.layoutParams = params
        }
    }

    override fun onBackPressed() {
        // Posted before super so that listeners see the close event even though the back press
        // then finishes the activity.
        RxBus.post(CloseDirectStore(screenFrom))
        super.onBackPressed()
    }
}
