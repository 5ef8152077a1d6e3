/*
 * Test helpers used around each Robolectric run: a one-time settings call before the app starts, a
 * reset after each test, and in between the launching, idling and reading of screens. The main
 * looper only moves when these helpers idle it, so tests alternate their actions with idle calls.
 */
package ai.metaverse.voiceassistant

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.translate.TranslateServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Runs the app as Android would under Robolectric: launches activities, runs the main looper and follows each start. */
object AppRunner {
    /**
     * Null until the first settings call. It doubles as a once-only flag, so the saved
     * remote-config state and the started server outlive later calls.
     */
    private var server: String? = null

    /** Points the stand-ins at this machine: the local translate server and the remote-config values file. */
    fun settings(valuesFile: String? = "stubs/remote-config-values.json") {
        if (server == null) RemoteConfigRestore.save()
        if (server == null) server = TranslateServer.start()
        System.setProperty("translate.base.url", server!!)
        if (valuesFile == null) System.clearProperty("remoteconfig.file") else System.setProperty("remoteconfig.file", valuesFile)
    }

    /** Clears what outlives one test's Application: Koin, the Room singleton, the billing stand-in's test purchases, the fetched remote-config values and the screens' RxBus listeners. */
    fun reset() {
        org.koin.core.context.stopKoin()
        // The database singleton is reached through its private INSTANCE field. It is closed, then
        // set to null so the next test's Application opens a new one.
        val field = ai.metaverse.voiceassistant.base_lib.data.local.AlexaDatabase::class.java.getDeclaredField("INSTANCE")
        field.isAccessible = true
        (field.get(null) as? ai.metaverse.voiceassistant.base_lib.data.local.AlexaDatabase)?.close()
        field.set(null, null)
        com.android.billingclient.api.BillingClient.clearOwnedPurchasesForTest()
        RemoteConfigRestore.restore()
        co.solvaza.library.managers.RxBus.tracking.values.forEach { it.dispose() } // this test's screens stop listening
        co.solvaza.library.managers.RxBus.tracking.clear()
    }

    /** Runs the main looper for the given time while background threads (Rx, Room) finish their work. */
    fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        var left = millis
        // Each step moves the looper clock 100 ms and also sleeps 100 ms of real time. E.g.
        // idle(250) runs three steps (250, 150 and 50 left), 300 ms in all, then idle() runs
        // anything already due.
        while (left > 0) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            left -= 100
        }
        looper.idle()
    }

    /** Runs [idle] in steps of 100 ms until [condition] holds or [timeoutMillis] have passed; the test's own assertion then reports a failure. */
    fun idleUntil(timeoutMillis: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // The condition is checked before each 100 ms step, and on timeout the method simply
        // returns.
        while (!condition() && System.currentTimeMillis() < end) idle(100)
    }

    /**
     * setup() moves the activity through create, start, resume and visible, so the returned
     * activity is on screen.
     */
    fun <T : Activity> launch(clazz: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(clazz) else Robolectric.buildActivity(clazz, intent)).setup().get()

    /** Launches, in the order they were asked for, the activities that [from] (and the application) started; the last one shows on top. */
    fun follow(from: Activity): List<Activity> {
        val intents = mutableListOf<Intent>()
        // Each round takes from the activity first, then from the application, and stops once both
        // are empty. All of from's intents therefore come before the application's, and reversed()
        // flips that list. component!! requires explicit intents.
        while (true) intents += shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
        return intents.reversed().map {
            @Suppress("UNCHECKED_CAST")
            launch(Class.forName(it.component!!.className) as Class<Activity>, it)
        }
    }

    fun texts(view: View): List<String> = when {
        // A view that is not shown is skipped together with its whole subtree. TextView is tested
        // before ViewGroup, and blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screenshot(activity: Activity, path: String): File {
        val root = activity.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, so a window that was never laid
        // out still yields a 1x1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(path).absoluteFile
        // Missing directories are created, and an existing file at path is overwritten.
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
