/*
 * Turns the feed payload for one team into a TeamInfoResponse; the request path is built from the
 * team id. handleParsedModel maps the team first, then the stadium, the singles and doubles
 * tournaments and the manager. For tennis it also builds a player-details block that refers back
 * to the mapped team. If the structure or its data object is null, every field of the response is
 * null.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetManager
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.model.tennis.FishnetTennisTeamRank
import ag.sportradar.sdk.fishnet.parser.CalendarParser
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.parser.CountryParser
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.PlayerParser
import ag.sportradar.sdk.fishnet.parser.StadiumParser
import ag.sportradar.sdk.fishnet.parser.TeamParser
import ag.sportradar.sdk.fishnet.parser.TennisGroundParser
import ag.sportradar.sdk.fishnet.parser.TennisGroundStatisticsParser
import ag.sportradar.sdk.fishnet.parser.isSupported
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asObjArray
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.tennis.PreferredHand
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisRanking
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

import java.util.Locale

/**
 * T is the concrete team type the caller expects. The constructor sport may be null, in which case
 * only the team itself can still be mapped with a sport.
 */
open class FishnetTeamInfoRequest<T : Team<*>>(
    val teamUId: Long,
    val sport: Sport<*, *, *, *, *>?,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<TeamInfoResponse<out T>>(config, resolver) {

    override val isTimezoneIndependantRequest = true

    override fun handleParsedModel(structure: GenericFeedStructure?): TeamInfoResponse<T> {
        structure?.dataObj?.let {
            // Dates of birth use the day pattern, while highest-ranking dates are month-only, such
            // as "03.2019".
            val dateFormat = ConcurrentDateFormatAccess("yyyy-MM-dd")
            val monthFormat = ConcurrentDateFormatAccess("MM.yyyy")
            // The constructor sport is used when given. Otherwise the sport is derived from "_sid"
            // (or -1 when that is absent) and kept only if isSupported. When neither yields a
            // sport, the team is null and the tennis block is skipped.
            val team = it["team"]?.asJsonObject()?.let { teamObj ->
                val parserSport =
                    sport
                        ?: FishnetSportParser.create(teamObj["_sid"]?.asLong ?: -1L, null)
                            .takeIf { fSport -> fSport.isSupported }
                //recovering team before because we need it in order to build the tennis team info
                parserSport?.let { fSport -> TeamParser.mapToTeam<T>(teamObj, fSport, environment, modelResolver, config) }
            }
            val stadium = it.optJsonObject("stadium")?.let(StadiumParser::mapToStadium)
            // Stages are mapped only when the constructor sport is set; a sport derived from
            // "_sid" is not used here. With a null sport, a present array therefore becomes an
            // empty list.
            val tournaments = it.getAsJsonArray("tournaments")?.mapNotNull { tStage ->
                sport?.let { fSport ->
                    CompetitionParser.mapToStage(tStage.asJsonObject, fSport, null, null, modelResolver)
                }
            }

            val doublesTournaments = it.getAsJsonArray("doublestournaments")?.mapNotNull { tStage ->
                sport?.let { fSport ->
                    CompetitionParser.mapToStage(tStage.asJsonObject, fSport, null, null, modelResolver)
                }
            }

            // This is a var because, for tennis, a "coachname" value replaces it with a
            // FishnetManager that holds just that full name.
            var manager: Manager? = it.optJsonObject("manager")?.let { mObj ->
                PlayerParser.mapToManager(mObj)
            }
            // The tennis block needs both the constructor sport to be Tennis and a mapped team,
            // because the ranking entries below cast that team to TennisTeam.
            val tennisTeamInfo = if (sport == Tennis && team != null) {
                it.getString("coachname")?.let { mName ->
                    manager = FishnetManager().also { fManager -> fManager.fullname = mName }
                }
                // Singles and doubles best rankings come from sibling objects under
                // "highestranking". Each one is built only when its object exists.
                val highestRanking = it.optJsonObject("highestranking")?.optJsonObject("singles")?.let { rObj ->
                    TennisRanking(CalendarParser.mapToCalendar(rObj["date"].asString, monthFormat), rObj["ranking"].asInt)
                }
                val highestDoublesRanking = it.optJsonObject("highestranking")?.optJsonObject("doubles")?.let { rObj ->
                    TennisRanking(CalendarParser.mapToCalendar(rObj["date"].asString, monthFormat), rObj["ranking"].asInt)
                }

                // Entries whose groundid has no known type are dropped. The remaining statistics
                // are grouped by ground type and flattened. For example, two entries for the same
                // ground, each yielding two statistics, become one key holding four.
                val preferredGroundMap = it.get("groundstats")?.asObjArray()?.mapNotNull { groundObj ->
                    TennisGroundParser.getType(groundObj["groundid"].asLong)?.let { Pair(it, TennisGroundStatisticsParser.parseGroundStats(groundObj)) }
                }?.groupBy({ pair -> pair.first }, { pair -> pair.second })?.mapValues {
                    // Inside this lambda, "it" is the map entry, and the inner "it" is each
                    // per-entry statistics collection.
                    it.value.flatMap { it }
                }
                // Arguments are positional and must keep the constructor's order. The date of
                // birth is skipped when its string is empty.
                FishnetTennisTeamInfo(
                    it["turnedpro"]?.asInt(),
                    it.getString("dateofbirth")?.takeUnless(String?::isNullOrEmpty)?.let { dob -> CalendarParser.mapToCalendar(dob, dateFormat) },
                    it.optJsonObject("countrycode")?.let(CountryParser::mapToCountry),
                    it["height"]?.asInt(),
                    it["weight"]?.asInt(),
                    TennisGroundParser.getFromString(it.getString("favouritesurface")),
                    highestRanking,
                    highestDoublesRanking,
                    it.getString("plays")?.lowercase(Locale.ROOT)?.let {
                        // "plays" is lower-cased with Locale.ROOT so matching does not depend on
                        // the device locale. It is then compared against spellings in several
                        // languages. A value that matches neither list, or a missing value, gives
                        // PreferredHand.Any.
                        if (it in listOf("right", "rechts", "vpravo", "desno", "pravý", "справа", "dreapta", "дясно", "oikealta")) {
                            PreferredHand.Right
                        } else if (it in listOf("left", "links", "vľavo", "levo", "levý", "слева", "stânga", "ляво", "vasemmalta")) {
                            PreferredHand.Left
                        } else PreferredHand.Any
                    } ?: PreferredHand.Any,
                    it["ageturnedpro"]?.asInt(),
                    it["agestarted"]?.asInt(),
                    preferredGroundMap,
                    it.optJsonObject("ranking")?.let { ranking ->
                        FishnetTennisTeamRank(ranking["ranking"].asInt, ranking["points"].asInt, team as TennisTeam)
                    },
                    it.optJsonObject("doublesranking")?.let { ranking ->
                        FishnetTennisTeamRank(ranking["ranking"].asInt, ranking["points"].asInt, team as TennisTeam)
                    },
                    doublesTournaments
                )
            } else null
            // Team, stadium, tournaments and manager are returned for every sport. The tennis info
            // is null outside the tennis case.
            return TeamInfoResponse(team, stadium, tournaments, manager, tennisTeamInfo)
        }
        // This is reached only when the structure or its data object is null.
        return TeamInfoResponse(null, null, null, null, null)
    }

    override fun getUrlPath() = "stats_team_info/$teamUId"
}
