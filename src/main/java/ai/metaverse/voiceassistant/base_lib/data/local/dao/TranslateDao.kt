/*
 * Room DAO for saved translations: inserting, listing, deleting by id or by timeSpeak value, and
 * clearing the table.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.dao

import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage
import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.Translate

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.rxjava3.core.Maybe

@Dao
interface TranslateDao {
    @Query("SELECT * FROM TRANSLATE")
    fun getAllTranslate(): Maybe<List<Translate>>

    @Query("DELETE from TRANSLATE ")
    fun deleteAll()

    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name= :nameTable")
    fun resetAutoGenId(nameTable: String = Translate.TABLE_NAME)

    /**
     * The Maybe emits the row id SQLite assigned to the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTranslate(translate: Translate): Maybe<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllTranslate(list: List<Translate>)

    /**
     * Room expands the list into the IN clause; the Maybe emits how many rows were deleted, and an
     * empty list matches none.
     */
    @Query("DELETE FROM TRANSLATE WHERE ID in (:idList) ")
    fun delete(idList: List<Int>): Maybe<Int>

    /**
     * timeSpeak must match exactly.
     */
    @Query("DELETE FROM TRANSLATE WHERE timeSpeak in (:timeSpeakList) ")
    fun deleteByTimeSpeak(timeSpeakList: List<Long>): Maybe<Int>

    /**
     * Empties the table and restarts its AUTOINCREMENT counter in one transaction, so the next
     * insert gets id 1.
     */
    @Transaction
    fun resetAll(list: List<SupportLanguage>) {
        deleteAll()
        resetAutoGenId()
    }
}
