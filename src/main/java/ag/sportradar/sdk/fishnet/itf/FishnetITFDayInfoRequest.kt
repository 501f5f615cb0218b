/*
 * Fetches the ITF day-info feed for a day offset and turns its matches and tournaments into ITF
 * models that wrap the general tennis models. The offset is placed in the URL path.
 * handleParsedModel reads the structure's data object and turns each match entry into a parsed
 * tennis match plus ITF fields read from numbered params. Each tournament entry becomes a tennis
 * stage plus ITF dates, a name and per-competitor seeding. Either list is null when its key is
 * absent from the data.
 */
package ag.sportradar.sdk.fishnet.itf

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetTennisMatch
import ag.sportradar.sdk.fishnet.model.FishnetTennisTournament
import ag.sportradar.sdk.fishnet.model.FishnetTennisTournamentStage
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CalendarParser
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.ConcurrentDateFormatAccess
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asObjMap
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optInt
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.itf.ITFDayInfoResponse
import ag.sportradar.sdk.sports.itf.ITFMatchInfoRequest
import ag.sportradar.sdk.sports.itf.ITFMatchTimeType
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage

open class FishnetITFDayInfoRequest internal constructor(
    val offset: Int,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<ITFDayInfoResponse>(config, resolver), ITFMatchInfoRequest {

    /**
     * An offset of 0 gives the path client_dayinfo/0.
     */
    override fun getUrlPath(): String =
        "client_dayinfo/$offset"

    override fun handleParsedModel(structure: GenericFeedStructure?): ITFDayInfoResponse {

        // A structure without a data object gives a response with both lists null.
        val data = structure?.dataObj ?: return ITFDayInfoResponse(null, null)

        // The first format parses match times that include the clock, and the second parses
        // tournament start and end dates.
        val dateFormatUtc = ConcurrentDateFormatAccess("yyyy-MM-dd HH:mm:ss")
        val dateFormat = ConcurrentDateFormatAccess("yyyy-MM-dd")

        // validation
        if (data["matches"]?.isJsonArray == true && data["tournaments"]?.isJsonArray == true) {
            // Reached when both keys hold JSON arrays rather than keyed objects; the day then
            // yields neither matches nor tournaments.
            return ITFDayInfoResponse(null, null)
        }

        // Entry keys are ignored, and each value holds the nested match object and the param
        // fields read below.
        val exMatches = data["matches"]?.asJsonObject()?.asObjMap()?.let { matches ->
            (matches.entries.mapNotNull { (_, match) ->
                val baseMatch =
                    match?.getAsJsonObject("match")?.let {
                        MatchParser.parseToMatch(
                            it,
                            config.accurateTimeProvider,
                            modelResolver,
                            environment,
                            config
                        ) as? FishnetTennisMatch
                    }

                // When the parser left the stage or competition unset, placeholders are filled in
                // carrying only the match's tournament ids and sport.
                baseMatch?.let {
                    if (it.parentStage == null) {
                        it.parentStage = FishnetTennisTournamentStage().apply {
                            id = baseMatch.tournamentId
                            sport = baseMatch.sport
                        }
                    }
                    if (it.competition == null) {
                        it.competition = FishnetTennisTournament(environment).apply {
                            id = baseMatch.uniqueTournamentId
                            sport = baseMatch.sport
                        }
                    }
                }

                // param1 holds court;ordinal;times, so "A;2;X, Y" gives court "A", ordinal 2, and
                // match times parsed from "X" and "Y".
                val param1 = match.optString("param1").split(";")
                FishnetITFMatch().apply {
                    clientMatchId = match.optString("clientmatchid").takeIf(String::isNotBlank)
                    tournamentIdentifier = match.optString("param4")
                    court = param1[0]
                    // Fewer than three parts, or a non-numeric second part, makes this throw and
                    // aborts the whole parse.
                    ordinalNumber = param1[1].toInt()
                    // Time labels for which fromString gives null are dropped rather than failing
                    // the match.
                    matchTime = param1[2].split(", ").mapNotNull {
                        ITFMatchTimeType.Companion.fromString(it)
                    }
                    matchDate = CalendarParser.mapToCalendar(match.optString("param2"), dateFormatUtc)
                    team1Player1Id = match.optString("param6")
                    team2Player1Id = match.optString("param7")
                    // takeIf turns a blank second-player id into null.
                    team1Player2Id = match.optString("param8").takeIf(String::isNotBlank)
                    team2Player2Id = match.optString("param9").takeIf(String::isNotBlank)
                    tournamentName = match.optString("param10")
                    courtDisplayOrder = match.optInt("courtdisplayorder", 1)
                    isLivescoreProvided = match.optBool("islivescoringprovided", false)
                    tennisMatch = baseMatch
                }
            })
        }

        val exTournaments =
            data["tournaments"]?.asJsonObject()?.asObjMap()?.let { dataObj ->
                (dataObj.entries.map { (_, value) ->
                    val baseTournament =
                        CompetitionParser.mapToStage(value, Tennis, null, null, modelResolver) as? TennisTournamentStage
                    val teamsCarrierSeedingMap = mutableMapOf<Long, Pair<Int?, String?>>()
                    // Each key is converted with toLong, so a non-numeric key throws. A seeding of
                    // -1 and a blank type_short become null, so {"seeding":3,"type_short":""}
                    // becomes 3 to null.
                    value.optJsonObject("competitors")?.asObjMap()?.forEach { (playerType, competitor) ->
                        teamsCarrierSeedingMap[playerType.toLong()] =
                            competitor.optInt("seeding", -1).takeIf { it != -1 } to
                                    competitor.optString("type_short").takeIf(String::isNotBlank)
                    }
                    FishnetITFTournamentStage().apply {
                        tournamentIdentifier = value.optString("itfid")
                        startDate =
                            CalendarParser.mapToCalendar(value.optString("itfstartdate"), dateFormat)
                        endDate =
                            CalendarParser.mapToCalendar(value.optString("itfenddate"), dateFormat)
                        tournamentName = value.optString("itfname")
                        tennisTournament = baseTournament
                        teamCarrierPositionQualificationMap = teamsCarrierSeedingMap
                    }
                })
            }

        // Either list may be null independently of the other.
        return ITFDayInfoResponse(exMatches, exTournaments)
    }
}
