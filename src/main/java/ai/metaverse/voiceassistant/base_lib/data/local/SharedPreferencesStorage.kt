/*
 * Key-value storage backed by one private SharedPreferences file, implementing IStorage for
 * strings, booleans, numbers, string sets and Gson-serialised objects. Each setter writes through
 * an editor with apply, so getters see the value at once while the disk write happens in the
 * background. Getters fall back to the supplied default, or to null for objects. The companion
 * constants name the file and the keys callers use.
 */
package ai.metaverse.voiceassistant.base_lib.data.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import java.lang.reflect.Type

class SharedPreferencesStorage(context: Context) : IStorage {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(
        APP_PREF, Context.MODE_PRIVATE)

    override fun setString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A null default becomes an empty string, so this never returns null.
     */
    override fun getString(key: String, def: String?): String {
        return sharedPreferences.getString(key, def ?: "") ?: ""
    }

    override fun setBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    override fun getBoolean(key: String, def: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, def)
    }

    override fun setInt(key: String, value: Int) {
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    override fun getInt(key: String, def: Int): Int {
        return sharedPreferences.getInt(key, def)
    }

    override fun setLong(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    override fun getLong(key: String, def: Long): Long {
        return sharedPreferences.getLong(key, def)
    }

    override fun setStringSet(key: String, set: Set<String>) {
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, set)
        editor.apply()
    }

    override fun getStringSet(key: String): Set<String> {
        // An absent key yields an empty set.
        return sharedPreferences.getStringSet(key, emptySet<String>()) as Set<String>
    }

    /**
     * Stored as a Gson JSON string, so getObject must be given a class or type Gson can rebuild it
     * into.
     */
    override fun <T> setObject(key: String, value: T) {
        val editor = sharedPreferences.edit()
        val settingsString = Gson().toJson(value)
        editor.putString(key, settingsString)
        editor.apply()
    }

    override fun <T> getObject(key: String, classOfT: Class<T>): T? {
        val gson = Gson()
        // A missing key reads as an empty string, which Gson turns into null; malformed JSON
        // throws, is caught and also yields null.
        val userString = sharedPreferences.getString(key, "")
        try {
            return gson.fromJson(userString, classOfT)
        } catch (ex: Exception) {
        }
        return null
    }

    /**
     * Takes a Type, so generic targets such as a list of some element type can be read back.
     */
    override fun <T> getObject(key: String, typeOfT: Type): T? {
        val gson = Gson()
        val userString = sharedPreferences.getString(key, "")
        try {
            return gson.fromJson(userString, typeOfT)
        } catch (ex: Exception) {
        }
        return null
    }

    companion object {
        const val APP_PREF = "pic_translator_pref"
        const val PREF_LAST_TIME_FETCH_SUPPORT_LANG = "PREF_LAST_TIME_FETCH_SUPPORT_LANG"
        const val PREF_COMMAND_VOICE = "PREF_COMMAND_VOICE"
        const val PREF_FROM_LANG_ID = "PREF_FROM_LANG_ID"
        const val PREF_FROM_COUNTRY_ID = "PREF_FROM_COUNTRY_ID"
        const val PREF_TO_LANG_ID = "PREF_TO_LANG_ID"
        const val PREF_RECENT_ID = "PREF_RECENT_ID"
        const val PREF_LAST_LANGUAGE = "PREF_LAST_LANGUAGE"
    }
}
