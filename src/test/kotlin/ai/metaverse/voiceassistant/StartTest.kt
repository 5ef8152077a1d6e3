/*
 * Robolectric tests of the start path. Each test launches SplashActivity, runs the app until the
 * splash queues a started intent, then follows what it started. Whether PREF_COMMAND_VOICE is
 * already set in pic_translator_pref decides the route: unset gives Home and then Onboarding, set
 * gives Home alone. AppRunner.settings runs once for the class and AppRunner.reset runs after
 * every test.
 */
package ai.metaverse.voiceassistant

import ai.metaverse.voiceassistant.features.main.HomeActivity
import ai.metaverse.voiceassistant.features.onboarding.OnBoardingActivity
import ai.metaverse.voiceassistant.features.splash.SplashActivity
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start path: App, the splash, and after its delay the next activities. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * JUnit needs a static BeforeClass method, hence the JvmStatic function in the companion.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    @Test
    fun firstRunOpensOnboardingOverHome() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = AppRunner.launch(SplashActivity::class.java)
        // The splash starts its next activity only after a delay, so the app runs until an intent
        // is queued rather than for a fixed time.
        AppRunner.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val started = AppRunner.follow(splash)
        assertEquals(listOf(HomeActivity::class.java, OnBoardingActivity::class.java), started.map { it.javaClass })
        // The Home started on a first run carries FROM_SELECT_DEVICE true. Its default is false,
        // so a missing extra also fails.
        assertTrue(started[0].intent.getBooleanExtra(HomeActivity.FROM_SELECT_DEVICE, false))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE)
        // After a first run the voice preference holds a value containing Alexa. laterRunOpensHome
        // begins with that key already set.
        assertTrue(prefs.getString("PREF_COMMAND_VOICE", null)!!.contains("Alexa"))
    }

    @Test
    fun laterRunOpensHome() {
        // commit writes synchronously, so the voice is stored before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("pic_translator_pref", Context.MODE_PRIVATE)
            .edit().putString("PREF_COMMAND_VOICE", "Hey Google").commit()
        val splash = AppRunner.launch(SplashActivity::class.java)
        AppRunner.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(listOf(HomeActivity::class.java), AppRunner.follow(splash).map { it.javaClass })
    }
}
