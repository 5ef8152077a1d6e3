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
 * Every read filters on isOnline=1, so other rows stay in the table but are never returned.
 */
@Dao
interface BuildInCommandDao {
    @Query("SELECT * FROM CMD_TABLE WHERE isOnline=1")
    fun getAllCommand(): Maybe<List<BuildInCommand>>

    @Query("SELECT * FROM CMD_TABLE WHERE isOnline=1 AND isFavo=1")
    fun getFavoriteCommand(): Maybe<List<BuildInCommand>>

    /**
     * LIMIT 1 means the list holds at most one command whose content matches.
     */
    @Query("SELECT * FROM CMD_TABLE WHERE content = :type AND isOnline=1 LIMIT 1")
    fun getCommandsByType(type: String): Maybe<List<BuildInCommand>>

    /**
     * Unlike the Maybe queries, which emit once, this LiveData emits again whenever the table
     * changes.
     */
    @Query("SELECT * FROM CMD_TABLE WHERE isOnline=1 AND isFavo=1")
    fun getFavoriteCommandLiveData(): LiveData<List<BuildInCommand>>

    @Query("DELETE from CMD_TABLE ")
    fun deleteAll()

    /**
     * REPLACE deletes any row with the same primary key, then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCommand(cmd: BuildInCommand)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllCommand(list: List<BuildInCommand>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateCommand(cmd: BuildInCommand)

}
