/*
 * Tests Home's bottom tabs, the settings toolbar action and the loading overlay, with values from
 * remote-config-inter-at-switch.json. launchHome stores a voice, runs the app so App's start work
 * finishes, then launches Home and runs it again. The helpers report the visible fragment classes,
 * the header title and the toolbar colour, and tap with a pause afterwards. The tab test reads the
 * quota and rating counters from their own preferences files and counts interstitial impressions
 * in ShadowLog.
 */
package ai.metaverse.voiceassistant.features.main

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.features.command.uiv2.CommandV2Fragment
import ai.metaverse.voiceassistant.features.more.MoreFragment
import ai.metaverse.voiceassistant.features.setup.SetupFragment
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import co.solvaza.library.managers.RxBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/** Home: the two tabs, Settings from the toolbar and the loading overlay (the banner: AdsAdMobTest; the record button: RemoteConfigMaxTest). */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings("src/test/resources/remote-config-inter-at-switch.json")
    }

    @After
    fun tearDown() = AppRunner.reset()

    /**
     * Several preferences files are read by name: the app's own and the quota and rating
     * managers'.
     */
    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    /** Home as a later run opens it: a device is saved, and App's start (remote config) is done as after the splash. */
    private fun launchHome(): HomeActivity {
        prefs("pic_translator_pref").edit().putString("PREF_COMMAND_VOICE", "Alexa").commit()
        AppRunner.idle(500)
        return AppRunner.launch(HomeActivity::class.java).also { AppRunner.idle(1500) }
    }

    /**
     * Only visible fragments are listed, so a hidden tab left in the manager does not count.
     */
    private fun HomeActivity.shown() = supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }
    private fun HomeActivity.title() = findViewById<TextView>(R.id.tvHeaderLeft)!!.text.toString()
    /**
     * The toolbar background must be a ColorDrawable, or the cast fails.
     */
    private fun HomeActivity.toolbarColor() = (findViewById<View>(R.id.toolbarLayout)!!.background as ColorDrawable).color
    /**
     * performClick's result is kept, and the app runs for a while afterwards so the click's
     * effects settle.
     */
    private fun HomeActivity.tap(id: Int) = findViewById<View>(id)!!.performClick().also { AppRunner.idle(500) }

    @Test
    fun bottomBarSwitchesTabsAndCountsEachSwitch() {
        val home = launchHome()
        assertEquals(listOf(CommandV2Fragment::class.java), home.shown())
        assertEquals(home.getString(R.string.commands), home.title())
        // Only the increase in the rating counter is checked, so its value after launch does not
        // matter.
        val ratingBefore = prefs("solvaza_rating_manager").getInt("rating_click_threshold", 0)
        // The log is cleared so that only impressions from the two switches are counted.
        ShadowLog.clear()

        home.tap(R.id.setup)
        assertEquals(listOf(SetupFragment::class.java), home.shown())
        assertEquals(home.getString(R.string.setup), home.title())
        home.tap(R.id.command)
        assertEquals(listOf(CommandV2Fragment::class.java), home.shown())
        assertEquals(home.getString(R.string.commands), home.title())

        // Two switches, to Setup and then back to Commands, make the quota counter 2.
        assertEquals(2, prefs("solvaza_quota_manager").getInt("switch_tabs_threshold", 0))
        assertEquals(ratingBefore + 2, prefs("solvaza_rating_manager").getInt("rating_click_threshold", 0))
        // inter_ads_at_switching_tab is due at every switch in this values file
        assertEquals(2, ShadowLog.getLogsForTag("FirebaseAnalytics")
            .count { it.msg.startsWith("logEvent ad_inter_impression") && "inter_ads_at_switching_tab" in it.msg })
    }

    @Test
    fun settingsIconOpensSettingsAndBackReturnsToTheTab() {
        val home = launchHome()
        home.tap(R.id.setup)
        home.tap(R.id.ivRight)
        assertEquals(listOf(MoreFragment::class.java), home.shown())
        assertEquals(home.getString(R.string.text_settings), home.title())
        // Settings uses its own toolbar colour, shows the back arrow, and hides the settings icon
        // and the blur view.
        assertEquals(home.getColor(R.color.color_01B5F6), home.toolbarColor())
        assertTrue(home.findViewById<View>(R.id.ivLeft)!!.isShown)
        assertFalse(home.findViewById<View>(R.id.ivRight)!!.isShown)
        assertFalse(home.findViewById<View>(R.id.blurView)!!.isShown)
        // premium_trial is true by default: no Premium row
        assertFalse(home.findViewById<View>(R.id.item_premium)!!.isShown)

        home.tap(R.id.ivLeft)
        assertEquals(listOf(SetupFragment::class.java), home.shown())
        assertEquals(home.getString(R.string.setup), home.title())
        // Going back restores Setup's toolbar colour and brings the settings icon back.
        assertEquals(home.getColor(R.color.bg_setup_fragment), home.toolbarColor())
        assertTrue(home.findViewById<View>(R.id.ivRight)!!.isShown)
    }

    @Test
    fun loadingEventShowsAndHidesTheOverlay() {
        val home = launchHome()
        val loading = home.findViewById<View>(R.id.loadingView)!!
        assertFalse(loading.isShown)
        // LOADING_VIEW travels over RxBus. After the app runs, Home's subscriber shows the overlay
        // for true and hides it for false.
        RxBus.post(LOADING_VIEW(true))
        AppRunner.idle(200)
        assertTrue(loading.isShown)
        RxBus.post(LOADING_VIEW(false))
        AppRunner.idle(200)
        assertFalse(loading.isShown)
    }
}
