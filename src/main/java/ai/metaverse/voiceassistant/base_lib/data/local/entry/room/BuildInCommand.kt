/*
 * Describes one built-in command row, stored by Room in its own table and read or written by Gson
 * under JSON keys that match the property names.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.entry.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room does not generate the id, so each row's key comes from whoever builds the object, for
 * example the parsed JSON.
 */
@Entity(tableName = BuildInCommand.TABLE_NAME)
data class BuildInCommand(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("commandContent")
    val commandContent: String? = "",

    @SerializedName("commandType")
    val commandType: String? = "",

    @SerializedName("isFavorite")
    val isFavorite: Boolean? = false,
) {
    /**
     * A compile-time constant, so the entity annotation and any query text can share the one table
     * name.
     */
    companion object {
        const val TABLE_NAME = "BUILD_IN_COMMAND"
    }
}
