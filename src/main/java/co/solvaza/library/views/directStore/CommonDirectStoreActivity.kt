/*
 * The work is split between two lifecycle calls. onCreate wires the list, the billing listener and
 * the product observer once per instance, and onDestroy undoes the listener registration.
 * Subclasses provide the views, the adapter and the billing manager, and they receive product
 * lists and purchase results through the two handle callbacks. Callers build the intent with the
 * companion's setupTracking, whose extras are read back on every tap.
 */
package co.solvaza.library.views.directStore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.CommonBaseActivity
import com.android.billingclient.api.Purchase

/**
 * The paywall base. It fills getListView() with getDirectStoreAdapter() from the products of the
 * store config of getDSType(), buys the tapped row with the tracking extras of its intent, and
 * passes the result of each purchase flow to handleOnPurchaseUpdated.
 */
abstract class CommonDirectStoreActivity<VB : ViewBinding>(clazz: Class<VB>) : CommonBaseActivity<VB>(clazz) {

    /**
     * Called in onCreate and again in onDestroy. It has to return the same manager both times, or
     * the listener removal will not find its entry.
     */
    abstract fun getBillingManager(): BillingClientManager

    abstract fun getListView(): RecyclerView

    abstract fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*>

    abstract fun getIsTestingDirectStore(): Boolean

    abstract fun handleOnSkuListUpdate(fullSkuDetail: List<SkuInfo>, showingSkuDetail: List<SkuInfo>)

    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)

    /**
     * The type decides both which products getSkuInfoList shows and the store type sent with
     * tracking.
     */
    open fun getDSType(): String = StoreConfigItem.TYPE_DIRECT

    /**
     * Kept in a field so that onDestroy removes the very lambda onCreate added; a new lambda would
     * not match.
     */
    private val purchaseListener: (List<Purchase>) -> Unit = { handleOnPurchaseUpdated(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val billingManager = getBillingManager()
        val adapter = getDirectStoreAdapter()
        getListView().apply {
            // A layout manager set in XML or by the subclass is kept; otherwise the rows stack
            // vertically.
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The extras are read at tap time. A missing or non-map KEY_EXTRA_INFO becomes an empty
        // map, and is_at_launch is added as the string "true" or "false".
        adapter.setOnItemClick { _, item ->
            @Suppress("UNCHECKED_CAST")
            val extraInfo = intent.getSerializableExtra(KEY_EXTRA_INFO) as? HashMap<String, String> ?: hashMapOf()
            billingManager.setupTracking(
                javaClass.simpleName,
                getDSType(),
                intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false),
                intent.getStringExtra(KEY_DS_CONDITION) ?: "",
                "",
                extraInfo + ("is_at_launch" to intent.getBooleanExtra(KEY_IS_AT_LAUNCH, false).toString())
            )
            billingManager.buy(this, item.sku, billingManager.currentSubscriptionSku())
        }
        // Outside testing mode onConsumeClick stays null, so the rows have no consume action.
        if (getIsTestingDirectStore()) {
            adapter.onConsumeClick = { _, item -> billingManager.consume(item.sku) }
        }
        billingManager.purchaseListeners.add(purchaseListener)
        // Observed with this activity as owner, so updates stop when it is destroyed. Each new
        // details value refreshes the adapter before handleOnSkuListUpdate receives both lists.
        billingManager.skusWithSkuDetails.observe(this) { details ->
            val (full, showing) = billingManager.getSkuInfoList(details, getDSType())
            adapter.updateList(showing)
            handleOnSkuListUpdate(full, showing)
        }
    }

    override fun onDestroy() {
        getBillingManager().purchaseListeners.remove(purchaseListener)
        super.onDestroy()
    }

    companion object {
        /**
         * These keys carry setupTracking's values to the tap handler. E.g. setupTracking(ctx,
         * clazz, true, false, "quota", hashMapOf("src" to "home")) makes a tap track auto-show
         * false, condition "quota" and extras {src=home, is_at_launch=true}.
         */
        const val KEY_IS_AT_LAUNCH = "KEY_IS_AT_LAUNCH"
        const val KEY_IS_AUTO_SHOW = "KEY_IS_AUTO_SHOW"
        const val KEY_DS_CONDITION = "KEY_DS_CONDITION"
        const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"

        /** The intent that opens a paywall class with the extras its purchase events carry. */
        fun setupTracking(
            context: Context,
            clazz: Class<*>,
            isAtLaunch: Boolean,
            isAutoShow: Boolean,
            dsCondition: String,
            extraInfo: HashMap<String, String>,
        ): Intent = Intent(context, clazz)
            .putExtra(KEY_IS_AT_LAUNCH, isAtLaunch)
            .putExtra(KEY_IS_AUTO_SHOW, isAutoShow)
            .putExtra(KEY_DS_CONDITION, dsCondition)
            .putExtra(KEY_EXTRA_INFO, extraInfo)
    }
}
