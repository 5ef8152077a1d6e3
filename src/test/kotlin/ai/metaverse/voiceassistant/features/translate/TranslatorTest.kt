/*
 * Runs TranslateV2Activity under Robolectric and checks each result twice: as row texts on screen
 * and as rows in Room, read through TranslateDao. Each test opens the screen through open(), which
 * saves German as the source language and, unless told otherwise, grants the microphone
 * permission. Speech comes from Robolectric's shadow recognizer, and the translation comes from
 * the TranslateServer found at the translate.base.url system property. Room reads and server
 * answers land off the main thread, so every check after an action first waits with
 * AppRunner.idleUntil on the texts or saved rows it is about to assert.
 */
package ai.metaverse.voiceassistant.features.translate

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.IStorage
import ai.metaverse.voiceassistant.base_lib.data.local.dao.TranslateDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate
import ai.metaverse.voiceassistant.features.splash.SplashActivity
import ai.metaverse.voiceassistant.features.translate.uiv2.TranslateV2Activity
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.LanguageListV2Adapter
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.LanguageListV2Fragment
import ai.metaverse.voiceassistant.features.translate.uiv2.translatelist.TranslateListV2Fragment
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import stubs.translate.TranslateServer
import java.net.URI

/** The translator: speech in the saved language, its English translation, the saved list and the language list. */
@RunWith(RobolectricTestRunner::class)
class TranslatorTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    /**
     * Robolectric's application; open() uses its shadow to grant RECORD_AUDIO.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored val, so the DAO is looked up in Koin's GlobalContext at each
     * use and not once when the test object is built.
     */
    private val dao get() = GlobalContext.get().get<TranslateDao>()

    /**
     * Saves German (id 2, code "de") under PREF_FROM_LANG_ID before launching, so the screen
     * starts with it as the source language; speak() later checks that the recognizer was asked
     * for "de".
     */
    private fun open(grant: Boolean = true): TranslateV2Activity {
        GlobalContext.get().get<IStorage>()
            .setObject("PREF_FROM_LANG_ID", SupportLanguage(2, "de", "Deutsch", "Germany", "DE", "REMOTE_CONFIG"))
        // With grant = false, RECORD_AUDIO stays ungranted, so a mic tap has to request it;
        // refusedMicShowsItsMessage relies on this.
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The wait needs both parts: loaded() goes true even for an empty list, and the text check
        // stays true when nothing is saved, so together they wait for every saved translation to
        // be on screen.
        return AppRunner.launch(TranslateV2Activity::class.java).also { activity ->
            // the saved translations come from Room in the background
            AppRunner.idleUntil { loaded(activity) && AppRunner.texts(rows(activity)).containsAll(saved().mapNotNull { it.translated }) }
        }
    }

    /**
     * False until a TranslateListV2Fragment is attached and its view model has published a list,
     * even an empty one; a missing fragment or view model also gives false.
     */
    private fun loaded(activity: TranslateV2Activity) =
        activity.supportFragmentManager.fragments.filterIsInstance<TranslateListV2Fragment>().firstOrNull()?.viewModel?.allTranslate?.value != null

    /** Taps the mic, lets the recognizer hear [sentence] and runs the app until [answered] (the translation comes from the server). */
    private fun speak(activity: TranslateV2Activity, sentence: String, answered: () -> Boolean) {
        // The mic is the recording animation view; tapping it starts the gate and then listening.
        activity.findViewById<View>(R.id.animationViewRecording)!!.performClick()
        AppRunner.idle(300) // the "taptotalk" gate's interstitial closes, then listening starts
        // The newest SpeechRecognizer Robolectric has tracked is the one this tap created.
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        // The recognizer intent must carry the saved source language code, here "de" from open().
        assertEquals("de", shadowOf(recognizer).lastRecognizerIntent.getStringExtra("android.speech.extra.LANGUAGE"))
        // Delivers the sentence as the only recognition candidate, as if the user had spoken it.
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(sentence))
        })
        AppRunner.idleUntil(condition = answered)
    }

    private fun rows(activity: TranslateV2Activity): RecyclerView = activity.findViewById(R.id.rvTranslate)!!

    /**
     * An empty list when row 0 has no view holder yet, so wait conditions built on it stay false
     * until the row is bound.
     */
    private fun firstRow(activity: TranslateV2Activity) = rows(activity).findViewHolderForAdapterPosition(0)?.itemView?.let { AppRunner.texts(it) }.orEmpty()

    /**
     * The DAO read is subscribed on RxJava's io scheduler and blockingGet waits for its value; a
     * null list counts as empty.
     */
    private fun saved() = dao.getAllTranslate().subscribeOn(Schedulers.io()).blockingGet().orEmpty()

    @Test
    fun spokenGermanIsTranslatedSavedAndSpoken() {
        val activity = open()
        // The screen and Room update separately, so the wait covers both the row text and the
        // saved row.
        speak(activity, "Guten Morgen") { AppRunner.texts(rows(activity)).contains("Good morning") && saved().isNotEmpty() }
        val texts = AppRunner.texts(rows(activity))
        assertTrue(texts.toString(), texts.containsAll(listOf("Guten Morgen", "Good morning")))
        assertEquals(listOf("Good morning"), saved().map { it.translated })

        // Row 0's speaker icon reads the translation aloud through TextToSpeech.
        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icSpeaker)!!.performClick()
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The spoken text is the translation with "Alexa... " in front, not the translation alone.
        assertEquals("Alexa... Good morning", shadowOf(tts).lastSpokenText)
    }

    @Test
    fun refusedMicShowsItsMessage() {
        val activity = open(grant = false)
        activity.findViewById<View>(R.id.animationViewRecording)!!.performClick()
        // Without the permission, the mic tap requests RECORD_AUDIO instead of starting
        // recognition.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        // Robolectric shows no permission dialog, so the test delivers the denial itself, using
        // the activity's own request code.
        activity.onRequestPermissionsResult(
            TranslateV2Activity.RECORD_AUDIO_PERMISSION_CODE,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        AppRunner.idle(500)
        // The never-ask-again message is searched for anywhere in the window, since it is not part
        // of the list.
        assertTrue(AppRunner.texts(activity.window.decorView).contains(activity.getString(R.string.permission_record_denied_never_ask_again)))
    }

    @Test
    fun failedTranslationCanBeRetried() {
        val activity = open()
        // Keeps the server's port so it can be restarted where the app's base URL still points.
        val port = URI(System.getProperty("translate.base.url")).port
        TranslateServer.stop()
        // The restart sits in finally, so the server is back even if the wait fails; the retry
        // below needs it.
        try {
            speak(activity, "Danke") { firstRow(activity).contains(activity.getString(R.string.error_translate)) }
        } finally {
            TranslateServer.start(port)
        }
        val row = rows(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppRunner.texts(row).contains(activity.getString(R.string.error_translate)))
        // A failed translation is shown in its row but never saved.
        assertTrue(saved().isEmpty())

        row.findViewById<View>(R.id.icRetry)!!.performClick()
        AppRunner.idleUntil { firstRow(activity).contains("Thanks") && saved().isNotEmpty() }
        val retried = rows(activity).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(AppRunner.texts(retried).contains("Thanks"))
        // After a successful retry, the row drops its retry icon.
        assertFalse(retried.findViewById<View>(R.id.icRetry)!!.isShown)
        assertEquals(listOf("Thanks"), saved().map { it.translated })
    }

    @Test
    fun savedTranslationsLoadAndSelectedOnesAreDeleted() {
        // Two rows are saved before the screen opens; open() then waits until both translations
        // are shown.
        dao.insertTranslate(Translate(null, "Hallo", "Hello", 1L)).subscribeOn(Schedulers.io()).blockingGet()
        dao.insertTranslate(Translate(null, "Danke", "Thanks", 2L)).subscribeOn(Schedulers.io()).blockingGet()
        val activity = open()
        assertTrue(AppRunner.texts(rows(activity)).containsAll(listOf("Hello", "Thanks")))

        // Row 0's more icon starts selection mode, which shows the done button.
        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icMore)!!.performClick()
        AppRunner.idle(300)
        assertTrue(activity.findViewById<View>(R.id.tvDone)!!.isShown)
        // Selects row 0, which holds "Hello", as the deletion below shows.
        rows(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.viewTranslated)!!.performClick()
        activity.findViewById<View>(R.id.icDelete)!!.performClick()
        // Deletion reaches Room and the list separately, so the wait covers both.
        AppRunner.idleUntil { saved().size == 1 && !AppRunner.texts(rows(activity)).contains("Hello") }
        assertEquals(listOf("Thanks"), saved().map { it.translated })
        assertFalse(AppRunner.texts(rows(activity)).contains("Hello"))

        // Tapping viewCheckBox and then delete removes the remaining "Thanks" row as well.
        activity.findViewById<View>(R.id.viewCheckBox)!!.performClick()
        activity.findViewById<View>(R.id.icDelete)!!.performClick()
        AppRunner.idleUntil { saved().isEmpty() }
        assertTrue(saved().isEmpty())
    }

    @Test
    fun aRecreatedTranslatorKeepsOneOfEachList() {
        // recreate() rebuilds the activity from saved state while the fragment manager restores
        // the old fragments, so adding them again on creation would leave two of each.
        val fragments = Robolectric.buildActivity(TranslateV2Activity::class.java).setup().recreate().get().supportFragmentManager.fragments
        assertEquals(1, fragments.filterIsInstance<TranslateListV2Fragment>().size)
        assertEquals(1, fragments.filterIsInstance<LanguageListV2Fragment>().size)
    }

    @Test
    fun languageListSearchesAndPicks() {
        val splash = AppRunner.launch(SplashActivity::class.java)
        // the splash fills Room's languages from raw/languages, then starts the next screen
        AppRunner.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val activity = AppRunner.launch(TranslateV2Activity::class.java)
        val all: RecyclerView = activity.findViewById(R.id.rvAllLang)!!
        AppRunner.idleUntil { (all.adapter as LanguageListV2Adapter).getListAllLang().isNotEmpty() } // read from Room in the background
        activity.findViewById<View>(R.id.btnSelectLang)!!.performClick()
        AppRunner.idle(500)
        assertFalse(activity.findViewById<View>(R.id.topbar)!!.isShown)
        val names = (all.adapter as LanguageListV2Adapter).getListAllLang().map { it.langName!! }
        assertEquals(names.sorted(), names)
        assertTrue(names.containsAll(listOf("Deutsch", "English", "日本語")))
        // Adapter position 1 + i holds language i of getListAllLang, so position 1 is the first
        // language; its flag must be loaded.
        assertNotNull(all.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.icFlag)!!.drawable)

        all.findViewHolderForAdapterPosition(1 + names.indexOf("Deutsch"))!!.itemView.performClick()
        AppRunner.idle(500)
        // Picking a language shows its country ("Germany") in tvLanguage, not its name.
        assertEquals("Germany", activity.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())

        val search: EditText = activity.findViewById(R.id.edtSearch)!!
        val found: RecyclerView = activity.findViewById(R.id.rvSearch)!!
        search.requestFocus()
        search.setText("deutsch") // a language
        AppRunner.idleUntil { AppRunner.texts(found) == listOf("Deutsch", "Germany") } // the search waits 300 ms off the main thread
        assertEquals(listOf("Deutsch", "Germany"), AppRunner.texts(found))
        search.setText("japan") // a country
        AppRunner.idleUntil { AppRunner.texts(found) == listOf("日本語", "Japan") }
        assertEquals(listOf("日本語", "Japan"), AppRunner.texts(found))
        // The clear icon empties the search field; the search is then typed again before picking.
        activity.findViewById<View>(R.id.icClear)!!.performClick()
        assertEquals("", search.text.toString())
        search.setText("japan")
        AppRunner.idleUntil { AppRunner.texts(found) == listOf("日本語", "Japan") }
        found.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRunner.idle(500)

        assertEquals("Japan", activity.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())
        val recents: RecyclerView = activity.findViewById(R.id.rvRecentLang)!!
        // Recent languages list the newest pick first, each as name then country.
        assertEquals(listOf("日本語", "Japan", "Deutsch", "Germany"), AppRunner.texts(recents))
        val storage = GlobalContext.get().get<IStorage>()
        // The pick is saved in storage, so the next open() starts from Japanese ("ja").
        assertEquals("ja", storage.getObject("PREF_FROM_LANG_ID", SupportLanguage::class.java)!!.langCode)
    }
}
