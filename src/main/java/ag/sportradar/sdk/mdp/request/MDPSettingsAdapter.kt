/*
 * Gson serializer that flattens MDPSettings into one JSON object built from the admin FeedConfig.
 * serviceId and clientId are always written. Most other fields are written only when non-null, and
 * playerImagesEnabled is written only when true. The app object is never written. A playback
 * timestamp replaces baseUrl with the playback endpoint and adds the timestamp.
 */
package ag.sportradar.sdk.mdp.request

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.lang.reflect.Type

internal class MDPSettingsAdapter : JsonSerializer<MDPSettings> {
    private val logger: Logger = LoggerFactory.getLogger(MDPSettingsAdapter::class.java)

    override fun serialize(mdpSettings: MDPSettings, typeOfSrc: Type, context: JsonSerializationContext): JsonObject {
        val json = JsonObject()

        val admin = mdpSettings.admin

        json.addProperty("serviceId", admin.feedServiceId)
        json.addProperty("clientId", admin.feedClientId)

        admin.feedUrl?.let {
            // A blank or whitespace-only feedUrl becomes null, which addProperty stores as JSON
            // null instead of leaving the key out; a null feedUrl leaves baseUrl absent.
            val baseUrl = it.takeIf { it.trim().isNotEmpty() }
            json.addProperty("baseUrl", baseUrl)
        }

        admin.feedConfigId?.let {
            json.addProperty("configId", it)
        }

        admin.playerImagesUrlFormat?.let {
            json.addProperty("playerImagesUrlFormat", it)
        }

        admin.teamCrestUrlFormat?.let {
            json.addProperty("teamCrestUrlFormat", it)
        }

        admin.bookmakerId?.let {
            json.addProperty("bookmakerId", it)
        }

        admin.bookmakerName?.let {
            json.addProperty("bookmakerName", it)
        }

        if (admin.playerImagesEnabled) {
            json.addProperty("playerImagesEnabled", admin.playerImagesEnabled)
        }

        admin.userAgentData?.let {
            json.addProperty("userAgentData", it)
        }

        // This runs after the feedUrl step, so with a timestamp such as 1000 the playback URL
        // replaces any configured baseUrl.
        mdpSettings.playbackTimestamp?.let {
            logger.debug("Playback detected. Setting playback url.")
            json.addProperty("baseUrl", "https://mobileapi.sportradar.com/api/v3/playback")
            json.addProperty("playbackTimestamp", it)
        }

        return json
    }
}
