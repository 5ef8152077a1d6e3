/*
 * Launches the onboarding screen and walks its three pages. On each page the test checks the pager
 * position, the title, the description and which dot is widest, then clicks Next. After the third
 * click the activity must be finishing and must not have started another activity.
 * AppRunner.settings runs once before the class and AppRunner.reset after every test, so each test
 * starts from the same state.
 */
package ai.metaverse.voiceassistant.features.onboarding

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding: three pages with their texts and dots; Next turns them and, on the last, finishes (premium_trial true). */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    @Test
    fun nextTurnsThreePagesThenFinishes() {
        val ob = AppRunner.launch(OnBoardingActivity::class.java)
        // Idling half a second lets the pager and the dot views lay out before their text and
        // widths are read.
        AppRunner.idle(500)
        val pager = ob.findViewById<ViewPager2>(R.id.viewPager)!!
        val dots = ob.findViewById<ViewGroup>(R.id.dots_indicator)!!
        assertEquals(3, dots.childCount)
        val titles = listOf(R.string.title_ob_1, R.string.title_ob_2, R.string.title_ob_3)
        val descriptions = listOf(R.string.description_ob_1, R.string.description_ob_2, R.string.description_ob_3)
        // The loop makes three clicks: two turn the pages, and the one on page 2 finishes the
        // screen.
        for (page in 0..2) {
            assertEquals(page, pager.currentItem)
            assertEquals(ob.getString(titles[page]), ob.findViewById<TextView>(R.id.title)!!.text.toString())
            assertEquals(ob.getString(descriptions[page]), ob.findViewById<TextView>(R.id.des)!!.text.toString())
            // the current page's dot is drawn wider than the others
            assertEquals(page, (0..2).maxByOrNull { dots.getChildAt(it).layoutParams.width })
            // This is checked before every click, so a screen that finishes too early fails on the
            // page where it happened.
            assertTrue(ob.isFinishing.not())
            ob.findViewById<View>(R.id.btnNext)!!.performClick()
            AppRunner.idle(500)
        }
        assertTrue(ob.isFinishing)
        assertNull(shadowOf(ob).nextStartedActivity)
    }
}
