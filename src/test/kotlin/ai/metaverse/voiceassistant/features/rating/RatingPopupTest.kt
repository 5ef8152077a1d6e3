/*
 * Reaches the rating popup the way a user does. A device preference is saved, Home is launched,
 * and the test waits for the built-in commands to reach Room. It then opens a category from the
 * Commands tab and taps a command in the detail fragment that opens. The popup is a child of that
 * detail fragment. Each test then taps one of its two buttons. The detail and popup getters query
 * the fragment managers again on every use, so they always reflect the state after the latest
 * idle.
 */
package ai.metaverse.voiceassistant.features.rating

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.AlexaDatabase
import ai.metaverse.voiceassistant.features.command.detail.CommandDetailFragment
import ai.metaverse.voiceassistant.features.command.uiv2.CommandV2Fragment
import ai.metaverse.voiceassistant.features.main.HomeActivity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.schedulers.Schedulers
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

/** The rating popup after a command is spoken (shown once: CommandsTabTest): No thanks dismisses it, Rate opens the store listing. */
@RunWith(RobolectricTestRunner::class)
class RatingPopupTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    private lateinit var home: HomeActivity
    /**
     * single throws unless exactly one CommandDetailFragment is attached, so this fails loudly if
     * the category did not open.
     */
    private val detail get() = home.supportFragmentManager.fragments.single { it is CommandDetailFragment }
    /**
     * The popup is found by tag in the detail fragment's child manager. Null means it was never
     * shown or has been dismissed.
     */
    private val popup get() = detail.childFragmentManager.findFragmentByTag("CommandDetailFragment") as RatingPopup?

    private fun basic() = AlexaDatabase.getInstance(home).getBuildInCommandDao().getCommandsByType("basic").subscribeOn(Schedulers.io()).blockingGet().orEmpty()

    /**
     * The position is a child index among the attached rows, not an adapter position. The idle
     * lets the navigation or dialog triggered by the click settle.
     */
    private fun Fragment.tapRow(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.rvCommand)!!.getChildAt(position).performClick()
        AppRunner.idle(500)
    }

    /** Home, the Basic category from the Commands tab, a tap on its first command: the popup shows. */
    private fun speakACommand(): RatingPopup {
        // The device preference is written with commit before HomeActivity launches, so Home reads
        // it at start-up.
        RuntimeEnvironment.getApplication().getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE)
            .edit().putString("PREF_COMMAND_VOICE", "Alexa").commit()
        AppRunner.idle(500)
        home = AppRunner.launch(HomeActivity::class.java)
        // the commands are written to Room in the background, and the category reads them back from there
        AppRunner.idleUntil { basic().isNotEmpty() }
        // Child 1 of the Commands tab list is tapped, which the helper's comment names as the
        // Basic category.
        home.supportFragmentManager.fragments.single { it is CommandV2Fragment }.tapRow(1)
        // Opening the category alone must not show the popup; it appears only after a command row
        // is tapped.
        assertNull(popup)
        // The wait ends once the detail fragment's view has inflated its command view, so the row
        // tap below has a list to hit.
        AppRunner.idleUntil { detail.requireView().findViewById<View>(R.id.tvCommand) != null }
        detail.tapRow(0)
        assertTrue(popup!!.dialog!!.isShowing)
        return popup!!
    }

    @Test
    fun noThanksDismisses() {
        speakACommand().dialog!!.findViewById<View>(R.id.textNoThanks)!!.performClick()
        AppRunner.idle(500)
        assertNull(popup)
    }

    @Test
    fun rateOpensTheStoreListing() {
        speakACommand().dialog!!.findViewById<View>(R.id.btnRate)!!.performClick()
        AppRunner.idle(500)
        // Rate starts an activity whose data is a market details URI built from the app's own
        // package name. Unlike No thanks, it leaves the popup showing.
        assertEquals("market://details?id=${home.packageName}", shadowOf(home).nextStartedActivity.dataString)
        assertTrue(popup!!.dialog!!.isShowing)
    }
}
