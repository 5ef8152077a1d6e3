/*
 * Holds the schema version number that AlexaDatabase declares to Room.
 */
package ai.metaverse.voiceassistant.base_lib.data.local

import androidx.room.migration.Migration

/**
 * Add migrations here!
 */
object DatabaseMigrations {
    const val DB_VERSION = 1
    val MIGRATIONS = arrayOf<Migration>()
}
