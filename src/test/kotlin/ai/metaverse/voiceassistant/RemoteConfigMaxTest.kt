/*
 * Robolectric tests that launch the home screen with the MAX values file. They check the limits,
 * ad network, rating prompt and interstitial gates that the file sets. Every test starts from a
 * new app and tearDown clears the shared state. Each read of the application's started activities
 * removes the one it returns.
 */
package ai.metaverse.voiceassistant

import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.translate.uiv2.TranslateV2Activity
import ai.metaverse.voiceassistant.utils.AdsThreshold
import android.util.Log
import android.view.View
import co.solvaza.library.managers.MultiAdsManager
import co.solvaza.library.managers.QuotaManager
import com.applovin.mediation.ads.MaxAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** App.remoteConfigFetched with a values file that chooses MAX and sets the limits and thresholds. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigMaxTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings("src/test/resources/remote-config-max.json")
    }

    @After
    fun tearDown() = AppRunner.reset()

    private fun home(): HomeActivity = AppRunner.launch(HomeActivity::class.java).also {
        AppRunner.idle(1000)
        // Empties the application's queue of started activities, so later nextStarted calls see
        // only what the test itself starts.
        while (nextStarted() != null) Unit
    }

    /**
     * Pops the next activity started from the application and returns its class name, or null when
     * none is left.
     */
    private fun nextStarted(): String? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * The messages logged under the FirebaseAnalytics tag, used to check events and user
     * properties.
     */
    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun valuesFileSetsLimitsMaxAndUserProperties() {
        val banner = home().viewbinding.adView
        val quotas = GlobalContext.get().get<QuotaManager>().quotaCurrentInfo
        // Both limits of 2 come from the values file.
        assertEquals(2, quotas["commands_daily_threshold"]!!.quotaInfo.limitation)
        assertEquals(2, quotas["switch_tabs_threshold"]!!.quotaInfo.limitation)
        // "five" is no number: it is logged, keeps the default, and the values after it still apply
        assertEquals(5, quotas["switch_tabs_secondary_threshold"]!!.quotaInfo.limitation)
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.contains("five") })
        var chosen = ""
        // Recording which callback ran shows that the values file chose MAX; the banner then holds
        // a MaxAdView.
        GlobalContext.get().get<MultiAdsManager>().fetchCurrentAds({ chosen = "admob" }, { chosen = "max" })
        assertEquals("max", chosen)
        assertEquals(View.VISIBLE, banner.visibility)
        assertTrue(banner.getChildAt(0) is MaxAdView)
        assertTrue(analytics().contains("setUserProperty user_segment=Test Users"))
    }

    @Test
    fun tabSwitchShowsInterstitialCountsAndAsksForRatingAtThreshold() {
        val home = home()
        // the command tab selected at launch is the first rating event
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        // Selecting the setup item is the tab switch under test, and it is also the second rating
        // event.
        home.viewbinding.bottomNavigation.findViewById<View>(R.id.setup)!!.performClick()
        AppRunner.idle(500)
        assertTrue(analytics().contains("logEvent home_action {button=SETUP}"))
        // inter_ads_at_switching_tab {"first": 1}: the first switch shows the interstitial
        assertTrue(analytics().contains("logEvent ad_inter_impression {event=inter_ads_at_switching_tab}"))
        assertEquals(1, GlobalContext.get().get<QuotaManager>().quotaCurrentInfo["switch_tabs_threshold"]!!.storedUsage)
        // rating_click_threshold 2: the second event asks for a rating
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(analytics().any { it.startsWith("logEvent rating_request") })
    }

    @Test
    fun commandsQuotaReachedOpensDirectStore() {
        home()
        val quota = GlobalContext.get().get<QuotaManager>()
        // With the file's limit of 2, the first event stays under quota and starts nothing. The
        // second returns true and opens a screen from the directstore package.
        assertFalse(quota.onEvent("commands_daily_threshold"))
        assertNull(nextStarted())
        assertTrue(quota.onEvent("commands_daily_threshold"))
        assertTrue(nextStarted()!!.startsWith("ai.metaverse.voiceassistant.features.directstore"))
    }

    @Test
    fun translateGateFromFileShowsInterstitialThenOpensTranslator() {
        val home = home()
        val record = home.viewbinding.btnRecord
        // translate {"first": 2, "after": 3}: the first tap opens the translator at once
        record.performClick()
        // nextStarted pops this start, so the later null check sees only new starts.
        assertEquals(TranslateV2Activity::class.java.name, nextStarted())
        AppRunner.idle(400)
        // the second shows the MAX interstitial and opens the translator when it closes
        record.performClick()
        // The interstitial is up, so nothing has started yet; idling 300 ms lets it close and the
        // translator start.
        assertNull(nextStarted())
        AppRunner.idle(300)
        assertEquals(TranslateV2Activity::class.java.name, nextStarted())
        // after that dismissal, the gate's third next event shows a new interstitial over the translator
        Robolectric.buildActivity(TranslateV2Activity::class.java).setup()
        AppRunner.idle(500)
        val gates = GlobalContext.get().get<AdsThreshold>()
        var ran = 0
        // Two of the three events run at once. The third waits for its interstitial and runs after
        // the idle, which makes two impressions for the translate gate in this test.
        repeat(3) { gates.onEvent("translate") { ran++ } }
        assertEquals(2, ran)
        AppRunner.idle(300)
        assertEquals(3, ran)
        assertEquals(2, analytics().count { it == "logEvent ad_inter_impression {event=translate}" })
    }
}
