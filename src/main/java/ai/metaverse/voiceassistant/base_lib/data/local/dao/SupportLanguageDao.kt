/*
 * Room DAO for the supported-language table, with lookups by id, by provider and by a default
 * language triple, and a deleteAndCreate that replaces the whole table in one transaction.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.dao

import ai.metaverse.voiceassistant.base_lib.data.local.entry.room.SupportLanguage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface SupportLanguageDao {
    @Query("SELECT * FROM SUPPORT_LANG_TABLE ORDER BY id")
    fun getAllLang(): Maybe<List<SupportLanguage>>

    /**
     * Synchronous and nullable: null when no row has this id, unlike getLanguageById, which wraps
     * the rows in a Maybe.
     */
    @Query("SELECT * FROM SUPPORT_LANG_TABLE WHERE id=:id ORDER BY id")
    fun getLangById(id: Int): SupportLanguage?

    @Query("SELECT * FROM SUPPORT_LANG_TABLE WHERE id=:id ORDER BY id")
    fun getLanguageById(id: Int): Maybe<List<SupportLanguage>>

    /**
     * SQLite sorts NULL first, so rows with no supportBy come before matching ones, each group
     * ordered by id.
     */
    @Query("SELECT * FROM SUPPORT_LANG_TABLE WHERE supportBy = :supportBy OR supportBy IS NULL ORDER BY supportBy, id")
    fun getLangSupportBy(supportBy: String): Single<List<SupportLanguage>>

    /**
     * With no arguments it matches English, en, United States; any argument replaces that part of
     * the match.
     */
    @Query("SELECT * FROM SUPPORT_LANG_TABLE WHERE langName=:langName AND langCode=:langCode AND countryName=:countryName ")
    fun getDefaultFromLang(langName: String = "English", langCode: String = "en",
        countryName: String = "United States"): Maybe<List<SupportLanguage>>

    @Query("SELECT * FROM SUPPORT_LANG_TABLE WHERE langName=:langName AND langCode=:langCode AND countryName=:countryName ")
    fun getDefaultToLang(langName: String = "Vietnamese", langCode: String = "vi",
        countryName: String = "Vietnam"): Maybe<List<SupportLanguage>>

    @Query("DELETE from SUPPORT_LANG_TABLE ")
    fun deleteAll()

    /**
     * sqlite_sequence holds the AUTOINCREMENT counter; setting it to 0 makes the next generated id
     * 1.
     */
    @Query("UPDATE sqlite_sequence SET seq = 0 WHERE name= :nameTable")
    fun resetAutoGenId(nameTable: String = SupportLanguage.TABLE_NAME)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllLang(list: List<SupportLanguage>)

    /**
     * All three steps share one transaction, so a failed insert rolls the delete back, and new
     * rows are numbered from 1.
     */
    @Transaction
    fun deleteAndCreate(list: List<SupportLanguage>) {
        deleteAll()
        resetAutoGenId()
        insertAllLang(list)
    }
}
