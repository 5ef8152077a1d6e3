/*
 * Holds one supported language as a Room table row. Gson maps it using keys equal to the property
 * names, and Parcelable lets it travel in a Bundle or Intent between screens.
 */
package ai.metaverse.voiceassistant.base_lib.data.local.entry.room

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The key is not generated, so ids come with the data; countryCode and supportBy default to an
 * empty string while the other text fields default to null.
 */
@Entity(tableName = SupportLanguage.TABLE_NAME)
@Parcelize
data class SupportLanguage(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("langCode")
    val langCode: String? = null,

    @SerializedName("langName")
    val langName: String? = null,

    @SerializedName("countryName")
    val countryName: String? = null,

    @SerializedName("countryCode")
    val countryCode: String? = "",

    @SerializedName("supportBy")
    val supportBy: String? = "",
): Parcelable {
    /**
     * The annotation above reads this constant, so renaming the table here renames it for Room
     * too.
     */
    companion object {
        const val TABLE_NAME = "SUPPORT_LANG_TABLE"
    }
}
