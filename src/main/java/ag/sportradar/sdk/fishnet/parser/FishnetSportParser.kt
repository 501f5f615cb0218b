package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

/**
 * Builds sport models from feed sport ids and sport objects.
 */
object FishnetSportParser {

    /**
     * The sport with feed id [id]; [categorySpecificId] (a real category id) tells apart the sports
     * listed as categories of another. An unknown id gives a [DummySport], whose id -1 marks it as
     * unsupported.
     */
    fun create(id: Long, name: String? = null, categorySpecificId: Long? = null): Sport<*, *, *, *, *> =
        FishnetSportId.valueFor(id, categorySpecificId)?.createSport(id, name?.takeIf { it.isNotBlank() })
            ?: DummySport()

    /**
     * Maps a feed sport object ("_id", "name"); null when it has no id.
     */
    fun parse(obj: JsonObject?, categorySpecificId: Long? = null): Sport<*, *, *, *, *>? {
        val id = obj?.get("_id")?.takeIf { it.isJsonPrimitive }?.asLong ?: return null
        return create(id, obj.optString("name").takeIf { it.isNotBlank() }, categorySpecificId)
    }

    /**
     * [sport] with its feed id: the shared sport instances carry no id, so requests that need one
     * get a copy built from [FishnetSportId].
     */
    fun ensureProperId(sport: Sport<*, *, *, *, *>): Sport<*, *, *, *, *> {
        val sportId = FishnetSportId.resolveFromSport(sport) ?: return sport
        if (sport.id == sportId.value) return sport
        return create(sportId.value, sport.name, sportId.categorySpecificId)
    }
}
