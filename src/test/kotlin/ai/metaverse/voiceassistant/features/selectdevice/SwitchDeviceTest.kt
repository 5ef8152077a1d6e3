/*
 * Walks from Home's settings to the Switch device screen and picks the second device. The saved
 * device preference is seeded first, and the Setup tab's list is recorded as a baseline. The test
 * then checks the device list, which row is marked, the preference rewrite after a tap, and the
 * Setup tab's contents after going back twice. Small extension helpers read a row's name and
 * marked state, so the assertions compare plain lists of strings.
 */
package ai.metaverse.voiceassistant.features.selectdevice

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.features.main.HomeActivity
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings, Switch device: the device list with the saved one marked; a tap saves it and the Setup tab follows. */
@RunWith(RobolectricTestRunner::class)
class SwitchDeviceTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    /**
     * Only children attached to the RecyclerView are returned, so this works only while every
     * device row is laid out; with two rows, all of them are.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
    private fun View.name() = findViewById<TextView>(R.id.tvNameDevice)!!.text.toString()
    /**
     * A row counts as marked when its icSelected view is shown, which also needs the row and its
     * parents to be visible.
     */
    private fun RecyclerView.marked() = rows().filter { it.findViewById<View>(R.id.icSelected)!!.isShown }.map { it.name() }

    @Test
    fun pickingGoogleNestSavesItAndChangesTheSetupLists() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE)
        prefs.edit().putString("PREF_COMMAND_VOICE", "Alexa").commit()
        AppRunner.idle(500)
        val home = AppRunner.launch(HomeActivity::class.java)
        // The longer idle covers Home's start-up before the Setup tab is clicked.
        AppRunner.idle(1500)
        val setupTab = home.findViewById<View>(R.id.setup)!!
        setupTab.performClick()
        AppRunner.idle(500)
        // This is the baseline: before the switch, the Setup tab lists the echo_dot model.
        assertTrue(AppRunner.texts(home.window.decorView).contains(home.getString(R.string.echo_dot)))
        home.findViewById<View>(R.id.ivRight)!!.performClick()
        AppRunner.idle(500)
        home.findViewById<View>(R.id.item_sw_device)!!.performClick()
        AppRunner.idle(500)

        // single fails unless following Home yields exactly one started activity, which must be
        // the selection screen.
        val select = AppRunner.follow(home).single() as SelectDeviceActivity
        val list = select.findViewById<RecyclerView>(R.id.rvDevice)!!
        // The rows arrive asynchronously, so waiting on the child count keeps the row reads from
        // seeing an empty list.
        AppRunner.idleUntil { list.childCount > 0 } // the devices are listed from Dispatchers.IO
        assertEquals(select.getString(R.string.sw_device), select.findViewById<TextView>(R.id.tvHeaderLeft)!!.text.toString())
        val alexa = select.getString(R.string.name_device_alexa_echo)
        val nest = select.getString(R.string.name_device_google_nest)
        assertEquals(listOf(alexa, nest), list.rows().map { it.name() })
        assertEquals(listOf(alexa), list.marked())

        // The tap goes to the row's cardView child rather than the row root.
        list.rows().single { it.name() == nest }.findViewById<View>(R.id.cardView)!!.performClick()
        AppRunner.idle(500)
        // Picking the second device overwrites the same preference key the test seeded, and the
        // marked row moves with it.
        assertEquals("Hey Google", prefs.getString("PREF_COMMAND_VOICE", null))
        assertEquals(listOf(nest), list.marked())

        // Two back clicks follow: the first closes the selection screen, and the second leaves
        // settings on Home.
        select.findViewById<View>(R.id.ivLeft)!!.performClick()
        AppRunner.idle(500)
        assertTrue(select.isFinishing)
        home.findViewById<View>(R.id.ivLeft)!!.performClick()
        AppRunner.idle(500)
        // The Setup tab now lists the second device's model and drops echo_dot, so the change
        // reached Home without a relaunch.
        val setupTexts = AppRunner.texts(home.window.decorView)
        assertTrue(setupTexts.contains(home.getString(R.string.google_nest_audio)))
        assertFalse(setupTexts.contains(home.getString(R.string.echo_dot)))
    }
}
