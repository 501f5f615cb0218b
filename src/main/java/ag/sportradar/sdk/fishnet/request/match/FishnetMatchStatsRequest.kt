/*
 * Turns the match statistics feed for one match into statistics objects grouped by team, player
 * and period. handleParsedModel walks the parsed feed in a fixed order: each team's own stats,
 * then that team's players' stats, then the match-level stats. Every raw value passes through
 * mapToStatValue and then createStatistics, which picks the sport-specific statistics class. The
 * five collections it fills are local to one call and are handed together to a
 * StatisticsWithPlayerStatsResponse. getUrlPath supplies the feed path built from the match id.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.DoubleStatisticsValue
import ag.sportradar.sdk.core.model.IntStatisticsValue
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.model.StatisticsValue
import ag.sportradar.sdk.core.model.StringStatisticsValue
import ag.sportradar.sdk.core.model.ValueUnit
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatType
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.mapping.StatisticsMapping
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.statistics.FishnetAmericanFootballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetAussieRulesMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBadmintonMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBandyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBaseballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBasketballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetBeachVolleyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetCounterStrikeStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetDartsMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetDotaMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetFieldHockeyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetFloorballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetFutsalMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetHandballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetIceHockeyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetLeagueOfLegendsMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetPesapalloMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetRugbyMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSnookerMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSoccerMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSpeedwayRaceStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetSquashMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetTableTennisMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetTennisMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetVolleyballMatchStatistics
import ag.sportradar.sdk.fishnet.model.statistics.FishnetWaterPoloMatchStatistics
import ag.sportradar.sdk.fishnet.parser.PlayerParser
import ag.sportradar.sdk.fishnet.parser.TeamParser
import ag.sportradar.sdk.fishnet.request.asObjMap
import ag.sportradar.sdk.fishnet.request.isNumeric
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The unchecked-cast suppression covers the cast of a DoubleStatisticsValue to
 * StatisticsValue<Any> in mapToStatValue. The sport passed in picks the statistics class for every
 * stat, and the environment is handed to the team and player parsers.
 */
