/*
 * Subclasses supply onPurchaseUpdated and onSkuListUpdate, and start ties the adapter, the billing
 * manager and the fragment's view lifecycle together. Each product update from the billing manager
 * becomes full and showing rows for the direct store type. The showing rows go to the adapter, and
 * both lists go to the subclass. Purchase results reach onPurchaseUpdated through a listener that
 * is added to the billing manager and removed when the view is destroyed.
 */
package co.solvaza.library.managers

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import com.android.billingclient.api.Purchase

/**
 * The paywall of a fragment: start() fills recyclerView with adapter from the products of the
 * direct store config, buys the tapped row with the given tracking, and passes the result of each
 * purchase flow to onPurchaseUpdated while the fragment's view lives.
 */
abstract class DirectStoreManager(
    private val fragment: Fragment,
    private val billingManager: BillingClientManager,
    private val adapter: BaseDirectStoreAdapter<*>,
    private val isTesting: Boolean,
    private val isAtLaunch: Boolean,
    private val recyclerView: RecyclerView?,
    private val pageName: String,
    private val screenName: String,
    private val isAutoShow: Boolean,
    private val dsCondition: String,
    private val extraInfo: Map<String, String>,
) {
    abstract fun onPurchaseUpdated(purchaseList: List<Purchase>)

    abstract fun onSkuListUpdate(fullSkuDetails: List<SkuInfo>, showingSkuDetails: List<SkuInfo>)

    fun start() {
        recyclerView?.apply {
            // An existing layout manager is kept; only a missing one is replaced by a vertical
            // list.
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            adapter = this@DirectStoreManager.adapter
        }
        // Tracking is set right before each buy because it lives on the shared billing manager,
        // where another store could have replaced it. source is always empty here.
        adapter.setOnItemClick { _, item ->
            billingManager.setupTracking(
                pageName, screenName, isAutoShow, dsCondition, "",
                extraInfo + ("is_at_launch" to isAtLaunch.toString())
            )
            // The current auto-renewing subscription, if any, is passed as oldSku so a new
            // subscription replaces it.
            billingManager.buy(fragment.requireActivity(), item.sku, billingManager.currentSubscriptionSku())
        }
        if (isTesting) {
            // The consume action is wired only in testing mode.
            adapter.onConsumeClick = { _, item -> billingManager.consume(item.sku) }
        }
        // Kept in a val so the very same lambda instance can be removed on destroy.
        val purchaseListener: (List<Purchase>) -> Unit = { onPurchaseUpdated(it) }
        billingManager.purchaseListeners.add(purchaseListener)
        // viewLifecycleOwner needs the fragment's view, so start must run after that view exists,
        // in onViewCreated for example.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) billingManager.purchaseListeners.remove(purchaseListener)
        })
        // This observation ends with the view, at the same point the purchase listener is removed.
        billingManager.skusWithSkuDetails.observe(owner) { details ->
            val (full, showing) = billingManager.getSkuInfoList(details, StoreConfigItem.TYPE_DIRECT)
            adapter.updateList(showing)
            onSkuListUpdate(full, showing)
        }
    }
}
