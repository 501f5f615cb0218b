/*
 * Saves, clears and reads the signed-in account: profile strings and a bearer token go to shared
 * preferences named after the package, and the password goes to Hawk. Being logged in means
 * getAccessToken finds a non-empty token. Apart from saving, clearing and the token check itself,
 * each accessor checks that state first, so reads return null or false and writes are dropped when
 * logged out.
 */
package de.brilavia.itf.itfapplication.ui.util

import android.content.Context

import androidx.core.content.edit

import com.orhanobut.hawk.Hawk

fun saveAccountData(
    context: Context,
    email: String,
    password: String,
    name: String,
    accessToken: String
) {
    val prefs = context.getSharedPreferences(
        context.packageName + "_preferences",
        Context.MODE_PRIVATE
    )
    prefs.edit {
        putString("username_and_lastname", name)
        putString("user_email", email)
        // The token is stored already prefixed, so "abc" is saved as "Bearer abc".
        putString("access_token", "Bearer $accessToken")
        // Saves the moment of this login in epoch milliseconds.
        putLong("last_session_refresh", System.currentTimeMillis())
    }
    Hawk.put("user_password", password)
}

fun clearAccountData(context: Context) {
    val prefs = context.getSharedPreferences(
        context.packageName + "_preferences",
        Context.MODE_PRIVATE
    )
    // The strings are overwritten with empty values rather than removed, and an empty token counts
    // as logged out in getAccessToken. The boolean flags are not reset here; their getters depend
    // on isUserLoggedIn instead.
    prefs.edit {
        putString("user_email", "")
        putString("username_and_lastname", "")
        putString("access_token", "")
        putString("my_favourite_team", "")
    }
    Hawk.delete("user_password")
}

fun getAccessToken(context: Context): String? {
    val accessToken = PreferenceManager.getStringPreference(context, "access_token")
    // A missing token and an empty one both give null, so "" after clearAccountData yields null.
    return if (accessToken?.isNotEmpty() == true) {
        accessToken
    } else {
        null
    }
}

fun isUserLoggedIn(context: Context): Boolean = getAccessToken(context) != null

fun getUserName(context: Context): String? {
    return if (!isUserLoggedIn(context)) {
        null
    } else {
        PreferenceManager.getStringPreference(context, "username_and_lastname")
    }
}

fun getFavouriteTeam(context: Context): String? {
    return if (!isUserLoggedIn(context)) {
        null
    } else {
        PreferenceManager.getStringPreference(context, "my_favourite_team")
    }
}

fun hasFavouritePlayers(context: Context): Boolean {
    return isUserLoggedIn(context)
            && PreferenceManager.getBooleanPreference(context, "has_favourite_players")
}

fun setHasFavouritePlayers(context: Context, value: Boolean) {
    if (isUserLoggedIn(context)) {
        // When logged out the call does nothing, so a value set then is lost.
        PreferenceManager.setBooleanPreference(context, "has_favourite_players", value)
    }
}

fun hasFavouriteTeam(context: Context): Boolean {
    // A team saved as an empty string counts as no favourite team.
    return isUserLoggedIn(context) && getFavouriteTeam(context)?.isNotEmpty() == true
}

fun isSubscribedToTeam(context: Context): Boolean {
    return isUserLoggedIn(context) && PreferenceManager.getBooleanPreference(context, "subscribed_to_team")
}

fun setSubscribedToTeam(context: Context, value: Boolean) {
    if (isUserLoggedIn(context)) {
        PreferenceManager.setBooleanPreference(context, "subscribed_to_team", value)
    }
}

fun isSubscribedToPlayers(context: Context): Boolean {
    return isUserLoggedIn(context) && PreferenceManager.getBooleanPreference(context, "subscribed_to_players")
}

fun setSubscribedToPlayers(context: Context, value: Boolean) {
    if (isUserLoggedIn(context)) {
        PreferenceManager.setBooleanPreference(context, "subscribed_to_players", value)
    }
}

fun saveFavouriteTeam(context: Context, favouriteTeam: String) {
    if (isUserLoggedIn(context)) {
        PreferenceManager.setStringPreference(context, "my_favourite_team", favouriteTeam)
    }
}

fun getPassword(context: Context): String? {
    return if (!isUserLoggedIn(context)) {
        null
    } else {
        // Hawk returns null when no password is stored under this key.
        Hawk.get<String>("user_password")
    }
}

fun getEmail(context: Context): String? {
    return if (!isUserLoggedIn(context)) {
        null
    } else {
        PreferenceManager.getStringPreference(context, "user_email")
    }
}
