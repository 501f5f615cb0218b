/*
 * Turns a player statistics JSON object into a PlayerStatData that pairs the parsed player with a
 * PlayerTeamStatisticsData. Teams and seasons are parsed first into maps keyed by numeric id. The
 * per-team statistics then look up these maps, so the maps must be built before the stats are
 * read. Statistics under "total" become a flat list, while those under "teams" become a nested map
 * from team to season to a statistics list.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamStatisticsData
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.PlayerStatisticsParser
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.toMap

import com.google.gson.JsonObject

/**
 * Team player statistics parser.
 */
internal object TeamPlayerStatsParser {
    /**
     * Maps the provided [JsonObject] to object which combine [TeamPlayer] and [PlayerTeamStatisticsData].
     */
    internal fun mapPlayerStatData(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
    ): PlayerStatData {
        val player = obj.optJsonObject("player")?.let { PlayerParser.mapToTeamPlayerForceCache<TeamPlayer<*>>(it, sport, environment, resolver, config) }

        // Object keys are turned into ids with toLong, so a key that is not numeric throws
        // NumberFormatException and aborts the whole mapping.
        val teams = obj.optJsonObject("teams")?.toMap { k, v -> k.toLong() to TeamParser.mapToTeam<Team<*>>(v, sport, environment, resolver, config) }
        val seasons = obj.optJsonObject("seasons")?.toMap { k, v -> k.toLong() to SeasonParser.mapToSeason(v, sport, environment) }
        val stats = obj.optJsonObject("stats")
        val total = stats?.let { s -> s.getAsJsonObject("total").entrySet().map { PlayerStatisticsParser.parse(it.key, it.value, sport) } }
        val teamStatistics = stats?.let { s ->
            s.getAsJsonObject("teams").entrySet().mapNotNull { te ->
                val teamId = te.key.toLong()
                // A team id in the stats that has no entry in the parsed teams is dropped. For
                // example, stats for team 42 when "teams" only holds 7 yield no entry for 42. A
                // missing "teams" object drops every team.
                val team = teams?.get(teamId) ?: return@mapNotNull null
                val seasonRuns = te.value.asJsonObject.getAsJsonObject("seasons").entrySet().mapNotNull sn@{ se ->
                    val seasonId = se.key.toLong()
                    // The labelled return skips only this season, so a team still keeps its other
                    // seasons that did resolve.
                    val season = seasons?.get(seasonId) ?: return@sn null
                    season to se.value.asJsonObject.entrySet().map { e -> PlayerStatisticsParser.parse(e.key, e.value, sport) }
                }.toMap()
                team to seasonRuns
            }.toMap()
        }

        // Tournaments are parsed from an id-keyed object and only their values are kept. Roles
        // that RoleParser maps to null are left out.
        val data = PlayerTeamStatisticsData(
            total,
            teamStatistics,
            teams?.values?.toList(),
            seasons?.values?.toList(),
            obj.optJsonObject("uniquetournaments")?.toMap { k, v -> k.toLong() to CompetitionParser.mapToTournament(v, sport, null, resolver, environment) }?.values?.toList(),
            obj.optJsonArray("roles")?.mapNotNull { e -> RoleParser.mapToRole(e.asJsonObject, sport, environment, resolver, config) },
        )

        // The player is null when "player" is absent, but the statistics data is always built.
        return PlayerStatData(player, data)
    }

    /**
     * Class holding data for fishnet team player team request.
     * @property player Fetched player (TeamPlayer)
     * @property data Player team stats (PlayerTeamStatisticsData)
     */
    class PlayerStatData(
        val player: TeamPlayer<*>?,
        val data: PlayerTeamStatisticsData,
    )
}
