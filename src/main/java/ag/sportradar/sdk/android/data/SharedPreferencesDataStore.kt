/*
 * Provides the SDK's key-value store, backed by a private SharedPreferences file named
 * srsdk.properties. Each read first checks contains, so a missing key returns null rather than the
 * getter's default. Writes go through apply, which updates memory at once and writes to disk in
 * the background.
 */
package ag.sportradar.sdk.android.data

import ag.sportradar.sdk.core.data.DataStore
import android.content.Context
import android.content.SharedPreferences
import java.io.File

class SharedPreferencesDataStore(val context: Context) : DataStore {

    private val LOCAL_CONFIG_FILE = "srsdk.properties"

    private fun edit(function: (SharedPreferences.Editor) -> Unit) {
        settings.edit().also(function).apply()
    }

    /**
     * Looked up again on every access; Android returns the same instance for a given name within
     * one process.
     */
    private val settings: SharedPreferences
        get() = context.getSharedPreferences(LOCAL_CONFIG_FILE, Context.MODE_PRIVATE)

    override fun getAllKeys(): Set<String> {
        return settings.all.keys
    }

    override fun getCacheDir(): File? {
        return context.cacheDir
    }

    override fun contains(key: String): Boolean {
        return settings.contains(key)
    }

    override fun getLong(key: String): Long? {
        // A stored 0 returns 0, while a missing key returns null. A key that holds a non-long
        // value makes getLong throw ClassCastException.
        return if (contains(key)) settings.getLong(key, 0) else null
    }

    override fun getString(key: String): String? {
        return if (contains(key)) settings.getString(key, "") else null
    }

    override fun getStringSet(key: String): Set<String>? {
        return if (contains(key)) settings.getStringSet(key, setOf()) else null
    }

    override fun putLong(key: String, value: Long) {
        // Has the same effect as the edit helper, written out inline.
        with(settings.edit()) {
            putLong(key, value)
            apply()
        }
    }

    override fun putString(key: String, value: String) {
        edit {
            it.putString(key, value)
        }
    }

    override fun putStringSet(key: String, value: Set<String>) {
        edit {
            it.putStringSet(key, value)
        }
    }

    override fun remove(key: String) {
        edit {
            it.remove(key)
        }
    }
}
