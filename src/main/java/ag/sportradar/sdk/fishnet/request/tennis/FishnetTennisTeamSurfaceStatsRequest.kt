/*
 * Loads one team's win and loss counts per surface and splits them into singles, doubles and
 * mixed. Each category is a JSON object whose keys are numeric strings. Each value is either an
 * object of surface entries with an optional "ranking", or a plain array of surface entries. Every
 * key becomes an Int that maps to a ground-to-statistics map, and positive rankings are collected
 * per key into separate maps that `parseSurfaceStats` fills as a side effect.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.mapping.StatisticsMapping
import ag.sportradar.sdk.fishnet.model.FishnetTennisPlayerStatistics
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.TennisGroundParser
import ag.sportradar.sdk.fishnet.request.asJsonArray
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.isNumeric
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.tennis.TennisGround
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics

import com.google.gson.JsonElement
import com.google.gson.JsonObject

internal open class FishnetTennisTeamSurfaceStatsRequest(
    val teamId: Long,
    config: FishnetConfiguration
) : FishnetRequest<TeamSurfaceStatsResponse>(config) {
    override val isTimezoneIndependantRequest: Boolean = true

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamSurfaceStatsResponse {
        // Without a data object every field of the response is null, not an empty map.
        val obj = structure?.dataObj ?: return TeamSurfaceStatsResponse(null, null, null, null, null, null)

        // These maps must exist before the three parse calls below, which write rankings into
        // them; an empty map is reported as null in the response.
        val singlesRankings = mutableMapOf<Int, Int>()
        val doublesRankings = mutableMapOf<Int, Int>()
        val mixedRankings = mutableMapOf<Int, Int>()

        // Each key goes through `toInt`, so a non-numeric key throws `NumberFormatException`. Keys
        // whose stats parse to null are dropped. For example, {"5": [ ... ]} yields a map with key
        // 5.
        val singles = obj.optJsonObject("singles")?.entrySet()?.map { it.key to parseSurfaceStats(it.key, it.value, singlesRankings) }?.mapNotNull { item -> item.second?.let { Pair(item.first.toInt(), it) } }?.toMap()
        val doubles = obj.optJsonObject("doubles")?.entrySet()?.map { it.key to parseSurfaceStats(it.key, it.value, doublesRankings) }?.mapNotNull { item -> item.second?.let { Pair(item.first.toInt(), it) } }?.toMap()
        val mixed = obj.optJsonObject("mixed")?.entrySet()?.map { it.key to parseSurfaceStats(it.key, it.value, mixedRankings) }?.mapNotNull { item -> item.second?.let { Pair(item.first.toInt(), it) } }?.toMap()

        return TeamSurfaceStatsResponse(
            singles = singles,
            doubles = doubles,
            mixed = mixed,
            singlesRanking = singlesRankings.ifEmpty { null },
            doublesRanking = doublesRankings.ifEmpty { null },
            mixedRanking = mixedRankings.ifEmpty { null }
        )
    }

    // Stats come either as an object (with an optional ranking) keyed by surface, or as a plain array
    private fun parseSurfaceStats(
        key: String,
        element: JsonElement,
        rankings: MutableMap<Int, Int>
    ): Map<TennisGround, List<TennisPlayerStatistics>>? {
        // `optInt` defaults to -1, and only rankings above zero are stored, so an absent ranking
        // or a zero ranking leaves no entry for this key.
        val ret = element.asJsonObject()?.let { surfaces ->
            surfaces.optInt("ranking", -1).takeIf { it > 0 }?.let { rankings[key.toInt()] = it }

            // Entries that `parseStat` turns into null are filtered out, and if two entries share
            // a ground, `toMap` keeps the later one.
            surfaces.entrySet()?.map {
                it.value.asJsonObject().parseStat()
            }?.filterNotNull()?.toMap()
        }

        // The array form is tried only when the object branch produced null, that is when
        // `element` did not convert to an object.
        return ret ?: element.asJsonArray()?.map {
            it.asJsonObject().parseStat()
        }?.filterNotNull()?.toMap()
    }

    private fun JsonObject?.parseStat(): Pair<TennisGround, List<TennisPlayerStatistics>>? {
        // A null receiver yields null, which lets callers pass a failed conversion straight
        // through.
        val surfaceObject = this?.asJsonObject ?: return null
        val surfaceId = surfaceObject.get("groundid")

        // A missing or non-numeric "groundid" skips this surface instead of throwing on `asLong`.
        if (!surfaceId.isNumeric()) return null

        val surface = TennisGroundParser.getType(surfaceId.asLong) ?: return null

        // Each known surface maps to exactly two statistics, wins then losses, both read as Int
        // from the same object.
        return surface to listOf(
            FishnetTennisPlayerStatistics(
                "wins",
                StatisticsMapping.parsePlayerStatType("wins"),
                IntStatisticsValue(surfaceObject.get("wins").asInt)
            ),
            FishnetTennisPlayerStatistics(
                "losses",
                StatisticsMapping.parsePlayerStatType("losses"),
                IntStatisticsValue(surfaceObject.get("losses").asInt)
            )
        )
    }

    /**
     * A team id of 42 produces "tennis_team_surfacestats/42".
     */
    override fun getUrlPath(): String =
        "tennis_team_surfacestats/$teamId"
}
