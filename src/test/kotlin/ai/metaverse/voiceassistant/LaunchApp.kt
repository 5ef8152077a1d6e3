/*
 * A single Robolectric test that walks through the app's startup as a user would see it. It
 * reports the final screen on stdout and as a PNG.
 */
package ai.metaverse.voiceassistant

import android.app.Activity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * The start: `mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dscreenshot=PATH]`.
 * Launches the manifest's launcher activity, runs past the splash, follows every started activity and prints what shows.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    /**
     * A remoteconfig.file given on the command line wins; otherwise the default values file is
     * used.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings(System.getProperty("remoteconfig.file") ?: "stubs/remote-config-values.json")
    }

    @Test
    fun start() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        var activity: Activity = AppRunner.launch(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
        println("started " + activity.javaClass.name)
        // Waits up to 15 seconds for the first screen to start another activity.
        AppRunner.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        while (true) {
            // Each round launches everything started so far, moves on to the last of those
            // activities and idles 1.5 s. The loop ends when a round starts nothing.
            val started = AppRunner.follow(activity)
            if (started.isEmpty()) break
            started.forEach { println("started " + it.javaClass.name) }
            activity = started.last()
            AppRunner.idle(1500)
        }
        println("showing: " + activity.javaClass.name)
        AppRunner.texts(activity.window.decorView).forEach { println("  text: $it") }
        // Without -Dscreenshot the image goes to target/screenshots/launch.png.
        val png = AppRunner.screenshot(activity, System.getProperty("screenshot") ?: "target/screenshots/launch.png")
        println("screenshot: $png")
    }
}
