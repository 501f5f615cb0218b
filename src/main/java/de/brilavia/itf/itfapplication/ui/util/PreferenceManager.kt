/*
 * Wraps one app-private SharedPreferences file in typed getters and setters, keyed by the
 * constants below. Every setter opens its own editor and calls apply, so later reads in this
 * process see the value at once while the disk write happens in the background. When a key is
 * absent, the getters return false, an empty string, or the default set the caller passed in.
 */
package de.brilavia.itf.itfapplication.ui.util

import android.content.Context
import android.content.SharedPreferences

/**
 * Helper object for storing and retrieving primitives and sets in shared preferences.
 */
object PreferenceManager {

    /** the global preference strings **/
    const val PREFERENCE_USER_EMAIL = "user_email"
    const val PREFERENCE_USER_PASSWORD = "user_password"
    const val PREFERENCE_USER_NAME_LASTNAME = "username_and_lastname"
    const val PREFERENCE_ACCESS_TOKEN = "access_token"
    const val PREFERENCE_SUBSCRIBED_TO_TEAM = "subscribed_to_team"
    const val PREFERENCE_SUBSCRIBED_TO_PLAYERS = "subscribed_to_players"
    const val PREFERENCE_PERSONALISE_TEAM = "personalise_team"
    const val PREFERENCE_PERSONALISE_PLAYERS_SET = "personalise_players_set"
    const val PREFERENCE_FAVOURITE_TEAM = "my_favourite_team"
    const val PREFERENCE_FAVOURITE_PLAYERS = "has_favourite_players"
    const val PREFERENCE_LAST_SESSION_REFRESH = "last_session_refresh"

    private fun getPreferences(context: Context): SharedPreferences {
        // The file is named after the package plus "_preferences", so all callers share the same
        // store.
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    fun getBooleanPreference(context: Context, param: String): Boolean {
        return getPreferences(context).getBoolean(param, false)
    }

    fun getStringPreference(context: Context, param: String): String? {
        // An absent key yields "" rather than null, so callers that need to detect a missing value
        // must test for emptiness.
        return getPreferences(context).getString(param, "")
    }

    fun getStringSetPreference(context: Context, param: String, defaultSet: Set<String>?): Set<String>? {
        // The returned set is owned by SharedPreferences, so callers should copy it before
        // changing it.
        return getPreferences(context).getStringSet(param, defaultSet)
    }

    fun setBooleanPreference(context: Context, param: String, value: Boolean) {
        with(getPreferences(context).edit()) {
            putBoolean(param, value)
            // apply returns immediately and does not report write failures.
            apply()
        }
    }

    fun setStringPreference(context: Context, param: String, value: String) {
        with(getPreferences(context).edit()) {
            putString(param, value)
            apply()
        }
    }

    fun setStringSetPreference(context: Context, param: String, value: Set<String>?) {
        with(getPreferences(context).edit()) {
            // Passing null removes the key, so the next read returns the caller's default set.
            putStringSet(param, value)
            apply()
        }
    }
}
