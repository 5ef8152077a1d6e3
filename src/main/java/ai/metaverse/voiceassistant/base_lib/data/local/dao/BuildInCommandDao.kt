/*
 * Room DAO for built-in commands: reads are one-shot RxJava Maybe queries plus a LiveData stream
 * of favourites, and writes are synchronous calls.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.dao

import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.BuildInCommand

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.rxjava3.core.Maybe

/**
 * Reads and writes the BUILD_IN_COMMAND table of the BuildInCommand entity.
 */
@Dao
interface BuildInCommandDao {
    @Query("SELECT * FROM BUILD_IN_COMMAND")
    fun getAllCommand(): Maybe<List<BuildInCommand>>

    @Query("SELECT * FROM BUILD_IN_COMMAND WHERE isFavorite=1")
    fun getFavoriteCommand(): Maybe<List<BuildInCommand>>

    /**
     * Every command of the given category (commandType).
     */
    @Query("SELECT * FROM BUILD_IN_COMMAND WHERE commandType = :type")
    fun getCommandsByType(type: String): Maybe<List<BuildInCommand>>

    /**
     * Same filter as getFavoriteCommand, but the LiveData emits again whenever the table changes.
     */
    @Query("SELECT * FROM BUILD_IN_COMMAND WHERE isFavorite=1")
    fun getFavoriteCommandLiveData(): LiveData<List<BuildInCommand>>

    @Query("DELETE from BUILD_IN_COMMAND ")
    fun deleteAll()

    /**
     * REPLACE deletes any row whose key clashes with the new one before inserting, so re-inserting
     * a command overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommand(cmd: BuildInCommand)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCommand(list: List<BuildInCommand>)

    /**
     * Matches the row by primary key; when no row matches, nothing changes.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCommand(cmd: BuildInCommand)

}
