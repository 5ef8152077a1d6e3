/*
 * Shows a store screen for in-app purchases and subscriptions on top of CommonDirectStoreActivity.
 * start() builds the tracking intent and adds the source screen, and onCreate reads those extras
 * back into the fields below. The base class reports SKU lists to handleOnSkuListUpdate, which
 * picks a first selection only once. An item click records tracking, marks the item selected, then
 * either starts a purchase or opens the Play Store page. Both the close button and back press post
 * CloseStore with the source screen over RxBus.
 */
package ai.metaverse.voiceassistant.features.store

import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.extension.delay
import ai.metaverse.voiceassistant.base_lib.extension.makeStatusBarTransparent
import ai.metaverse.voiceassistant.base_lib.localevent.CloseStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.base_lib.utils.setOnSingleClickListener
import ai.metaverse.voiceassistant.base_lib.utils.show
import ai.metaverse.voiceassistant.databinding.FragmentStoreBinding

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity

import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase

import okhttp3.internal.toImmutableMap

import org.koin.android.ext.android.inject

import unnamed.BuildOption

class StoreActivity : CommonDirectStoreActivity<FragmentStoreBinding>(FragmentStoreBinding::class.java) {

    companion object {
        private const val FROM_SCREEN = "FROM_SCREEN"

        /**
         * A null context starts nothing; fromScreen goes in under FROM_SCREEN and loadIntentParams
         * reads it back as a serializable extra.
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
            context?.let {
                val intent = CommonDirectStoreActivity.setupTracking(
                    it, StoreActivity::class.java, isAtLaunch, isAutoShow, dsCondition, extraInfo
                )
                // Only an explicit true adds the flag, which Android needs when the context is not
                // an Activity.
                if (isNewTask == true) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.putExtra(FROM_SCREEN, fromScreen)
                it.startActivity(intent)
            }
        }
    }

    /**
     * dsCondition, isAutoShow, extraInfo and screenFrom stay at these defaults until
     * loadIntentParams fills them from the intent in onCreate.
     */
    private var dsCondition: String? = null

    private var isAutoShow: Boolean = false
    /**
     * Set on the first non-empty SKU list, so later list updates never change the selection again.
     */
    private var isSetFirstTime: Boolean = false
    private var extraInfo: Map<String, String> = mapOf()
    private var screenFrom: ScreenType? = null
    private val billingClientManager: BillingClientManager by inject()
    private val storeAdapter: StoreAdapter by lazy { StoreAdapter() }

    private var selectedItem: SkuInfo? = null

    /**
     * Whatever animations callers pass, the slide_up and slide_down resources are always used
     * instead.
     */
    override fun overridePendingTransition(enterAnim: Int, exitAnim: Int) {
        super.overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
    }

    override fun getDSType(): String = StoreConfigItem.TYPE_STORE

    override fun getBillingManager(): BillingClientManager = billingClientManager

    /**
     * Throws if the layout has no rvProduct view.
     */
    override fun getListView(): RecyclerView = findViewById(R.id.rvProduct)!!

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> = storeAdapter

    override fun getIsTestingDirectStore(): Boolean = BuildOption.TESTING_PURCHASE

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        if (purchaseList.isEmpty()) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Phones are locked to portrait and tablets to landscape.
        requestedOrientation = if (!isTablet()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        setupSubscriptionTermsView()
        loadIntentParams()
    }

    override fun setupView(savedInstanceState: Bundle?) = with(viewbinding) {
        // The close button appears only after 3000 ms, so the user cannot close the store at once.
        delay(3000L) {
            closeBtn.show()

        }
        setGradientColor(titleStore)
        // The close button finishes before posting CloseStore, while onBackPressed posts first and
        // then finishes; both pass the same screenFrom.
        closeBtn.setOnSingleClickListener {
            finish()
            RxBus.post(CloseStore(screenFrom))
        }

        calculateGuideline()

        makeStatusBarTransparent()
    }

    override fun onResume() {
        super.onResume()

        // The click handler is assigned again on every resume; the tracking call uses the intent
        // values, with an empty string when dsCondition is null.
        with(getDirectStoreAdapter()) {
            setOnItemClick { position, skuItem ->
                billingClientManager.setupTracking(
                    this::class.java.simpleName,
                    this::class.java.simpleName,
                    isAutoShow,
                    dsCondition ?: "",
                    "",
                    extraInfo
                )

                // The item is stored and highlighted before the purchase logic runs, so the
                // highlight stays even when that logic returns early.
                selectedItem = skuItem
                storeAdapter.setSelected(position)

                onSkuInfoItemClick(skuItem)
            }
        }

    }

    private fun setupSubscriptionTermsView() {
        // Because attachToRoot is true, inflate returns the subscriptionTermsView container, so
        // the lookups below search inside it and throw if an id is missing.
        val bindingSubConditions: View =
            LayoutInflater.from(this).inflate(
                R.layout.subcription_view_new,
                viewbinding.subscriptionTermsView,
                true
            )

        val privacyPolicyTextView = bindingSubConditions.findViewById<RippleView>(R.id.privacyPolicyTextView)!!
        val termAndConditionsTextView = bindingSubConditions.findViewById<RippleView>(R.id.termAndConditionsTextView)!!
        val termTextView = bindingSubConditions.findViewById<AppCompatTextView>(R.id.termTextView)!!

        privacyPolicyTextView.setOnRippleCompleteListener {
            val uriStr = resources.getString(R.string.link_open_privacy)
            openUrlBrowser(this, uriStr, "Open Privacy Policy")

        }

        termAndConditionsTextView.setOnRippleCompleteListener {
            val uriStr = resources.getString(R.string.link_open_term)
            openUrlBrowser(this, uriStr, "Open Term And Conditions")
        }

        // The string resource holds HTML markup, which is rendered rather than shown as raw tags.
        termTextView.text = Html.fromHtml(getString(R.string.subscription_term))

    }

    override fun handleOnSkuListUpdate(fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>) {
        // selectedItem is the first in-app or promoted SKU, while the highlight goes to the first
        // item whose config is promoted, so they can differ: for [subscription, inapp,
        // promoted-config subscription] selectedItem is index 1 and index 2 is highlighted.
        if (showingSkuDetail.isNotEmpty() && !isSetFirstTime) {
            isSetFirstTime = true

            val inApp = showingSkuDetail.firstOrNull { it.sku.skuDetails.productType == "inapp" || it.isPromoted }
            if (inApp != null) {
                selectedItem = inApp
            }

            // If no item has a promoted config, indexOf gets null and returns -1, which is passed
            // to setSelected.
            val position =
                showingSkuDetail.indexOf(showingSkuDetail.firstOrNull { it.iapItem?.promotedStoreConfig == true })
            storeAdapter.setSelected(position)

        }
    }

    override fun onBackPressed() {
        RxBus.post(CloseStore(screenFrom))
        finish()
    }

    private fun onSkuInfoItemClick(item: SkuInfo) {
        // The config list is parsed from the remote config value on every click.
        val configLifeAndLts = IAPItem.getConfigList(
            RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()
        )
        // Items with no auto-renewing purchase go through the buy flow; an item already held as a
        // renewing subscription only opens the Play Store page for its product id.
        if (item.sku.purchases?.filter { it.isAutoRenewing }.isNullOrEmpty()) {
            // nothing is bought when a lifetime item is already owned
            val purchases = getBillingManager().purchases.value ?: emptyList()
            // Matches any owned purchase whose SKU list contains a config item flagged as
            // lifetime.
            val isPurchasedLTS = purchases.firstOrNull { purchase ->
                configLifeAndLts.any {
                    purchase.skus.contains(it.item) && it.isLifetime
                }
            }
            if (isPurchasedLTS != null) {
                return
            } else {
                // The old SKU is the last SKU of the first auto-renewing purchase, or null when
                // there is no such purchase or its SKU list is empty.
                val oldSkuString = purchases.firstOrNull { it.isAutoRenewing }?.skus
                val oldSku =
                    if (oldSkuString.isNullOrEmpty()) null else oldSkuString.last()
                billingClientManager.buy(
                    this, item.sku, oldSku
                )
            }
        } else {
            // Reached when the clicked item already has an auto-renewing purchase.
            val productId = item.sku.skuDetails.productId
            startActivity(billingClientManager.getOpenPlayStoreIntent(productId))
        }
    }

    private fun loadIntentParams() {
        isAutoShow = intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        dsCondition = intent.getStringExtra(KEY_DS_CONDITION)

        // The safe cast yields null if the extra is missing or is not a HashMap, and extraInfo
        // then becomes an empty map.
        val data = intent?.extras?.get(KEY_EXTRA_INFO) as? HashMap<String, String>
        extraInfo = if (data != null) data.toImmutableMap() else mapOf()
        // Null when the extra is absent or is not a ScreenType.
        screenFrom = intent.getSerializableExtra(FROM_SCREEN) as? ScreenType
    }

    /**
     * The gradient runs diagonally from the origin to (text width, text size), measured from the
     * text at call time, so later text changes are not re-measured; REPEAT tiles it past that box.
     */
    private fun setGradientColor(view: TextView) {
        val paint = view.paint
        val width = paint.measureText(view.text.toString())
        val textShader: Shader = LinearGradient(
            0f, 0f, width, view.textSize, intArrayOf(
                Color.parseColor("#000000"),
                Color.parseColor("#000AFF"),
                Color.parseColor("#01FFF0")
            ), null, Shader.TileMode.REPEAT
        )
        view.paint.shader = textShader
    }

    /**
     * Places the bottom guideline from the raw display height plus the system bar heights taken
     * from Android dimen resources.
     */
    private fun calculateGuideline() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels

        val navigationBarHeight: Int
        val navBarResourceId =
            resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // A missing dimen resource gives an id of 0, so that bar counts as zero height.
        navigationBarHeight = if (navBarResourceId > 0) {
            resources.getDimensionPixelSize(navBarResourceId)
        } else {
            0
        }

        var statusBarHeight = 0
        val statusBarResourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = if (statusBarResourceId > 0) {
            resources.getDimensionPixelSize(statusBarResourceId)
        } else {
            0
        }

        val params = viewbinding.bottomGuideLine.layoutParams as ConstraintLayout.LayoutParams
        // The status bar is counted twice: for a 2000 px screen, a 126 px navigation bar and a 63
        // px status bar, guideBegin is 2000 + 126 + 126 = 2252.
        params.guideBegin = screenHeight + navigationBarHeight + statusBarHeight * 2
        viewbinding.bottomGuideLine.layoutParams = params
    }
}
