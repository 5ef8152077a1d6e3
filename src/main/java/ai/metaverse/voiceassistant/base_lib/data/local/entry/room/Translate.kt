/*
 * Stores one translation entry as a Room row, pairing the source text with its translated result,
 * a time value and an error flag.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.entry.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate on and id left null, Room assigns the key on insert; id is a var so it can be
 * set afterwards.
 */
@Entity(tableName = Translate.TABLE_NAME)
data class Translate(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("orginal")
    val orginal: String? = null,

    @SerializedName("translated")
    var translated: String? = null,

    @SerializedName("timeSpeak")
    var timeSpeak: Long? = null,

    @SerializedName("isError")
    var isError: Boolean = false,
) {
    companion object {
        const val TABLE_NAME = "TRANSLATE"
    }
}
