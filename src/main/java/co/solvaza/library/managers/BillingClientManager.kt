/*
 * Play Billing state for the app. The client connects at construction, and a successful setup
 * queries purchases and product details into LiveData. skusWithSkuDetails joins the two streams so
 * each product carries the purchases that own it. buy, consume and the purchase-update callback
 * change or refresh that state, and purchase results go to analytics and to every registered
 * listener. The store and item configs are read from the application as JSON each time they are
 * needed.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.BaseApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Connects the billing client on creation and keeps the owned purchases and the details of the
 * store configs' products. The product ids start from the application's store config and are
 * replaced by updateSkuList; their types come from its item config.
 */
class BillingClientManager(
    val app: Application,
    private val defaultRemoteConfigs: Map<String, String> = mapOf(),
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val billingClient = BillingClient.newBuilder(app).setListener(this).build()

    private val _purchases = MutableLiveData<List<Purchase>>()
    val purchases: LiveData<List<Purchase>> = _purchases

    /**
     * distinctUntilChanged means observers hear only switches between owned and not owned, not
     * every refreshed purchase list.
     */
    private val isAppPurchased: LiveData<Boolean> = purchases.map { it.isNotEmpty() }.distinctUntilChanged()

    /** True only while the billing client reports an owned purchase. */
    fun isAppPurchasedLiveData(): LiveData<Boolean> = isAppPurchased

    private val productDetails = MutableLiveData<List<ProductDetails>>()

    /** Each known product with the purchases that own it. */
    val skusWithSkuDetails: LiveData<List<AugmentedSkuDetails>> = MediatorLiveData<List<AugmentedSkuDetails>>().apply {
        // Nothing is emitted until product details exist, so a purchase update that arrives first
        // shows up only with the next details update. A purchase is matched to every product whose
        // id it contains.
        val update = {
            val owned = _purchases.value.orEmpty()
            productDetails.value?.let { details ->
                value = details.map { detail ->
                    AugmentedSkuDetails(detail, owned.filter { it.products.contains(detail.productId) })
                }
            }
        }
        addSource(productDetails) { update() }
        addSource(_purchases) { update() }
    }

    /** Ids of the one-time products the user owns, from the last purchase query. */
    private var ownedInAppProducts: List<String> = emptyList()

    /**
     * Ids from all store configs are flattened and de-duplicated. With no BaseApplication the
     * config is an empty array, so the list starts empty.
     */
    private var skuList: List<String> =
        StoreConfigItem.getStoreConfigList(storeConfigJson()).flatMap { it.items }.distinct()

    private var trackingInfo: Map<String, String> = mapOf()

    /** Told the result of each purchase flow (the new purchases, empty when none). */
    internal val purchaseListeners = mutableListOf<(List<Purchase>) -> Unit>()

    /**
     * This block comes after every property, so skuList and the LiveData exist before any
     * connection callback reads them.
     */
    init {
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        showLog("Billing setup finished: ${billingResult.responseCode}")
        // Queries run only after an OK setup; the disconnect callback below only logs.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            queryPurchases()
            queryProductDetails()
        }
    }

    override fun onBillingServiceDisconnected() {
        showLog("Billing service disconnected")
    }

    fun updateSkuList(skuList: List<String>) {
        this.skuList = skuList
        queryProductDetails()
    }

    private fun queryProductDetails() {
        // Returns while the client is not ready. Setup success queries again, so an updateSkuList
        // made before the connection still takes effect then.
        if (!billingClient.isReady) return
        val ids = skuList
        val types = IAPItem.getConfigList(iapItemJson()).associate { it.item to it.type }
        // Only ids typed INAPP in the item config go to the in-app query; every other id,
        // including one with no item config, is queried as a subscription. Example: types {a:
        // inapp, b: subs} with ids [a, b, c] give inApp [a] and subs [b, c].
        val (inApp, subs) = ids.partition { types[it] == BillingClient.ProductType.INAPP }
        // The two queries run one after the other, and the result is posted once both have
        // answered.
        queryProductDetails(subs, BillingClient.ProductType.SUBS) { subsDetails ->
            queryProductDetails(inApp, BillingClient.ProductType.INAPP) { inAppDetails ->
                val all = subsDetails + inAppDetails
                // Results follow the order of ids captured above, and an id the store returned no
                // details for is dropped. postValue lets this run on the billing callback's
                // thread.
                productDetails.postValue(ids.mapNotNull { id -> all.firstOrNull { it.productId == id } })
            }
        }
    }

    private fun queryProductDetails(ids: List<String>, type: String, onResult: (List<ProductDetails>) -> Unit) {
        // An empty id list answers at once with no details and sends no store query.
        if (ids.isEmpty()) return onResult(emptyList())
        val params = QueryProductDetailsParams.newBuilder().setProductList(ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }).build()
        billingClient.queryProductDetailsAsync(params) { _, details -> onResult(details) }
    }

    private fun queryPurchases() {
        // Subscriptions and one-time purchases are fetched in turn and posted as one combined
        // list, subscriptions first.
        queryPurchases(BillingClient.ProductType.SUBS) { subs ->
            queryPurchases(BillingClient.ProductType.INAPP) { inApp ->
                ownedInAppProducts = inApp.flatMap { it.products }
                _purchases.postValue(subs + inApp)
            }
        }
    }

    private fun queryPurchases(type: String, onResult: (List<Purchase>) -> Unit) {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { _, list ->
            onResult(list)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        showLog("Purchases updated: ${billingResult.responseCode} $purchases")
        // Any non-OK result, a cancel for example, counts as no new purchases.
        val newPurchases =
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) purchases.orEmpty() else emptyList()
        // With Map plus, later maps win on equal keys, so default remote configs override tracking
        // info and the two fixed keys override both. product_id joins the bought ids with commas
        // and is empty on failure.
        logEventTracking(
            EventInfo(
                "purchase_result",
                trackingInfo + defaultRemoteConfigs + mapOf(
                    "response_code" to billingResult.responseCode.toString(),
                    "product_id" to newPurchases.flatMap { it.products }.joinToString(","),
                )
            )
        )
        // A purchase refreshes the owned list, which in turn updates isAppPurchased and the
        // product rows.
        if (newPurchases.isNotEmpty()) queryPurchases()
        // Listeners are called on a copy, so a listener can remove itself from purchaseListeners
        // during the call without breaking the loop.
        purchaseListeners.toList().forEach { it(newPurchases) }
    }

    /** Kept for the purchase events of the next purchase flow. */
    fun setupTracking(
        pageName: String,
        screenName: String,
        isAutoShow: Boolean,
        dsCondition: String,
        source: String,
        extraInfo: Map<String, String>,
    ) {
        // extraInfo comes last, so its keys override the fixed ones. Each call replaces the whole
        // map rather than merging into it.
        trackingInfo = mapOf(
            "page_name" to pageName,
            "screen_name" to screenName,
            "is_auto_show" to isAutoShow.toString(),
            "ds_condition" to dsCondition,
            "source" to source,
        ) + extraInfo
    }

    /**
     * Starts the purchase flow of a product. A product held by an auto-renewing purchase opens the
     * store's subscription page instead, and nothing is bought while a lifetime product is owned.
     * oldSku names the owned subscription that a new subscription replaces (an upgrade).
     */
    fun buy(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails, oldSku: String?) {
        val details = augmentedSkuDetails.skuDetails
        if (augmentedSkuDetails.purchases.orEmpty().any { it.isAutoRenewing }) {
            activity.startActivity(getOpenPlayStoreIntent(details.productId))
            return
        }
        // This check comes after the renewal case, so an owned subscription still opens its page
        // even when a one-time product is owned.
        if (ownedInAppProducts.isNotEmpty()) return

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // Subscriptions need an offer token, and the first offer is used. One-time products have
        // no subscription offers, so this step does nothing for them.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        // The old purchase is found among the owned purchases by product id. It is applied only
        // when the new product is a subscription, so a one-time product ignores oldSku.
        val oldPurchase = oldSku?.let { sku -> _purchases.value?.firstOrNull { it.products.contains(sku) } }
        if (oldPurchase != null && details.productType == BillingClient.ProductType.SUBS) {
            flowParams.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldPurchase.purchaseToken).build()
            )
        }
        // Logged before the flow opens; its outcome arrives later in onPurchasesUpdated.
        logEventTracking(EventInfo("purchase_start", trackingInfo + mapOf("product_id" to details.productId)))
        billingClient.launchBillingFlow(activity, flowParams.build())
    }

    /** The store's page for managing the subscription to productId. */
    fun getOpenPlayStoreIntent(productId: String): Intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/account/subscriptions?sku=$productId&package=${app.packageName}")
    )

    /** Testing mode only: gives back the purchases of a one-time product so it can be bought again. */
    internal fun consume(augmentedSkuDetails: AugmentedSkuDetails) {
        // Each purchase is consumed on its own, and each completion re-queries purchases.
        augmentedSkuDetails.purchases.orEmpty().forEach { purchase ->
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()) { _, _ ->
                queryPurchases()
            }
        }
    }

    /** The product id of the first auto-renewing purchase, which a new subscription replaces. */
    internal fun currentSubscriptionSku(): String? =
        _purchases.value?.firstOrNull { it.isAutoRenewing }?.products?.lastOrNull()

    /**
     * All known products as rows (full), and those of the enabled store config of dsType in its
     * order (showing), each marked whether that config promotes it.
     */
    internal fun getSkuInfoList(
        details: List<AugmentedSkuDetails>,
        dsType: String,
    ): Pair<List<SkuInfo>, List<SkuInfo>> {
        val iapItems = IAPItem.getConfigList(iapItemJson())
        // Only the first enabled config of dsType counts. With none, showing is empty while full
        // still lists every product.
        val storeConfig = StoreConfigItem.getStoreConfigList(storeConfigJson()).firstOrNull { it.type == dsType && it.enabled }
        val full = details.map { detail -> SkuInfo(detail, iapItems.firstOrNull { it.item == detail.skuDetails.productId }) }
        // showing follows the config's item order and leaves out ids with no loaded details. Its
        // rows are the same objects as in full, so the flag set below shows through both lists.
        val showing = storeConfig?.items.orEmpty().mapNotNull { id -> full.firstOrNull { it.sku.skuDetails.productId == id } }
        showing.forEach {
            // Compares the text after the id's last dot: com.app.pro_yearly matches a promoted
            // value of pro_yearly. A row without an iapItem is skipped.
            it.iapItem?.promotedStoreConfig = it.sku.skuDetails.productId.substringAfterLast('.') == storeConfig?.promoted
        }
        return full to showing
    }

    fun stop() {
        billingClient.endConnection()
    }

    /**
     * Without a BaseApplication both configs read as an empty JSON array, which gives no products
     * and no types.
     */
    private fun storeConfigJson(): String = (app as? BaseApplication)?.getDirectStoreJsonConfig() ?: "[]"

    private fun iapItemJson(): String = (app as? BaseApplication)?.getIapItemJsonConfig() ?: "[]"
}
