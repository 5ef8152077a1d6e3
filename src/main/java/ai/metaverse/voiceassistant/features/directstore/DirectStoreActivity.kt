/*
 * Shows a subscription store screen built on CommonDirectStoreActivity and supplies it with a
 * billing manager, a product list view and an adapter. Callers launch it through start, which
 * builds a tracked intent with setupTracking and puts the originating ScreenType in an extra.
 * onCreate reads that extra back into screenFrom. setupView locks the orientation, reveals the
 * close button after a delay, and inflates the subscription terms block with privacy and terms
 * links. Leaving through the close button or back posts CloseDirectStore with screenFrom on RxBus,
 * while a non-empty purchase update finishes the screen without posting it.
 */
package ai.metaverse.voiceassistant.features.directstore

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.extension.makeStatusBarTransparent
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.ActivityDirectStoreBinding

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase

import java.util.Locale

import org.koin.android.ext.android.inject

import timber.log.Timber

import unnamed.BuildOption

class DirectStoreActivity :
    CommonDirectStoreActivity<ActivityDirectStoreBinding>(ActivityDirectStoreBinding::class.java) {

    /**
     * Null when the intent carries no FROM_SCREEN extra or it isn't a ScreenType, and it is still
     * posted inside CloseDirectStore in that case.
     */
    private var screenFrom: ScreenType? = null


    override fun getBillingManager(): BillingClientManager {
        return billingClientManager
    }

    /**
     * The non-null assertion throws if the inflated layout has no rvProduct view.
     */
    override fun getListView(): RecyclerView = findViewById(R.id.rvProduct)!!

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> {
        return storeAdapter
    }

    /**
     * Comes from the build option, so testing purchase mode is fixed per build rather than chosen
     * at runtime.
     */
    override fun getIsTestingDirectStore(): Boolean {
        return BuildOption.TESTING_PURCHASE
    }

    /**
     * Nothing happens here when the SKU lists change.
     */
    override fun handleOnSkuListUpdate(
        fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>
    ) {
    }


    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        Timber.d(purchaseList.toString())
        // Any non-empty list closes the store whatever the purchase state, and this path posts no
        // CloseDirectStore event.
        if (purchaseList.isNotEmpty()) finish()
    }

    // Always use the slide animations, whatever animations are requested
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast yields null instead of throwing when the extra is missing or holds another
        // type.
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun setupView(savedInstanceState: Bundle?) {
        // isTablet decides the lock, with phones held in portrait and tablets in landscape.
        requestedOrientation =
            if (!isTablet()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        init()
        setupSubscriptionTermsView()
        makeStatusBarTransparent()
    }

    private fun init() {
        // The close button is revealed only after 3000 ms, so it can't be tapped before then,
        // though back still works.
        delay(3000) {
            with(viewbinding) {
                closeBtn.show()
            }
        }
        viewbinding.closeBtn.setOnSingleClickListener {
            // finish runs before the post, so subscribers get the event while this activity is
            // already finishing.
            finish()
            RxBus.post(CloseDirectStore(screenFrom))
        }
    }

    private fun setupSubscriptionTermsView() {
        // With attachToRoot true the inflated view is added to subscriptionTermsView and that
        // parent is returned, so the lookups below search inside it.
        val rootView = LayoutInflater.from(this).inflate(
            R.layout.subcription_view_new,
            viewbinding.subscriptionTermsView, true
        )

        val privacyPolicyTextView =
            rootView.findViewById<RippleView>(R.id.privacyPolicyTextView)!!
        val termAndConditionsTextView: RippleView =
            rootView.findViewById<RippleView>(R.id.termAndConditionsTextView)!!
        val termTextView = rootView.findViewById<AppCompatTextView>(R.id.termTextView)!!

        privacyPolicyTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this,
                resources.getString(R.string.link_open_privacy),
                "Open Privacy Policy"
            )
        }
        termAndConditionsTextView.setOnRippleCompleteListener {
            openUrlBrowser(
                this,
                resources.getString(R.string.link_open_term),
                "Open Term And Conditions"
            )
        }
        // The terms string is parsed as HTML so its markup shows as styled text.
        termTextView.text =
            Html.fromHtml(getString(R.string.subscription_term))
    }

    override fun onBackPressed() {
        // Posted before super because the back press finishes the activity.
        RxBus.post(CloseDirectStore(screenFrom))
        super.onBackPressed()
    }


    /**
     * A German default locale selects the German slide images, and any other language gets the
     * default set; the adapter is built once on first access.
     */
    private val imageAdapter by lazy {
        if (Locale.getDefault().language == "de") {
            SliderAdapter(
                listOf(
                    R.drawable.ic_slide_1_ger,
                    R.drawable.ic_slide_2_ger,
                    R.drawable.ic_slide_3_ger
                )
            )
        } else {
            SliderAdapter(
                listOf(
                    R.drawable.ic_slide_1,
                    R.drawable.ic_slide_2,
                    R.drawable.ic_slide_3
                )
            )
        }
    }

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"

        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String> = HashMap(),
            isNewTask: Boolean? = false,
            fromScreen: ScreenType? = null
        ) {
            // A null context makes start do nothing.
            context?.let {
                val intent = setupTracking(
                    context, DirectStoreActivity::class.java,
                    isAtLaunch, isAutoShow, dsCondition,
                    extraInfo
                )
                // isNewTask is nullable, so only an explicit true adds FLAG_ACTIVITY_NEW_TASK,
                // which Android needs when starting from a non-activity context.
                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // fromScreen may be null, in which case onCreate reads null back into screenFrom.
                intent.putExtra(
                    FROM_SCREEN,
                    fromScreen
                )
                context.startActivity(intent)
            }
        }

    }

    /**
     * Resolved from Koin on first use, which happens through getBillingManager.
     */
    private val billingClientManager by inject<BillingClientManager>()


    private val storeAdapter by lazy {
        DirectStoreAdapter()
    }
}
