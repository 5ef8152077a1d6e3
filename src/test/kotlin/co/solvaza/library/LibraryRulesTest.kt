/*
 * Checks rules of the support library directly, with no screen: parsing the default store and item
 * configs from RemoteConfigValues, the price fields SkuInfo takes from ProductDetails, RxBus
 * delivery until unRegister, and BillingClientManager's purchase LiveData. The billing test relies
 * on the stubbed BillingClient, which lists every product asked for with a price and owns nothing
 * until addOwnedPurchaseForTest adds a purchase.
 */
package co.solvaza.library

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.objects.StoreConfigItem
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The support library's rules that the stores and screens rest on. */
@RunWith(RobolectricTestRunner::class)
class LibraryRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    @Test
    fun storeAndItemConfigsParseFromDefaults() {
        // The second value of each RemoteConfigValues pair is the JSON parsed here.
        val stores = StoreConfigItem.getStoreConfigList(RemoteConfigValues.STORE_CONFIGS.second.toString())
        assertEquals(listOf(StoreConfigItem.TYPE_DIRECT, StoreConfigItem.TYPE_STORE), stores.map { it.type })
        assertEquals(
            listOf("ai.metaverse.voiceassistant.weekly2", "ai.metaverse.voiceassistant.yearly2", "ai.metaverse.voiceassistant.lifetime3"),
            stores[0].items
        )
        // promoted names the item by its last id segment ("lifetime3"), while items holds full
        // product ids.
        assertEquals("lifetime3", stores[0].promoted)
        val items = IAPItem.getConfigList(RemoteConfigValues.ITEM_STORE_CONFIG.second.toString()).associateBy { it.item }
        // Nine item configs are parsed, keyed by item id; a duplicate id would lower this count.
        assertEquals(9, items.size)
        assertTrue(items.getValue("ai.metaverse.voiceassistant.lifetime3").let { it.isLifetime && it.isPromoted })
        assertFalse(items.getValue("ai.metaverse.voiceassistant.weekly2").isLifetime)
        assertEquals("3 days Free Trial", items.getValue("ai.metaverse.voiceassistant.weekly2").format)
        val direct = IAPItem.getConfigList(RemoteConfigValues.ITEM_DIRECT_STORE_CONFIG.second.toString())
        // The direct-store format takes two %s placeholders.
        assertEquals("%s FREE then %s/week", direct.single { it.title == "weeklytrial" }.format)
    }

    @Test
    fun skuInfoPriceAndPeriod() {
        // Two phases: a free first phase, then the paid weekly one.
        val phases = ProductDetails.PricingPhases(
            listOf(ProductDetails.PricingPhase("Free", "P3D"), ProductDetails.PricingPhase("$2.99", "P1W"))
        )
        val weekly = SkuInfo(
            AugmentedSkuDetails(
                ProductDetails("w", BillingClient.ProductType.SUBS, "w", "w", "", null,
                    listOf(ProductDetails.SubscriptionOfferDetails("t", phases))),
                emptyList()
            ), null
        )
        // Price and period come from the paid phase, not from "Free", and the trial length comes
        // from the free phase.
        assertEquals("$2.99", weekly.formattedPrice)
        assertEquals("P1W", weekly.subscriptionPeriod)
        assertEquals("P3D", weekly.trialDuration)
        assertFalse(weekly.isConsumable)
        val lifetime = SkuInfo(
            AugmentedSkuDetails(
                ProductDetails("l", BillingClient.ProductType.INAPP, "l", "l", "",
                    ProductDetails.OneTimePurchaseOfferDetails("$49.99"), null),
                emptyList()
            ), null
        )
        assertEquals("$49.99", lifetime.formattedPrice)
        // A one-time product has no subscription period (an empty string) and no trial (null).
        assertEquals("", lifetime.subscriptionPeriod)
        assertNull(lifetime.trialDuration)
        assertTrue(lifetime.isConsumable)
    }

    @Test
    fun rxBusDeliversUntilUnRegister() {
        val listener = object : RxBusListener {
            val id = RxBus.getNewUUID()
            override fun getViewUUID() = id
        }
        // Each call to getNewUUID gives a new id, so the listener's id is its own.
        assertTrue(RxBus.getNewUUID() != listener.viewUUID)
        val received = mutableListOf<String>()
        // The subscription is filed by hand under the listener's UUID, the key that unRegister
        // looks up.
        RxBus.tracking[listener.viewUUID] = CompositeDisposable()
        // ofType(String) lets only strings through, so the Int 1 posted below never arrives.
        RxBus.tracking[listener.viewUUID]!!.add(RxBus.publisher.ofType(String::class.java).subscribe { received += it })
        RxBus.post("one")
        RxBus.post(1)
        // unRegister ends the listener's subscriptions and removes its entry, so "two" is not
        // received.
        RxBus.unRegister(listener)
        RxBus.post("two")
        assertEquals(listOf("one"), received)
        assertFalse(RxBus.tracking.containsKey(listener.viewUUID))
    }

    @Test
    fun purchaseStateFollowsTheBillingClient() {
        val billing = GlobalContext.get().get<BillingClientManager>()
        val states = mutableListOf<Boolean>()
        // observeForever needs no lifecycle owner; every value the LiveData takes is recorded in
        // order.
        billing.isAppPurchasedLiveData().observeForever { states += it }
        // An observer that does nothing keeps this LiveData active while its value is read below.
        billing.skusWithSkuDetails.observeForever { }
        AppRunner.idle(300)
        // After setup, the manager reports one state: not purchased.
        assertEquals(listOf(false), states)
        // the store config's products are listed, none owned
        assertEquals(
            listOf("ai.metaverse.voiceassistant.weekly2", "ai.metaverse.voiceassistant.yearly2", "ai.metaverse.voiceassistant.lifetime3"),
            billing.skusWithSkuDetails.value!!.map { it.skuDetails.productId }
        )
        // The stub reports the new purchase to every connected client, which turns the state to
        // true.
        BillingClient.addOwnedPurchaseForTest("ai.metaverse.voiceassistant.lifetime3", BillingClient.ProductType.INAPP)
        AppRunner.idle(300)
        assertEquals(listOf(false, true), states)
        // The lifetime product's entry now carries the one owned purchase.
        assertEquals(1, billing.skusWithSkuDetails.value!!.single { it.skuDetails.productId.endsWith("lifetime3") }.purchases!!.size)
    }
}
