/*
 * Serializes MDPSettings to a JsonObject through MDPSettingsAdapter, building a new Gson instance
 * on each call.
 */
@file:JvmName("MDPSettingsRequestKt")

package ag.sportradar.sdk.mdp.request

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

fun MDPSettings.toJson(): JsonObject {
    return GsonBuilder()
        .registerTypeAdapter(MDPSettings::class.java, MDPSettingsAdapter())
        .create()
        .toJsonTree(this)
        .asJsonObject
}
