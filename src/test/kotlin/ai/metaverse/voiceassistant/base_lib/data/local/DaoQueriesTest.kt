/*
 * Checks the BuildInCommand and Translate DAOs against a fresh in-memory AlexaDatabase for each
 * test. Rows are inserted directly, and each query's Single is blocked on, so every assertion sees
 * the table as the previous step left it. The database is closed before AppRunner.reset, and its
 * rows go with it.
 */
package ai.metaverse.voiceassistant.base_lib.data.local

import ai.metaverse.voiceassistant.AppRunner
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate
import androidx.room.Room
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DAO queries the screens run: commands of a category, favourites, translations deleted by their time. */
@RunWith(RobolectricTestRunner::class)
class DaoQueriesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun settings() = AppRunner.settings()
    }

    private lateinit var db: AlexaDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets Room run these calls on the test thread, which it otherwise
        // rejects.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AlexaDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        db.close()
        AppRunner.reset()
    }

    @Test
    fun commandsByCategoryAndFavourites() {
        val dao = db.getBuildInCommandDao()
        dao.insertCommand(BuildInCommand(1, "Alexa, play music", "MUSIC"))
        dao.insertCommand(BuildInCommand(2, "Alexa, stop", "MUSIC"))
        dao.insertCommand(BuildInCommand(3, "Alexa, what time is it", "TIME"))

        // Only the two MUSIC rows come back, in id order 1, 2. Row 3 is TIME and is left out.
        assertEquals(listOf(1, 2), dao.getCommandsByType("MUSIC").blockingGet()!!.map { it.id })
        // With no favourite yet, the query yields an empty list, not null or an error.
        assertEquals(emptyList<BuildInCommand>(), dao.getFavoriteCommand().blockingGet())

        // The update matches id 3 and passes true as the fourth argument. Favourites then hold
        // only 3, and the count stays 3, so the row was replaced, not added.
        dao.updateCommand(BuildInCommand(3, "Alexa, what time is it", "TIME", true))
        assertEquals(listOf(3), dao.getFavoriteCommand().blockingGet()!!.map { it.id })
        assertEquals(3, dao.getAllCommand().blockingGet()!!.size)
    }

    @Test
    fun translationsDeletedByTime() {
        val dao = db.getTranslateDao()
        // Each insert is blocked on before the next one starts. Ids are left to the entity's
        // defaults.
        listOf(100L, 200L, 300L).forEach { dao.insertTranslate(Translate(orginal = "hallo", translated = "hello", timeSpeak = it)).blockingGet() }

        // Only 100 and 300 exist, so 2 rows are deleted. 999 matches nothing and does not cause an
        // error.
        assertEquals(2, dao.deleteByTimeSpeak(listOf(100L, 300L, 999L)).blockingGet())
        assertEquals(listOf(200L), dao.getAllTranslate().blockingGet()!!.map { it.timeSpeak })
    }
}
