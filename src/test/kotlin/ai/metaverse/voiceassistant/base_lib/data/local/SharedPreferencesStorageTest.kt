/*
 * Round-trips a SupportLanguage and a list of them through SharedPreferencesStorage's JSON object
 * methods, and checks that reads of a missing key or of text that is not JSON return null. Each
 * test builds the storage on the running application. Storage instances created separately share
 * one preferences file.
 */
package ai.metaverse.voiceassistant.base_lib.data.local

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Objects kept as JSON in the app's preferences file come back equal; absent or broken values read as null. */
@RunWith(RobolectricTestRunner::class)
class SharedPreferencesStorageTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    @After
    fun tearDown() = AppRunner.reset()

    @Test
    fun objectsRoundTrip() {
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        // The last argument is a source string. The two-argument language in the list leaves the
        // others at their defaults, and equality still holds.
        val lang = SupportLanguage(7, "de", "Deutsch", "Germany", "DE", "REMOTE_CONFIG")
        storage.setObject("PREF_FROM_LANG_ID", lang)
        assertEquals(lang, storage.getObject("PREF_FROM_LANG_ID", SupportLanguage::class.java))

        val list = listOf(lang, SupportLanguage(8, "fr", "français"))
        storage.setObject("PREF_RECENT_ID", list)
        // A generic list needs the TypeToken's Type. A plain List class loses the element type to
        // erasure, and Gson would then build maps instead of SupportLanguage.
        assertEquals(list, storage.getObject<List<SupportLanguage>>("PREF_RECENT_ID", object : TypeToken<List<SupportLanguage>>() {}.type))

        // A new storage reads the same file
        assertEquals(lang, SharedPreferencesStorage(RuntimeEnvironment.getApplication()).getObject("PREF_FROM_LANG_ID", SupportLanguage::class.java))
    }

    @Test
    fun absentOrBrokenObjectIsNull() {
        val storage = SharedPreferencesStorage(RuntimeEnvironment.getApplication())
        // The key has no value here, so the read finds nothing.
        assertNull(storage.getObject("PREF_TO_LANG_ID", SupportLanguage::class.java))
        // setString writes raw text under the same key. getObject then meets broken JSON and must
        // return null rather than throw.
        storage.setString("PREF_TO_LANG_ID", "{not json")
        assertNull(storage.getObject("PREF_TO_LANG_ID", SupportLanguage::class.java))
    }
}
