/*
 * Robolectric tests that run the home screen against the AdMob values file. They check banners,
 * interstitial gates and what a purchase switches off. Each test builds the app afresh and takes
 * its managers from Koin's GlobalContext, and tearDown clears the shared state for the next test.
 */
package ai.metaverse.voiceassistant

import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.utils.AdsThreshold
import android.view.View
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.QuotaManager
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** AdMob (enable_max false) with the default thresholds: banners, the AdsThreshold gates, and a purchase lifting ads and quotas. */
@RunWith(RobolectricTestRunner::class)
class AdsAdMobTest {
    /**
     * Runs once for the class, before any test, so every test reads the same values file.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings("src/test/resources/remote-config-admob.json")
    }

    @After
    fun tearDown() = AppRunner.reset()

    /**
     * The one-second idle lets the queued startup work finish before any assertion runs.
     */
    private fun home(): HomeActivity = AppRunner.launch(HomeActivity::class.java).also { AppRunner.idle(1000) }

    @Test
    fun bannerShowsUntilPurchaseThenAdsAndQuotasLift() {
        val banner = home().viewbinding.adView
        val ads = GlobalContext.get().get<MultiAdsManager>()
        var chosen = ""
        // The first lambda runs for AdMob and the second for MAX, so recording which one ran shows
        // the chosen network.
        ads.fetchCurrentAds({ chosen = "admob" }, { chosen = "max" })
        assertEquals("admob", chosen)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is AdView)
        val quota = GlobalContext.get().get<QuotaManager>()
        quota.onEvent("commands_daily_threshold")
        assertEquals(1, quota.quotaCurrentInfo["commands_daily_threshold"]!!.storedUsage)

        // Adds an owned subscription, then idles 500 ms so the app has time to see the purchase.
        BillingClient.addOwnedPurchaseForTest("ai.metaverse.voiceassistant.yearly2", BillingClient.ProductType.SUBS)
        AppRunner.idle(500)
        assertEquals(View.GONE, banner.visibility)
        assertFalse(ads.isShowAds())
        // After the purchase onEvent keeps returning false and storedUsage stays at 1, so usage is
        // no longer counted.
        repeat(10) { assertFalse(quota.onEvent("commands_daily_threshold")) }
        assertEquals(1, quota.quotaCurrentInfo["commands_daily_threshold"]!!.storedUsage)
    }

    @Test
    fun defaultGatesShowInterstitialThenRunTheTask() {
        home()
        val gates = GlobalContext.get().get<AdsThreshold>()
        // the default premium_ads_threshold has "first": 1 for all five gates
        for (type in listOf("devices", "group", "commands", "translate", "taptotalk")) {
            var ran = false
            // The task does not run synchronously. It runs only after idling, and the impression
            // event names the gate type.
            gates.onEvent(type) { ran = true }
            assertFalse(type, ran)
            AppRunner.idle(200)
            assertTrue(type, ran)
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg == "logEvent ad_inter_impression {event=$type}" })
        }
        // commands "after": 2: the next event runs at once, the one after shows the ad again
        var ran = false
        gates.onEvent("commands") { ran = true }
        assertTrue(ran)
        ran = false
        gates.onEvent("commands") { ran = true }
        assertFalse(ran)
    }
}
