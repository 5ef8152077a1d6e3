/*
 * Shows a subscription store screen whose product list and purchase flow run in the shared
 * direct-store base class, while this activity supplies the list view, adapter, billing manager
 * and layout setup. A caller opens it through start, which builds a tracked intent and stores the
 * originating ScreenType as an extra. onCreate reads that value back into screenFrom. The close
 * button and back press read screenFrom only when they fire, and both post CloseDirectStore with
 * it. A purchase update that carries at least one purchase closes the screen.
 */
package ai.metaverse.voiceassistant.features.directstore2

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.extension.makeStatusBarTransparent
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.databinding.ActivityDirectStore2Binding
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.BuildOption

class DirectStoreActivity2 :
    CommonDirectStoreActivity<ActivityDirectStore2Binding>(ActivityDirectStore2Binding::class.java) {

    /**
     * The !! throws at once if the inflated layout has no rvProduct view.
     */
    override fun getListView(): RecyclerView =
        findViewById(R.id.rvProduct)!!
    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> =
        storeAdapter
    override fun getIsTestingDirectStore(): Boolean =
        BuildOption.TESTING_PURCHASE

    /**
     * Lazy, so every call to getDirectStoreAdapter returns this same instance rather than a new
     * adapter.
     */
    private val storeAdapter: DirectStoreAdapter2 by lazy {
        DirectStoreAdapter2()
    }
    /**
     * Null until onCreate reads the extra, and also null when the caller passed no fromScreen.
     */
    private var screenFrom: ScreenType? = null

    override fun getBillingManager(): BillingClientManager {
        return billingClientManager
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"

        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String> = hashMapOf(),
            isNewTask: Boolean? = false,
            fromScreen: ScreenType? = null
        ) {
            // A null context makes the call do nothing, so no activity starts.
            context?.run {
                val intent = setupTracking(
                    context,
                    DirectStoreActivity2::class.java,
                    isAtLaunch,
                    isAutoShow,
                    dsCondition,
                    extraInfo
                )
                // Because isNewTask is nullable, only an explicit true adds the flag; false and
                // null both leave the intent as built.
                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // The ScreenType goes in as a Serializable extra, which onCreate casts back.
                intent.putExtra(FROM_SCREEN, fromScreen)
                context.startActivity(intent)
            }
        }
    }

    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>,
        showingSkuDetail: List<SkuInfo>
    ) {

    }

    /**
     * An empty list leaves the store open; any purchase at all, of any product, finishes the
     * activity.
     */
    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        Timber.d(purchaseList.toString())
        if (purchaseList.isNotEmpty()) {
            finish()
        }
    }

    /**
     * Ignores the animations it is given and always uses slide_up and slide_down, so every
     * transition routed through this method looks the same.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null when the extra is absent or is not a ScreenType, instead of
        // throwing.
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Phones are locked to portrait and tablets to landscape, as judged by isTablet.
        requestedOrientation =
            if (!isTablet()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        init()
        calculateGuideline()
        setupSubscriptionTermsView()
        makeStatusBarTransparent()
    }

    private val billingClientManager: BillingClientManager by inject()

    /**
     * The close button is made visible only from the delay(3000) callback, so it cannot be tapped
     * before that wait ends.
     */
    private fun init() {
        delay(3000) {
            viewbinding.closeBtn.show()
        }
        viewbinding.closeBtn.setOnSingleClickListener {
            finish()
            // Posted after finish so that listeners learn which screen opened the store.
            RxBus.post(CloseDirectStore(screenFrom))
        }
    }

    private fun setupSubscriptionTermsView() {
        // With attachToRoot set to true, the inflated terms layout is added into
        // subscriptionTermsView, and the lookups below search that container.
        val subTermView = LayoutInflater.from(this)
            .inflate(
                R.layout.subcription_view_new_ds_2,
                viewbinding.subscriptionTermsView,
                true
            )
        // Each !! throws if the terms layout lacks that id.
        val privacyPolicyButton =
            subTermView.findViewById<RippleView>(R.id.privacyPolicyTextView)!!
        val termAndConditionsTextView =
            subTermView.findViewById<RippleView>(R.id.termAndConditionsTextView)!!
        val termTextview =
            subTermView.findViewById<AppCompatTextView>(R.id.termTextView)!!
        // The ripple-complete callback opens the link after the ripple animation, not on the first
        // touch.
        privacyPolicyButton.setOnRippleCompleteListener {
            openUrlBrowser(
                this@DirectStoreActivity2,
                resources.getString(R.string.link_open_privacy),
                "Open Privacy Policy"
            )
        }
        termAndConditionsTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this@DirectStoreActivity2,
                resources.getString(R.string.link_open_term),
                "Open Term And Conditions"
            )
        }
        // fromHtml turns the markup in the string resource into styled text.
        termTextview.text =
            Html.fromHtml(getString(R.string.subscription_term))
    }

    private fun calculateRealHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // Reads the height that the default display reports for the app window through the older
        // getMetrics call.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    /**
     * Places bottomGuideLine at a fixed pixel offset from the top. If the display reports 2000 px,
     * the navigation bar is 100 px and the status bar is 60 px, the offset is 2000 + 100 + 60 × 2
     * = 2220.
     */
    private fun calculateGuideline() {
        val screenHeight = calculateRealHeight()
        val navBarIdentifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        val statusBarIdentifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system dimension is not found, so that bar then counts
        // as 0 px.
        val navBarHeight = if (navBarIdentifier > 0)
            resources.getDimensionPixelSize(navBarIdentifier) else 0
        val statusBarHeight = if (statusBarIdentifier > 0)
            resources.getDimensionPixelSize(statusBarIdentifier) else 0
        val realLayoutParams = viewbinding.bottomGuideLine.layoutParams as ConstraintLayout.LayoutParams
        val ratio = 2
        realLayoutParams.guideBegin = screenHeight + navBarHeight + (statusBarHeight * ratio)
        // The layout params are set again so that the new guideBegin takes effect.
        viewbinding.bottomGuideLine.layoutParams = realLayoutParams
    }

    /**
     * Posts the same event as the close button, so observers are told whichever way the user
     * leaves.
     */
    override fun onBackPressed() {
        RxBus.post(CloseDirectStore(screenFrom))
        super.onBackPressed()
    }
}
