/*
 * Covers Home's Setup tab end to end. setupTab saves a device and selects the tab. guide returns
 * to the SetupFragment if needed, taps a model or topic row, and returns the SetupGeneralFragment
 * that opens. text, miniStoreShown and readMore then inspect or act on that guide. Remote-config
 * pairs are changed through remote, after the main looper has run, so the app's own start-up
 * values are already in place. The tests cover the device-dependent lists, the truncation and
 * unlocking rules, locale choice, Start now with the web-engine download, and the web setup
 * activity.
 */
package ai.metaverse.voiceassistant.features.setup

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.DE_SETUP_GUIDE
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.SETUP_GUIDE
import ai.metaverse.voiceassistant.base_lib.localevent.SwitchDevice
import ai.metaverse.voiceassistant.base_lib.management.RemoteConfigValues
import ai.metaverse.voiceassistant.features.command.detail.CommandDetailFragment
import ai.metaverse.voiceassistant.features.directstore3.DirectStoreActivity3
import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.main.SETUP_DONE
import ai.metaverse.voiceassistant.features.setup.genaralsetup.SetupGeneralFragment
import ai.metaverse.voiceassistant.model.SetupGuide
import ai.metaverse.webengine.HomeDynamicActivity
import ai.metaverse.webengine.SetupGeneralDynamicFragment
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.managers.RxBus
import co.solvaza.library.objects.MyPair
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.geckoview.GeckoView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Home's Setup tab: the lists, the guides and their unlocking, Start now and the web setup. */
@RunWith(RobolectricTestRunner::class)
class SetupTabTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    /**
     * These are getters, so the application and preferences are fetched again after each
     * AppRunner.reset.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE)

    @After
    fun tearDown() = AppRunner.reset()

    /** A remote-config value as the server would send it (after the start's fetch has been applied). */
    private fun remote(pair: MyPair<String, Any>, value: Any) {
        // Idling first runs any pending start-up work. The value written below is therefore the
        // last write to the pair's mutable second field.
        shadowOf(Looper.getMainLooper()).idle()
        pair.second = value
    }

    private fun setupTab(device: String = "Alexa"): HomeActivity {
        prefs.edit().putString("PREF_COMMAND_VOICE", device).commit()
        val home = AppRunner.launch(HomeActivity::class.java)
        AppRunner.idle(500)
        // Setting selectedItemId goes through the same selection listener as tapping the Setup
        // item.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.setup
        AppRunner.idle(500)
        return home
    }

    /**
     * Texts of every attached row are flattened in row order. The assertions on rvSetup rely on
     * that order.
     */
    private fun rowTexts(rv: RecyclerView) = (0 until rv.childCount).flatMap { AppRunner.texts(rv.getChildAt(it)) }

    /**
     * The first attached row whose texts contain the given text is clicked. first throws if no row
     * matches.
     */
    private fun tap(rv: RecyclerView, text: String) =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { AppRunner.texts(it).contains(text) }.performClick()

    /** Picks a device or topic on the Setup tab and returns the guide shown. */
    private fun guide(home: HomeActivity, title: String): SetupGeneralFragment {
        val setup = home.supportFragmentManager.fragments.filterIsInstance<SetupFragment>().first()
        // Up to two back clicks return from a guide, or from the command list opened from it, to
        // the Setup list. This lets guide be called again in the middle of a test. The isVisible
        // check stops the clicks once the list is showing.
        repeat(2) {
            if (!setup.isVisible) home.findViewById<View>(R.id.ivLeft)!!.performClick().also { AppRunner.idle(300) }
        }
        // If the title is one of the device models in rvSetup, that list is used; any other title
        // is looked up in rvGroup.
        val rv = if (rowTexts(setup.viewbinding!!.rvSetup).contains(title)) setup.viewbinding!!.rvSetup else setup.viewbinding!!.rvGroup
        tap(rv, title)
        AppRunner.idle(500)
        // first() returns whichever SetupGeneralFragment is registered first. Tests that call
        // guide again but keep asserting on an earlier result depend on that being the same
        // instance.
        return home.supportFragmentManager.fragments.filterIsInstance<SetupGeneralFragment>().first()
    }

    private fun title(home: HomeActivity) = home.findViewById<TextView>(R.id.tvHeaderLeft)!!.text.toString()
    private fun text(guide: SetupGeneralFragment) = guide.viewbinding!!.tvDes.text.toString()
    private fun miniStoreShown(guide: SetupGeneralFragment) = guide.viewbinding!!.miniDirectStore.root.visibility == View.VISIBLE
    private fun readMore(guide: SetupGeneralFragment) {
        val tv = guide.viewbinding!!.tvDes
        (tv.text as Spanned).getSpans(0, tv.text.length, ClickableSpan::class.java).single().onClick(tv)
        AppRunner.idle(300)
    }

    @Test
    fun listsFollowTheDeviceAndATapShowsTheGuide() {
        val home = setupTab()
        val setup = home.supportFragmentManager.fragments.filterIsInstance<SetupFragment>().first()
        assertTrue(setup.isVisible)
        // With the first device saved, rvSetup shows four models in this order.
        assertEquals(listOf("Echo Dot", "Echo", "Echo Plus", "Tap"), rowTexts(setup.viewbinding!!.rvSetup))
        // The adapter's count is used because the grid may not attach all 16 topic rows.
        assertEquals(16, setup.viewbinding!!.rvGroup.adapter!!.itemCount)
        val icon = setup.viewbinding!!.rvGroup.getChildAt(0).findViewById<ImageView>(R.id.ivIcon)!!
        // Glide loads images off the main thread, so the drawable can still be null right after
        // layout.
        AppRunner.idleUntil { icon.drawable != null } // Glide decodes off the main thread
        assertNotNull(icon.drawable)

        // The preference is changed before SwitchDevice is posted, so whatever handles the event
        // reads the new device.
        prefs.edit().putString("PREF_COMMAND_VOICE", "Hey Google").commit()
        RxBus.post(SwitchDevice)
        AppRunner.idle(500)
        // The second device has two models and eight topics, against four and sixteen for the
        // first.
        assertEquals(listOf("Nest Audio", "Nest Mini"), rowTexts(setup.viewbinding!!.rvSetup))
        assertEquals(8, setup.viewbinding!!.rvGroup.adapter!!.itemCount)

        val guide = guide(home, "Calendar")
        assertTrue(guide.isVisible)
        assertEquals("Calendar", title(home))
        assertTrue(text(guide), text(guide).startsWith("Get calendar and event information"))
    }

    @Test
    fun guideIsTruncatedWithReadMoreAndMiniStoreUnlessUnlocked() {
        val home = setupTab()
        val guide = guide(home, "Location")
        assertTrue(text(guide), text(guide).endsWith("... Read more"))
        // The truncated text is 100 characters plus the 13-character suffix, 113 in all.
        assertEquals(100 + "... Read more".length, text(guide).length)
        assertTrue(miniStoreShown(guide))

        // unlocked for this type by the remote value: full text, no mini store
        remote(RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE, "LOCATION")
        guide(home, "Location")
        // An unlocked guide shows more than 300 characters and no Read more link.
        assertTrue(text(guide), text(guide).length > 300 && !text(guide).contains("Read more"))
        assertFalse(miniStoreShown(guide))
    }

    @Test
    fun guideIsFullWhenSubscribedOrStoreOffOnGuides() {
        val home = setupTab()
        // With the store switched off for guides, a locked topic shows its full text and no mini
        // store.
        remote(RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE, "NO")
        val guide = guide(home, "Calendar")
        assertFalse(text(guide), text(guide).contains("Read more"))
        assertFalse(miniStoreShown(guide))

        remote(RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE, "YES")
        guide(home, "Routine")
        // After the switch is set back to YES, another topic is truncated again.
        assertTrue(text(guide), text(guide).endsWith("Read more"))
        // Adding an owned subscription removes Read more from the guide that is already open,
        // after an idle and without reopening it.
        com.android.billingclient.api.BillingClient.addOwnedPurchaseForTest("yearly", "subs")
        AppRunner.idle(500)
        assertFalse(text(guide), text(guide).contains("Read more"))
    }

    @Test
    fun englishGuideOnAnEnglishDevice() {
        val guide = guide(setupTab(), "Echo Dot")
        assertTrue(text(guide), text(guide).startsWith("This is the first step"))
    }

    @Test
    @Config(qualifiers = "de")
    fun germanGuideOnAGermanDevice() {
        val home = setupTab()
        val guide = guide(home, "Echo Dot")
        assertTrue(text(guide), text(guide).startsWith("Dies ist der erste Schritt"))

        // a Google guide with no German text shows its English one
        prefs.edit().putString("PREF_COMMAND_VOICE", "Hey Google").commit()
        RxBus.post(SwitchDevice)
        AppRunner.idle(500)
        guide(home, "Nest Audio")
        assertTrue(text(guide), text(guide).startsWith("What you need to get started"))
        // Both bundled JSON arrays are parsed into maps from type to steps. Equal entries show
        // that the German set holds the same steps as the English set for this type.
        val guides = { json: String -> Gson().fromJson(json, Array<SetupGuide>::class.java).associate { it.type to it.steps } }
        assertEquals(guides(SETUP_GUIDE)["google_nest_audio"], guides(DE_SETUP_GUIDE)["google_nest_audio"])
    }

    @Test
    fun readMoreUnlocksTheGuideOnTrial() {
        val guide = guide(setupTab(), "Location")
        // With PREMIUM_TRIAL left at its reset value, Read more unlocks the guide in place: the
        // full text is shown from its start and the mini store is hidden.
        readMore(guide)
        assertTrue(text(guide), text(guide).startsWith("Setting up a Location") && !text(guide).contains("Read more"))
        assertFalse(miniStoreShown(guide))
    }

    @Test
    fun readMoreOpensTheStoreWithoutTrial() {
        val home = setupTab()
        // With the trial off, Read more starts DirectStoreActivity3 instead and the guide stays
        // truncated.
        remote(RemoteConfigValues.PREMIUM_TRIAL, false)
        val guide = guide(home, "Location")
        readMore(guide)
        assertEquals(DirectStoreActivity3::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertTrue(text(guide), text(guide).endsWith("Read more"))
    }

    /** Taps Start now and, in the prompt, Download. */
    private fun download(guide: SetupGeneralFragment) {
        guide.viewbinding!!.btnStartNow.performClick()
        AppRunner.idle(300)
        // Start now shows an AlertDialog, and its positive button is the Download choice.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the click without advancing the clock, so
        // the loading view can still be checked before the 2.5-second idle.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startNowDownloadsTheWebEngineAndStartsTheWebSetup() {
        val home = setupTab()
        val guide = guide(home, "Echo Dot")
        // a module that can't be had: the loading view goes and nothing starts
        val apk = System.setProperty("webengine.split.apk", "missing.ap_")
        try {
            download(guide)
        } finally {
            if (apk == null) System.clearProperty("webengine.split.apk") else System.setProperty("webengine.split.apk", apk)
        }
        // The failed download hides the loading view again and starts nothing.
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingView)!!.visibility)
        assertNull(shadowOf(home).nextStartedActivity)

        // With the property restored, the loading view shows at once, hides after the idle, and
        // HomeDynamicActivity starts with the device name under DEVICE_TYPE.
        download(guide)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.loadingView)!!.visibility)
        AppRunner.idle(2500)
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingView)!!.visibility)
        val started = shadowOf(home).nextStartedActivity
        assertEquals(HomeDynamicActivity::class.java.name, started.component!!.className)
        assertEquals("Echo Dot", started.getStringExtra(HomeActivity.DEVICE_TYPE))
    }

    @Test
    fun startNowOnASetUpDeviceOrATopicOpensTheCommands() {
        // A true boolean stored under the device's name marks that device as set up; the web setup
        // writes the same key.
        prefs.edit().putBoolean("Echo Dot", true).commit()
        val home = setupTab()
        guide(home, "Echo Dot").viewbinding!!.btnStartNow.performClick()
        AppRunner.idle(500)
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<CommandDetailFragment>().first().isVisible)
        assertEquals("Echo Dot", title(home))

        guide(home, "Location").viewbinding!!.btnStartNow.performClick()
        AppRunner.idle(500)
        assertEquals("Location", title(home))
        // A topic's Start now only changes the title to that topic and starts no activity.
        assertTrue(shadowOf(home).nextStartedActivity == null)
    }

    @Test
    fun webSetupCompletesSavesTheDeviceAndDoneCloses() {
        val home = setupTab()
        guide(home, "Echo")
        // The webengine module install is requested and the looper idled before
        // HomeDynamicActivity is launched directly, which skips the Start now prompt.
        SplitInstallManagerFactory.create(app).startInstall(SplitInstallRequest.newBuilder().addModule("webengine").build())
        shadowOf(Looper.getMainLooper()).idle()
        // The TestObserver subscribes before any page loads, so it records every SETUP_DONE that
        // gets posted.
        val done = RxBus.publisher.ofType(SETUP_DONE::class.java).test()
        val web = AppRunner.launch(HomeDynamicActivity::class.java,
            Intent(app, HomeDynamicActivity::class.java).putExtra("DEVICE_TYPE", "Echo"))
        AppRunner.idle(300)
        assertEquals("Set up devices", web.findViewById<TextView>(ai.metaverse.webengine.R.id.tvHeaderLeft)!!.text.toString())
        val session = web.findViewById<GeckoView>(ai.metaverse.webengine.R.id.geckoView)!!.session!!

        // signing in first: the home page after it loads the setup page again instead of finishing
        session.loadUri("https://www.amazon.com/ap/signin?x=1")
        session.loadUri("https://alexa.amazon.com/spa/index.html#cards")
        AppRunner.idle(300)
        done.assertNoValues()
        // The second load of the home page counts as completion: exactly one SETUP_DONE is posted,
        // and the device's flag is saved.
        session.loadUri("https://alexa.amazon.com/spa/index.html#cards")
        AppRunner.idle(300)
        done.assertValueCount(1)
        assertTrue(prefs.getBoolean("Echo", false))
        val btnDone = web.findViewById<View>(ai.metaverse.webengine.R.id.btnDone)!!
        assertEquals(View.VISIBLE, btnDone.visibility)
        assertEquals("Setup complete", web.findViewById<TextView>(ai.metaverse.webengine.R.id.tvHeaderLeft)!!.text.toString())
        // Home's guide replays Start now, which now opens the commands
        assertTrue(home.supportFragmentManager.fragments.filterIsInstance<CommandDetailFragment>().first().isVisible)
        btnDone.performClick()
        assertTrue(web.isFinishing)

        // recreated, the screen keeps one web setup
        val again = Robolectric.buildActivity(HomeDynamicActivity::class.java,
            Intent(app, HomeDynamicActivity::class.java).putExtra("DEVICE_TYPE", "Echo")).setup().recreate().get()
        AppRunner.idle(300)
        assertEquals(1, again.supportFragmentManager.fragments.filterIsInstance<SetupGeneralDynamicFragment>().size)
    }
}
