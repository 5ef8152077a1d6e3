/*
 * Exercises each row of the Settings screen opened from Home's toolbar, with premium_trial false
 * from remote-config-trial-off.json. openSettings stores a voice, launches Home, taps the settings
 * icon and empties the queue of started activities, so each check sees only the intent its row
 * starts. tapRow clicks a group, or a row inside it, and returns the next started intent. target
 * unwraps chooser intents.
 */
package ai.metaverse.voiceassistant.features.more

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.features.main.HomeActivity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The Settings rows (MoreFragment), with premium_trial false (the Premium row and its store: StoresTest). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings("src/test/resources/remote-config-trial-off.json")
    }

    @After
    fun tearDown() = AppRunner.reset()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Home (a device saved), then the settings icon; the launch store that premium_trial false opens is left aside. */
    private fun openSettings(): HomeActivity {
        app.getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE).edit().putString("PREF_COMMAND_VOICE", "Alexa").commit()
        AppRunner.idle(500)
        val home = AppRunner.launch(HomeActivity::class.java)
        AppRunner.idle(1500)
        home.findViewById<View>(R.id.ivRight)!!.performClick()
        AppRunner.idle(500)
        // nextStartedActivity removes each intent it returns, so the loop drains the queue,
        // including the store opened at start.
        while (shadowOf(home).nextStartedActivity != null) Unit
        return home
    }

    private fun HomeActivity.tapRow(group: Int, row: Int? = null): Intent? {
        // With no row given, the group view itself is clicked.
        findViewById<View>(group)!!.let { if (row == null) it else it.findViewById<View>(row)!! }.performClick()
        AppRunner.idle(500)
        return shadowOf(this).nextStartedActivity
    }

    /**
     * A chooser carries its real intent in EXTRA_INTENT. A plain intent has none and stands for
     * itself.
     */
    private fun Intent.target() = (getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: this)

    @Test
    fun rowsOpenWhatTheySay() {
        val home = openSettings()
        assertEquals(home.getString(R.string.string_version) + " 1.7", home.findViewById<TextView>(R.id.versionApp)!!.text.toString())
        assertEquals(
            "https://play.google.com/store/account/subscriptions",
            home.tapRow(R.id.item_other, R.id.section4)!!.dataString
        )
        assertEquals(home.getString(R.string.link_open_privacy), home.tapRow(R.id.item_other, R.id.section5)!!.target().dataString)
        assertEquals(home.getString(R.string.link_open_term), home.tapRow(R.id.item_other, R.id.section6)!!.target().dataString)
        assertEquals("market://details?id=${app.packageName}", home.tapRow(R.id.item_social, R.id.section1)!!.dataString)
        val share = home.tapRow(R.id.item_social, R.id.section2)!!.target()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))
    }

    @Test
    fun manageSubscriptionOpensTheOwnedProduct() {
        // Recorded before Settings opens, so the screen finds the owned product and links to its
        // sku.
        BillingClient.addOwnedPurchaseForTest("ai.metaverse.voiceassistant.yearly1", BillingClient.ProductType.SUBS)
        val home = openSettings()
        assertTrue(home.tapRow(R.id.item_other, R.id.section4)!!.dataString!!.contains("sku=ai.metaverse.voiceassistant.yearly1"))
    }

    @Test
    fun supportMailWithoutAMailAppShowsAToast() {
        val home = openSettings()
        // With checkActivities on, Robolectric refuses intents that no activity resolves. The mail
        // intent therefore starts nothing, and the fallback toast shows.
        shadowOf(app).checkActivities(true)
        assertNull(home.tapRow(R.id.item_other, R.id.section2))
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun supportChatSendsTheSupportTextOnceAfterTheUsersMessage() {
        val home = openSettings()
        home.tapRow(R.id.item_other, R.id.section3)
        // Opening chat logs a conversations call that carries the app name and the alexa_remote
        // tag.
        assertTrue(ShadowLog.getLogsForTag("Freshchat").any { it.msg.startsWith("conversations") && "AI VoiceAssistant" in it.msg && "alexa_remote" in it.msg })
        // Two user messages are sent, but the support text must be logged only once.
        repeat(2) {
            Freshchat.sendMessage(app, FreshchatMessage().setTag("alexa_remote").setMessage("my speaker does not answer"))
            AppRunner.idle(500)
        }
        // Exactly one log line ends with the support text followed by the app name and the version
        // 1.7-45.
        assertEquals(1, ShadowLog.getLogsForTag("Freshchat").count { it.msg.endsWith("I need supportAI VoiceAssistant:1.7-45") })
    }
}
