/*
 * Declares typed setter and getter pairs over string keys, with a default for each getter and two
 * ways to read a stored object back.
 */
package ai.metaverse.voiceassistant.base_lib.data.local

import java.lang.reflect.Type

/**
 * Key-value storage for settings; objects are kept as JSON.
 */
interface IStorage {
    fun setString(key: String, value: String)

    /**
     * def may be null but the result may not, so an implementation has to return some non-null
     * string when it has neither a stored value nor a default.
     */
    fun getString(key: String, def: String? = null): String

    fun setBoolean(key: String, value: Boolean)

    fun getBoolean(key: String, def: Boolean = false): Boolean

    fun setInt(key: String, value: Int)

    /**
     * -1 is the default, which callers read as "not set".
     */
    fun getInt(key: String, def: Int = -1): Int

    fun setLong(key: String, value: Long)

    fun getLong(key: String, def: Long = 0L): Long

    fun setStringSet(key: String, set: Set<String>)

    fun getStringSet(key: String): Set<String>

    fun <T> setObject(key: String, value: T)

    /**
     * Class<T> suits plain types; the Type overload below also carries generic arguments, such as
     * a list's element type, which a Class cannot.
     */
    fun <T> getObject(key: String, classOfT: Class<T>): T?

    fun <T> getObject(key: String, typeOfT: Type): T?
}
