/*
 * Drives the premium stores and the billing client, and reads the outcomes from Robolectric's
 * captured logs. remote sets the store version and trial flags after the start-up fetch has
 * landed. startDs, startObDs and StoreActivity.start open a store, and opened runs whatever was
 * started. The tests then tap product rows and check the last launchBillingFlow line from the
 * BillingClient tag, or the analytics lines. Owned purchases are added through
 * BillingClient.addOwnedPurchaseForTest, which makes the app's already-owned paths reachable.
 */
package ai.metaverse.voiceassistant.features.store

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.localevent.CloseDirectStore
import ai.metaverse.voiceassistant.base_lib.localevent.ScreenType
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.features.command.uiv2.CommandV2Fragment
import ai.metaverse.voiceassistant.features.directstore.DirectStoreActivity
import ai.metaverse.voiceassistant.features.directstore2.DirectStoreActivity2
import ai.metaverse.voiceassistant.features.directstore3.DirectStoreActivity3
import ai.metaverse.voiceassistant.features.directstore4.DirectStoreActivity4
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.onboarding.ob.OnBoardingDirectStoreActivity
import ai.metaverse.voiceassistant.features.onboarding.ob1.OnBoardingDirectStoreActivity1
import ai.metaverse.voiceassistant.utils.DirectStoreUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.solvaza.library.managers.RxBus
import com.android.billingclient.api.BillingClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog

