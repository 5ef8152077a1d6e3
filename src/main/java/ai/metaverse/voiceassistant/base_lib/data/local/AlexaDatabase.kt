/*
 * Room database holding the built-in command, supported-language and translation tables, handed
 * out as one process-wide instance through getInstance; the rest of the code reaches these tables
 * through its three DAO getters.
 */
package ai.metaverse.voiceassistant.base_lib.data.local

import ai.metaverse.voiceassistant.base_lib.data.local.dao.BuildInCommandDao
import ai.metaverse.voiceassistant.base_lib.data.local.dao.SupportLanguageDao
import ai.metaverse.voiceassistant.base_lib.data.local.dao.TranslateDao
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [BuildInCommand::class, SupportLanguage::class, Translate::class],
    version = DatabaseMigrations.DB_VERSION,
    exportSchema = false)
abstract class AlexaDatabase : RoomDatabase() {

    abstract fun getBuildInCommandDao(): BuildInCommandDao

    abstract fun getSupportLanguageDao(): SupportLanguageDao

    abstract fun getTranslateDao(): TranslateDao

    companion object {
        private const val DB_NAME = "alexa_database"
        /**
         * Volatile, so a thread that skips the lock still sees an instance fully built by another
         * thread.
         */
        @Volatile private var INSTANCE: AlexaDatabase? = null

        /**
         * The second null check inside the lock stops two racing callers from both building a
         * database; the application context keeps no activity alive, and a version change with no
         * migration drops and recreates every table.
         */
        fun getInstance(context: Context): AlexaDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AlexaDatabase::class.java, DB_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