@Suppress("UNCHECKED_CAST")
internal open class FishnetMatchStatsRequest(
    private val matchId: Long,
    private val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<StatisticsWithPlayerStatsResponse>(config, resolver) {

    /**
     * A null structure, or one with no match object, skips every loop and returns a response whose
     * five collections are all empty. The stats are grouped as follows: stats holds team totals
     * keyed by team; teamStats holds team values by period number, then team; statsTeam holds
     * player totals by team, then player; statsPlayer holds player values by period, then team,
     * then player.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): StatisticsWithPlayerStatsResponse {
        val stats = LinkedMultiValueMap<Contester, MatchStatistics>()
        val teamStats = mutableMapOf<Int, MultiValueMap<Contester, MatchStatistics>>()
        val statsTeam = mutableMapOf<Contester, MultiValueMap<Contester, MatchStatistics>>()
        val statsPlayer = mutableMapOf<Int, MutableMap<Contester, MultiValueMap<Contester, MatchStatistics>>>()

        // Maps each stat key to the "name" field of its translation entry; keys with no entry
        // later get an empty full name through orEmpty.
        val translations = structure?.dataObj?.optJsonObject("translations")?.asObjMap()?.mapValues { it.value.optString("name") }
        val match = structure?.dataObj?.optJsonObject("match")
        val livescoreString = mutableListOf<MatchStatistics>()

         // The key of each team entry is ignored; the team identity comes only from what
         // TeamParser builds out of the entry's body.
         match?.optJsonObject("teams")?.asObjMap()?.forEach { (_, teamObj) ->
            val team = TeamParser.mapToTeam<Team<*>>(teamObj, sport, environment, modelResolver, config)

            // The empty map is created before the player loop because the player totals below are
            // added with statsTeam[team]?.add. Without this line, that safe call would drop every
            // player total without any error.
            statsTeam[team] = LinkedMultiValueMap()

            teamObj.optJsonObject("stats")?.asJsonObject?.entrySet()?.forEach { (key, value) ->
                val fullTypeName = translations?.get(key).orEmpty()
                // The parsed type also supplies the unit, through type.unit, so a stat's unit
                // depends only on its key and never on the sport.
                val type = StatisticsMapping.parseStatType(key)

                // Each entry under "value" is either "total" or a period number, for example
                // {"total": 10, "1": 4, "2": 6}, which yields one total and two period statistics.
                value.asJsonObject.optJsonObject("value")?.entrySet()?.forEach { (periodNumberStr, value) ->
                    val statsValue = value.mapToStatValue()
                    val stat = createStatistics(type, fullTypeName, statsValue, type.unit, sport)
                    // This return@forEach only skips the current period entry, because the label
                    // binds to the innermost forEach. Results that are not MatchStatistics never
                    // reach any collection.
                    if (stat !is MatchStatistics) return@forEach
                    if (periodNumberStr == "total") {
                        stats.add(team, stat)
                    } else {
                        // A period key that is neither "total" nor an integer, for example "ot",
                        // is skipped rather than failing the parse.
                        val periodNumber = periodNumberStr.toIntOrNull() ?: return@forEach
                        // Each period's map is created the first time that period appears, so
                        // teamStats holds only periods present in the feed.
                        if (periodNumber !in teamStats) {
                            teamStats[periodNumber] = LinkedMultiValueMap()
                        }
                        teamStats[periodNumber]?.add(team, stat)
                    }
                }
            }

            // Players are parsed inside their team's loop so that each player's values can be
            // filed under the enclosing team.
            teamObj.optJsonObject("players")?.asObjMap()?.forEach { (_, playerObj) ->
               val teamPlayer = PlayerParser.mapToTeamPlayer<TeamPlayer<*>>(playerObj, sport, environment, modelResolver, config)

                playerObj.optJsonObject("stats")?.asJsonObject?.entrySet()?.forEach { (key, value) ->
                    val fullTypeName = translations?.get(key).orEmpty()
                    val type = StatisticsMapping.parseStatType(key)

                    value.asJsonObject.optJsonObject("value")?.entrySet()?.forEach { (periodNumberStr, value) ->
                        val statsValue = value.mapToStatValue()
                        val stat = createStatistics(type, fullTypeName, statsValue, type.unit, sport)
                        if (stat !is MatchStatistics) return@forEach
                        if (periodNumberStr == "total") {
                            // Player totals go under their team and then the player, unlike team
                            // totals, which go straight into stats.
                            statsTeam[team]?.add(teamPlayer, stat)
                        } else {
                            val periodNumber = periodNumberStr.toIntOrNull() ?: return@forEach
                            // Two levels are filled in lazily here: the period map first, then the
                            // team's player map within it. After both exist, the add on the next
                            // line finds its target.
                            if (periodNumber !in statsPlayer) {
                                statsPlayer[periodNumber] = mutableMapOf()
                            }
                            if (statsPlayer[periodNumber]?.get(team) == null) {
                                statsPlayer[periodNumber]?.put(team, LinkedMultiValueMap())
                            }
                            statsPlayer[periodNumber]?.get(team)?.add(teamPlayer, stat)
                        }
                    }
                }
            }
        }

        // Match-level totals
        match?.optJsonObject("stats")?.asJsonObject?.entrySet()?.forEach { (key, value) ->
            val fullTypeName = translations?.get(key).orEmpty()
            val type = StatisticsMapping.parseStatType(key)

            // At match level only the "total" value is read; any per-period values present there
            // are ignored.
            value.asJsonObject.optJsonObject("value")?.get("total")?.let {
                val statsValue = it.mapToStatValue()
                val stat = createStatistics(type, fullTypeName, statsValue, type.unit, sport)
                if (stat is MatchStatistics) {
                    // These match-wide totals carry no team or player key, so they are kept as a
                    // plain list in feed order.
                    livescoreString.add(stat)
                }
            }
        }


        // The order of the arguments must match the parameter order of the
        // StatisticsWithPlayerStatsResponse constructor, since all four map arguments share
        // similar generic types.
        return StatisticsWithPlayerStatsResponse(stats, teamStats, statsTeam, statsPlayer, livescoreString)
    }

    /**
     * It is called once per stat value, so an unsupported sport fails only when the feed actually
     * contains a stat. A feed with no stats for such a sport returns an empty response instead of
     * throwing.
     */
    private fun createStatistics(
        type: MatchStatType,
        fullTypeName: String,
        value: StatisticsValue<Any>,
        unit: ValueUnit,
        sport: Sport<*, *, *, *, *>
    ): Statistics {
        // The when compares sport by equality against each sport object. Adding a sport means
        // adding a branch here, otherwise its stats reach the else branch.
        val statistics: FishnetMatchStatistics = when (sport) {
            Soccer -> FishnetSoccerMatchStatistics(type, fullTypeName, value, unit)
            Volleyball -> FishnetVolleyballMatchStatistics(type, fullTypeName, value, unit)
            AmericanFootball -> FishnetAmericanFootballMatchStatistics(type, fullTypeName, value, unit)
            Rugby -> FishnetRugbyMatchStatistics(type, fullTypeName, value, unit)
            Basketball -> FishnetBasketballMatchStatistics(type, fullTypeName, value, unit)
            Handball -> FishnetHandballMatchStatistics(type, fullTypeName, value, unit)
            IceHockey -> FishnetIceHockeyMatchStatistics(type, fullTypeName, value, unit)
            FieldHockey -> FishnetFieldHockeyMatchStatistics(type, fullTypeName, value, unit)
            TableTennis -> FishnetTableTennisMatchStatistics(type, fullTypeName, value, unit)
            Tennis -> FishnetTennisMatchStatistics(type, fullTypeName, value, unit)
            Pesapallo -> FishnetPesapalloMatchStatistics(type, fullTypeName, value, unit)
            Darts -> FishnetDartsMatchStatistics(type, fullTypeName, value, unit)
            Baseball -> FishnetBaseballMatchStatistics(type, fullTypeName, value, unit)
            Badminton -> FishnetBadmintonMatchStatistics(type, fullTypeName, value, unit)
            Snooker -> FishnetSnookerMatchStatistics(type, fullTypeName, value, unit)
            Floorball -> FishnetFloorballMatchStatistics(type, fullTypeName, value, unit)
            Futsal -> FishnetFutsalMatchStatistics(type, fullTypeName, value, unit)
            BeachVolley -> FishnetBeachVolleyMatchStatistics(type, fullTypeName, value, unit)
            Bandy -> FishnetBandyMatchStatistics(type, fullTypeName, value, unit)
            AussieRules -> FishnetAussieRulesMatchStatistics(type, fullTypeName, value, unit)
            WaterPolo -> FishnetWaterPoloMatchStatistics(type, fullTypeName, value, unit)
            Squash -> FishnetSquashMatchStatistics(type, fullTypeName, value, unit)
            Speedway -> FishnetSpeedwayRaceStatistics(type, fullTypeName, value, unit)
            CounterStrike -> FishnetCounterStrikeStatistics(type, fullTypeName, value, unit)
            Dota -> FishnetDotaMatchStatistics(type, fullTypeName, value, unit)
            LeagueOfLegends -> FishnetLeagueOfLegendsMatchStatistics(type, fullTypeName, value, unit)
            else -> {
                val reason = "Sport ${sport.name} (ID = ${sport.id} cannot be used for creating team match statistics"
                // NotImplementedError is not caught in this class, so it propagates out of
                // handleParsedModel and aborts the whole response, not just the one stat.
                throw NotImplementedError("Unsupported sport: $reason")
            }
        }
        return statistics
    }

    /**
     * Non-numeric elements are read with asString and kept as text. Numeric elements are read as a
     * double, then narrowed when possible.
     */
    private fun JsonElement.mapToStatValue(): StatisticsValue<Any> {
        return if (isNumeric()) {
            val doubleValue = asDouble

            // A whole-number double becomes an int. For example, 12.0 % 1 is 0.0, which gives
            // IntStatisticsValue(12), and 54.5 % 1 is 0.5, which gives
            // DoubleStatisticsValue(54.5). The value -3.0 gives -0.0, which also equals 0.0 and so
            // becomes an int.
            if (doubleValue % 1 == 0.0) {
                IntStatisticsValue(doubleValue.toInt())
            } else {
                DoubleStatisticsValue(doubleValue) as StatisticsValue<Any>
            }
        } else {
            StringStatisticsValue(asString)
        }
    }

    /**
     * The path is built only from the match id, for example 42 gives "stats_match_stats/42"; the
     * sport does not affect the request.
     */
    override fun getUrlPath(): String {
        return "stats_match_stats/$matchId"
    }
}
