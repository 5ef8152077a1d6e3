/*
 * Builds GetFromLangUseCase from an in-memory language DAO and the real preferences storage. It
 * checks how the use case chooses the source language: the saved language when its id exists, the
 * auto-detect entry for id -99, and otherwise a row with id -79 and code en. Whatever it chooses
 * is written back under PREF_FROM_LANG_ID, so the next call finds the same row by id. One test
 * loads the bundled languages file through TranslateRepository into the same database first.
 */
package ai.metaverse.voiceassistant.base_lib.interactor

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.R
import ai.metaverse.voiceassistant.base_lib.data.local.AlexaDatabase
import ai.metaverse.voiceassistant.base_lib.data.local.SharedPreferencesStorage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.data.repository.TranslateRepository
import ai.metaverse.voiceassistant.base_lib.data.remote.response.BaseStatus
import androidx.room.Room
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which source language the translator starts with: the saved one, auto-detect, the database default, else English. */
@RunWith(RobolectricTestRunner::class)
class GetFromLangUseCaseTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    private lateinit var db: AlexaDatabase
    private lateinit var pref: SharedPreferencesStorage
    private lateinit var useCase: GetFromLangUseCase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlexaDatabase::class.java).allowMainThreadQueries().build()
        pref = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        useCase = GetFromLangUseCase(db.getSupportLanguageDao(), pref)
    }

    @After
    fun tearDown() {
        db.close()
        AppRunner.reset()
    }

    /**
     * Returns what the use case last stored, or null if nothing is stored.
     */
    private fun saved() = pref.getObject("PREF_FROM_LANG_ID", SupportLanguage::class.java)

    @Test
    fun savedLanguageThenAutoDetect() {
        val german = SupportLanguage(3, "de", "Deutsch", "Germany", "DE", "REMOTE_CONFIG")
        db.getSupportLanguageDao().insertAllLang(listOf(german))
        pref.setObject("PREF_FROM_LANG_ID", german)
        // useCase(Unit) calls invoke and returns a Single. The German row exists in the table, so
        // it comes back equal.
        assertEquals(german, useCase(Unit).blockingGet())

        // Only the id is set. The result has an empty code and the name Auto-Detect.
        pref.setObject("PREF_FROM_LANG_ID", SupportLanguage(id = -99))
        val auto = useCase(Unit).blockingGet()
        assertEquals("" to "Auto-Detect", auto.langCode to auto.langName)
    }

    @Test
    fun nothingSavedTakesEnglishOfTheBundledLanguages() {
        // The bundled languages file, loaded as the splash does when Firebase Storage fails
        val repository = TranslateRepository(GlobalContext.get().get(), db.getSupportLanguageDao(), GlobalContext.get().get())
        // The loader emits a Flow of statuses. last waits for the final status, which must be
        // SUCCESS before the table is read.
        val loaded = runBlocking { repository.getSupportLangFromJsonFileLocal(RuntimeEnvironment.getApplication().resources, R.raw.languages).last() }
        assertEquals(BaseStatus.SUCCESS, loaded.status)

        val english = useCase(Unit).blockingGet()
        assertEquals(listOf("en", "English", "United States", "US"), listOf(english.langCode, english.langName, english.countryName, english.countryCode))
        // Saved, so the next run finds the same row by its id
        assertEquals(english, saved())
        assertEquals(english, useCase(Unit).blockingGet())
    }

    @Test
    fun noDefaultRowOrUnknownIdFallsBackToEnglish() {
        // The table starts empty and nothing is saved, yet id -79 comes back and the table then
        // holds a row with that id whose code is en. The fallback therefore writes English into
        // the table as well as into the preferences.
        assertEquals(-79, useCase(Unit).blockingGet().id)
        assertEquals(-79, saved()!!.id)
        assertEquals("en", db.getSupportLanguageDao().getLangById(-79)!!.langCode)

        db.getSupportLanguageDao().deleteAll()
        // The saved id 42 matches no row in the emptied table, so the result falls back to -79
        // again.
        pref.setObject("PREF_FROM_LANG_ID", SupportLanguage(id = 42))
        assertEquals(-79, useCase(Unit).blockingGet().id)
    }
}