/** The premium stores on the billing stand-in: direct stores 1-4, the onboarding stores, the Store screen, the mini store. */
@RunWith(RobolectricTestRunner::class)
class StoresTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()

        /**
         * These product ids appear inside the launchBillingFlow log lines and are passed to
         * addOwnedPurchaseForTest.
         */
        const val WEEKLY = "ai.metaverse.voiceassistant.weekly2"
        const val YEARLY = "ai.metaverse.voiceassistant.yearly2"
        const val LIFETIME = "ai.metaverse.voiceassistant.lifetime3"
    }

    private val app get() = RuntimeEnvironment.getApplication()
    @After
    fun tearDown() = AppRunner.reset()

    /** Sets remote values once the start's own fetch has landed (AppRunner.reset puts the defaults back). */
    private fun remote(dsVersion: Int = 3, obDsVersion: Int = 3, premiumTrial: Boolean = true) {
        // The idle lets the start-up fetch apply first. Each argument has a default, so every call
        // also resets the other two values to version 3 with the trial on.
        AppRunner.idle(200)
        RemoteConfigValues.DS_VERSION.second = dsVersion
        RemoteConfigValues.OB_DS_VERSION.second = obDsVersion
        RemoteConfigValues.PREMIUM_TRIAL.second = premiumTrial
    }

    /**
     * ShadowLog keeps every android.util.Log call, so last() is the most recent billing flow and
     * size() counts all of them.
     */
    private fun flows() = ShadowLog.getLogsForTag("BillingClient").map { it.msg }
    private fun events() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    /** Runs what the app started (from [from] or the application) and returns the last one. */
    private fun opened(from: Activity? = null): Activity =
        (if (from == null) AppRunner.follow(Activity()) else AppRunner.follow(from)).last().also { AppRunner.idle(500) }

    private fun startDs(): Activity {
        // DS_VERSION decides which store class this opens, as dsVersionChoosesTheStore checks.
        DirectStoreUtils.startDs(app, false, false, "", hashMapOf(), true, ScreenType.HOME)
        return opened()
    }

    private fun row(activity: Activity, position: Int, list: Int = R.id.rvProduct): View =
        activity.findViewById<RecyclerView>(list)!!.findViewHolderForAdapterPosition(position)!!.itemView

    private fun home(): HomeActivity {
        app.getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE).edit().putString("PREF_COMMAND_VOICE", "Alexa").commit()
        // The 1.5-second idle covers Home's start-up, including the direct store Home opens at
        // launch.
        return AppRunner.launch(HomeActivity::class.java).also { AppRunner.idle(1500) }
    }

    @Test
    fun dsVersionChoosesTheStore() {
        // Version 9 has no store of its own and maps to DirectStoreActivity2, so an unknown
        // version lands on the second store.
        val stores = mapOf(1 to DirectStoreActivity::class.java, 2 to DirectStoreActivity2::class.java,
            3 to DirectStoreActivity3::class.java, 4 to DirectStoreActivity4::class.java, 9 to DirectStoreActivity2::class.java)
        val obStores = mapOf(1 to OnBoardingDirectStoreActivity::class.java, 2 to OnBoardingDirectStoreActivity1::class.java,
            3 to DirectStoreActivity3::class.java, 4 to DirectStoreActivity4::class.java)
        for ((version, store) in stores) {
            remote(dsVersion = version)
            DirectStoreUtils.startDs(app, false, false, "", hashMapOf(), true, ScreenType.HOME)
            // startDs is given the application, so the intent is read from the application shadow.
            // Reading it removes it, so each iteration sees only its own start.
            assertEquals(store.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        for ((version, store) in obStores) {
            remote(obDsVersion = version)
            DirectStoreUtils.startObDs(app, false, false, "", hashMapOf(), true, ScreenType.HOME)
            assertEquals(store.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun homeAtLaunchOpensTheDirectStoreWhichBuysUnpaidAndClosesToAnInterstitial() {
        ShadowChoreographer.setPaused(true) // frames wait for the clock, so only idle() runs the close button's 3 s
        remote(premiumTrial = false)
        val home = home()
        // With the version left at 3, the store Home opens at launch is DirectStoreActivity3.
        val ds = opened(home) as DirectStoreActivity3
        val texts = AppRunner.texts(ds.findViewById(R.id.rvProduct)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("$29.99", "$49.99")))
        assertEquals(ds.getString(R.string.string_trial_weekly_ds_3, "$2.99"), ds.findViewById<TextView>(R.id.titleSubscription)!!.text.toString())
        assertTrue(row(ds, 2).findViewById<View>(R.id.bannerBestOffer)!!.isShown) // lifetime3 is promoted
        assertFalse(row(ds, 1).findViewById<View>(R.id.bannerBestOffer)!!.isShown)

        // Row 1 is the yearly product; it is bought with no old token because nothing is owned.
        row(ds, 1).performClick()
        AppRunner.idle(500)
        assertEquals("launchBillingFlow [$YEARLY] oldPurchaseToken=null", flows().last())
        assertFalse(ds.isFinishing) // the stand-in ends the flow unpaid

        val close = ds.findViewById<View>(R.id.closeBtn)!!
        // The close button stays hidden until the clock passes 3 seconds. With frames paused, only
        // the idle below advances it.
        assertFalse(close.isShown)
        AppRunner.idle(3000)
        assertTrue(close.isShown)
        close.performClick()
        AppRunner.idle(500)
        assertTrue(ds.isFinishing)
        // Closing the store logs an interstitial impression whose text names this closing
        // placement.
        assertTrue(events().toString(), events().any { it.startsWith("logEvent ad_inter_impression") && "inter_ads_at_closing_direct_store" in it })
    }

    @Test
    fun eachStoreVersionListsItsProductsAndLinks() {
        val closed = mutableListOf<CloseDirectStore>()
        // Every CloseDirectStore is collected. Three stores are opened and each is backed out of,
        // so three events are expected. Disposing the subscription in finally keeps it from seeing
        // later tests' events.
        val subscription = RxBus.publisher.ofType(CloseDirectStore::class.java).subscribe { closed += it }
        try {
            for (version in listOf(1, 2, 4)) {
                remote(dsVersion = version)
                val ds = startDs()
                val texts = AppRunner.texts(ds.findViewById(R.id.rvProduct)!!)
                when (version) {
                    1 -> assertTrue(texts.toString(), texts.containsAll(listOf(ds.getString(R.string.best_offer_description, "3", "$2.99", "week"), ds.getString(R.string.lifetime), "$49.99")))
                    2 -> assertTrue(texts.toString(), texts.containsAll(listOf("$2.99", "week", "$49.99", "lifetime")))
                    4 -> {
                        assertTrue(texts.toString(), texts.containsAll(listOf("$29.99", "$49.99")))
                        assertEquals(ds.getString(R.string.string_trial_weekly_ds_4, "$2.99"), ds.findViewById<TextView>(R.id.titleSubscription)!!.text.toString())
                        val pages = ds.findViewById<ViewPager2>(R.id.titleFeatures)!!
                        assertEquals(4, pages.adapter!!.itemCount)
                        assertEquals(4, ds.findViewById<ViewGroup>(R.id.dots_indicator)!!.childCount)
                        AppRunner.idleUntil { pages.currentItem != 0 } // the pager turns after a real 5 s wait off the main thread
                        // Exactly one turn is expected: the page moves from 0 to 1.
                        assertEquals(1, pages.currentItem)
                    }
                }
                ds.findViewById<View>(R.id.privacyPolicyTextView)!!.performClick()
                // The started intent carries the link intent under EXTRA_INTENT, and the URL is
                // read from that inner intent.
                val link = shadowOf(ds).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
                assertEquals(ds.getString(R.string.link_open_privacy), link.dataString)
                // Back finishes each store, and each finish accounts for one of the three events.
                ds.onBackPressed()
                assertTrue(ds.isFinishing)
            }
            assertEquals(3, closed.size)
        } finally {
            subscription.dispose()
        }
    }

    @Test
    fun onboardingStoresBuyTheirProduct() {
        remote(obDsVersion = 1)
        DirectStoreUtils.startObDs(app, false, false, "", hashMapOf(), true, ScreenType.HOME)
        val ob = opened() as OnBoardingDirectStoreActivity
        assertEquals(ob.getString(R.string.string_trial_ob, "$2.99"), ob.findViewById<TextView>(R.id.description)!!.text.toString())
        ob.findViewById<View>(R.id.btnContinue)!!.performClick()
        AppRunner.idle(300)
        // Continue in the first onboarding store buys the weekly product.
        assertEquals("launchBillingFlow [$WEEKLY] oldPurchaseToken=null", flows().last())

        remote(obDsVersion = 2)
        DirectStoreUtils.startObDs(app, false, false, "", hashMapOf(), true, ScreenType.HOME)
        val ob1 = opened() as OnBoardingDirectStoreActivity1
        // In the second onboarding store, row 1 of rvDirectProduct selects yearly before Continue
        // is clicked.
        row(ob1, 1, R.id.rvDirectProduct).performClick()
        ob1.findViewById<View>(R.id.btnContinue)!!.performClick()
        AppRunner.idle(300)
        assertEquals("launchBillingFlow [$YEARLY] oldPurchaseToken=null", flows().last())

        // a product that already renews opens its page in the store instead
        BillingClient.addOwnedPurchaseForTest(YEARLY, "subs")
        DirectStoreUtils.startObDs(app, false, false, "", hashMapOf(), true, ScreenType.HOME)
        val renewing = opened() as OnBoardingDirectStoreActivity1
        row(renewing, 1, R.id.rvDirectProduct).performClick()
        renewing.findViewById<View>(R.id.btnContinue)!!.performClick()
        // Continue opens a store link whose data names the renewing product, and no billing flow
        // starts.
        assertTrue(shadowOf(renewing).nextStartedActivity.dataString!!.contains("sku=$YEARLY"))
    }

    @Test
    fun settingsPremiumOpensTheStoreWhichClosesToAnInterstitial() {
        remote(premiumTrial = false)
        val home = home()
        // The store opened at launch is finished so Home is in front and the settings button can
        // be reached.
        AppRunner.follow(home).forEach { it.finish() } // the direct store at launch
        home.findViewById<View>(R.id.ivRight)!!.performClick()
        AppRunner.idle(500)
        home.findViewById<View>(R.id.item_premium)!!.performClick()
        val store = opened(home) as StoreActivity
        val texts = AppRunner.texts(store.findViewById(R.id.rvProduct)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf(store.getString(R.string.weekly), "$2.99", "$29.99", "$49.99")))

        row(store, 0).performClick()
        AppRunner.idle(300)
        assertEquals("launchBillingFlow [$WEEKLY] oldPurchaseToken=null", flows().last())
        // The 3-second idle lets the close button appear before it is clicked.
        AppRunner.idle(3000)
        store.findViewById<View>(R.id.closeBtn)!!.performClick()
        AppRunner.idle(500)
        assertTrue(store.isFinishing)
        assertTrue(events().toString(), events().any { it.startsWith("logEvent ad_inter_impression") && "inter_ads_at_closing_store" in it })
    }

    @Test
    fun storeBuyRules() {
        // The returned purchase's token is what the upgrade below must pass as oldPurchaseToken.
        val weekly = BillingClient.addOwnedPurchaseForTest(WEEKLY, BillingClient.ProductType.SUBS)
        StoreActivity.start(app, false, false, "premium_banner", hashMapOf(), true, ScreenType.SETTINGS)
        val store = opened()
        // The owned weekly row shows Purchased.
        assertTrue(AppRunner.texts(row(store, 0)).contains("Purchased"))

        row(store, 0).performClick() // owned and auto-renewing: the subscription page
        AppRunner.idle(300)
        assertTrue(shadowOf(store).nextStartedActivity.dataString!!.contains("account/subscriptions?sku=$WEEKLY"))

        row(store, 1).performClick() // another subscription: an upgrade from the owned one
        AppRunner.idle(300)
        assertEquals("launchBillingFlow [$YEARLY] oldPurchaseToken=${weekly.purchaseToken}", flows().last())

        BillingClient.addOwnedPurchaseForTest(LIFETIME, BillingClient.ProductType.INAPP)
        AppRunner.idle(300)
        val before = flows().size
        // With a lifetime product owned, tapping a subscription adds no new billing log line.
        row(store, 1).performClick() // a lifetime product is owned: nothing is bought
        AppRunner.idle(300)
        assertEquals(before, flows().size)
    }

    @Test
    fun miniStoreShowsThePromotedProductOrThePremiumBanner() {
        remote(premiumTrial = false)
        val home = home()
        AppRunner.follow(home).forEach { it.finish() }
        val mini = home.supportFragmentManager.fragments.first { it is CommandV2Fragment }.requireView().findViewById<View>(R.id.mini_direct_store)!!
        assertTrue(AppRunner.texts(mini).containsAll(listOf("$2.99/week", "3 days Free Trial"))) // weekly2 leads the store config
        mini.findViewById<View>(R.id.container_unpurchase)!!.performClick()
        AppRunner.idle(300)
        assertEquals("launchBillingFlow [$WEEKLY] oldPurchaseToken=null", flows().last())

        // The trial flag is set directly, without remote, so the second Home starts with it on.
        RemoteConfigValues.PREMIUM_TRIAL.second = true
        val home2 = home()
        val mini2 = home2.supportFragmentManager.fragments.first { it is CommandV2Fragment }.requireView().findViewById<View>(R.id.mini_direct_store)!!
        // With the trial on, the mini store shows its purchased container and hides the
        // unpurchased one.
        assertTrue(mini2.findViewById<View>(R.id.container_purchase)!!.isShown)
        assertFalse(mini2.findViewById<View>(R.id.container_unpurchase)!!.isShown)
    }

    @Test
    fun testPurchaseClosesTheStore() {
        remote(premiumTrial = false)
        val home = home()
        val ds = opened(home)
        // The purchase arrives while the store is open. After the idle the store is finishing
        // without any tap.
        BillingClient.addOwnedPurchaseForTest(LIFETIME, BillingClient.ProductType.INAPP)
        AppRunner.idle(500)
        assertTrue(ds.isFinishing)
    }
}
