/*
 * Loads the details of one match from the Fishnet requests and, on repeated calls, turns the
 * results into diffs against what earlier calls already served. MatchDetailsLoader.load submits
 * one request per group of LoadingProperties, waits for the results, converts them through the
 * private get* helpers and fills a FishnetMatchDetails subclass chosen by the match's sport. The
 * loader keeps the first full events, commentary and odds responses, a saved odds comparison and a
 * point flow in its own fields. Update calls filter each result against that saved state and
 * append the new parts to it, so a call with isUpdate false has to come first for the update diffs
 * to be filtered at all. The nested details classes form three levels (plain, ranking, lineups
 * plus ranking) whose allEmpty checks decide whether load returns details or null.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Comment
import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.ContesterCoordinate
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Event
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Odds
import ag.sportradar.sdk.core.model.OddsComparison
import ag.sportradar.sdk.core.model.isNullOrEmpty
import ag.sportradar.sdk.core.model.OddsOutcome
import ag.sportradar.sdk.core.model.PointFlow
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Stadium
import ag.sportradar.sdk.core.model.teammodels.LineupsRankingMatchDetails
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.MatchDetails
import ag.sportradar.sdk.core.model.teammodels.MatchJerseys
import ag.sportradar.sdk.core.model.teammodels.MatchLineups
import ag.sportradar.sdk.core.model.teammodels.MatchStaff
import ag.sportradar.sdk.core.model.teammodels.RankingMatchDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamLineup
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTableItem
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.core.response.OddsComparisonResponse
import ag.sportradar.sdk.core.response.OddsResponse
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.FishnetMatchImpl
import ag.sportradar.sdk.fishnet.model.FishnetPointFlow
import ag.sportradar.sdk.fishnet.request.FishnetOddsMatchRequest
import ag.sportradar.sdk.fishnet.request.FishnetOddsTournamentRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetContestStatisticsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetLiveOddsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchCommentsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchInfoRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchLineupsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchLivetableRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchOddsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchStatsRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchTableSliceRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetMatchTimelineRequest
import ag.sportradar.sdk.fishnet.request.match.FishnetPrematchOddsRequest
import ag.sportradar.sdk.fishnet.request.match.MatchCommentsResponse
import ag.sportradar.sdk.fishnet.request.match.MatchTimelineResponse
import ag.sportradar.sdk.fishnet.request.match.StatisticsCommonResponse
import ag.sportradar.sdk.fishnet.request.match.StatisticsWithPlayerStatsResponse
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchDetailsParams
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchLineups
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchStatistics
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchLineups
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchStatistics
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchDetails
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatchStatistics
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.bandy.BandyMatchDetails
import ag.sportradar.sdk.sports.model.bandy.BandyMatchDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyMatchLineups
import ag.sportradar.sdk.sports.model.bandy.BandyMatchStatistics
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchLineups
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchStatistics
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchLineups
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchStatistics
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchDetails
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchLineups
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchStatistics
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatchDetails
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatchDetailsParams
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatchStatistics
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.darts.DartsMatchDetails
import ag.sportradar.sdk.sports.model.darts.DartsMatchDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsMatchStatistics
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.dota.DotaMatchDetails
import ag.sportradar.sdk.sports.model.dota.DotaMatchDetailsParams
import ag.sportradar.sdk.sports.model.dota.DotaMatchStatistics
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchDetails
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchLineups
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchStatistics
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchLineups
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchStatistics
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchLineups
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchStatistics
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.handball.HandballMatchDetails
import ag.sportradar.sdk.sports.model.handball.HandballMatchDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballMatchLineups
import ag.sportradar.sdk.sports.model.handball.HandballMatchStatistics
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchLineups
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchStatistics
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatchDetails
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatchDetailsParams
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatchStatistics
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchLineups
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchStatistics
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchDetails
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchLineups
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchStatistics
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchDetails
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerMatchStatistics
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchLineups
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchStatistics
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceDetails
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceDetailsParams
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRaceStatistics
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.squash.SquashMatchDetails
import ag.sportradar.sdk.sports.model.squash.SquashMatchDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashMatchStatistics
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchDetails
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatchStatistics
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetails
import ag.sportradar.sdk.sports.model.tennis.TennisMatchDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisMatchStatistics
import ag.sportradar.sdk.sports.model.tennis.TennisPointType
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchLineups
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchStatistics
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchLineups
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchStatistics
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam

/**
 * Each instance is bound to one matchId and stageId, and its saved fields grow across load calls,
 * so reusing an instance for another match would filter the new match's data against the old
 * one's. modelResolver may be null and is only passed on to the requests that take it; stageId
 * drives the odds comparison lookup and is ignored when it is not positive.
 */
internal open class MatchDetailsLoader(private val matchId: Long,
                                  private val stageId: Long,
                                  override val sport: Sport<*, *, *, *, *>,
                                  private val modelResolver: CrossRequestModelResolver?,
                                  private val environment: LoadableEnvironment) : AbstractDetailsLoader(environment.executor)  {

    /**
     * Point flow built from every saved event; a non-update call replaces it, while getPointFlow
     * extends it in place on updates.
     */
    private var fullPointFlow: FishnetPointFlow<Team<*>, *>? = null
    /**
     * First timeline response seen by a non-update load; getEvents appends each newly served event
     * to its list when that list is mutable at runtime, and getPointFlow rebuilds the flow from
     * this list.
     */
    private var fullEventsResponse: MatchTimelineResponse? = null
    /**
     * First commentary response seen by a non-update load; getCommentary appends the comments it
     * serves on updates so they are not served twice.
     */
    private var fullCommentaryResponse: MatchCommentsResponse? = null
    /**
     * Saved prematch odds response; getOdds appends changed odds to its list, so later entries for
     * an id supersede earlier ones.
     */
    private var fullOddsResponse: OddsResponse? = null
    /**
     * Saved match odds response, used by getOdds in the same way as fullOddsResponse.
     */
    private var fullMatchOddsResponse: OddsResponse? = null
    /**
     * Saved live odds response, used by getOdds in the same way as fullOddsResponse.
     */
    private var fullLiveOddsResponse: OddsResponse? = null
    /**
     * Three slots by position: 0 holds available odds, 1 best odds and 2 average odds. It stays
     * null until updateServedOddsComparison creates it, which happens on update calls only.
     */
    private var fullOddsComparison: MutableList<List<Odds<OddsOutcome>>>? = null

    /**
     * Unwraps the player statistics of the just-used and the previous response held by one
     * FutureResponse and diffs them team by team.
     */
    private fun getPlayerStatistics(
        response: FutureResponse<StatisticsWithPlayerStatsResponse>?,
        isUpdate: Boolean
    ): Map<Contester, MultiValueMap<Contester, MatchStatistics>>? {
        return getPlayerStatistics(
            response?.usedResponse?.playerStatistics,
            response?.previousResponse?.playerStatistics,
            isUpdate,
        )
    }

    /**
     * Per-contester diff used for team, period and player statistics. On update the result holds,
     * for each contester, the stats of currentStats that previousStats does not contain, and
     * contesters left with nothing are dropped. Example: current {A: [s1, s2], B: [s3]} and
     * previous {A: [s1], B: [s3]} give {A: [s2]}.
     */
    private fun getStatistics(
        currentStats: MultiValueMap<Contester, MatchStatistics>?,
        previousStats: MultiValueMap<Contester, MatchStatistics>?,
        isUpdate: Boolean,
    ): MultiValueMap<Contester, MatchStatistics>? {
        // Without an update the current map itself is returned, not a copy.
        if (!isUpdate) return currentStats
        // The deep copy keeps removeAll below from changing the lists held by the response. A null
        // currentStats, or a null deep copy, gives null.
        return currentStats
            ?.let { it ->
                LinkedMultiValueMap(it).deepCopy()?.also {
                    it.forEach { (contester, value) ->
                        previousStats?.get(contester)?.also {
                            // removeAll matches by equality, so a stat counts as already served
                            // only when it equals one in the previous list for the same contester.
                            value.removeAll(it)
                        }
                    }
                }
            }
            ?.entries
            ?.filter { it.value.isNotEmpty() }
            ?.fold(LinkedMultiValueMap<Contester, MatchStatistics>()) { map, entry ->
                map.addAll(entry.key, entry.value)
                // The fold rebuilds a fresh LinkedMultiValueMap in entry order; when every
                // contester was emptied the result is an empty map rather than null.
                map
            }
    }

    /**
     * Two-level variant for team to player statistics: each team's player map is diffed by
     * getStatistics against the same team's previous map, the unfiltered map is kept when that
     * diff is null, and teams with no remaining players are dropped.
     */
    private fun getPlayerStatistics(
        currentStats: Map<Contester, MultiValueMap<Contester, MatchStatistics>>?,
        previousStats: Map<Contester, MultiValueMap<Contester, MatchStatistics>>?,
        isUpdate: Boolean,
    ): Map<Contester, MultiValueMap<Contester, MatchStatistics>>? {
        if (!isUpdate) return currentStats

        val list = currentStats?.entries?.map { it ->
            it.key to (getStatistics(it.value, previousStats?.get(it.key), isUpdate) ?: it.value)
        }?.toMap()

        // A null currentStats yields null here; otherwise an empty map can be returned when
        // nothing is new.
        return list?.filterValues { it.isNotEmpty() }
    }

    /**
     * Same unwrapping for the team statistics of any StatisticsCommonResponse, used both for the
     * contest statistics request and for the full match stats request.
     */
    private fun getStatistics(
        response: FutureResponse<out StatisticsCommonResponse>?,
        isUpdate: Boolean,
    ): MultiValueMap<Contester, MatchStatistics>? {
        return getStatistics(
            response?.usedResponse?.statistics,
            response?.previousResponse?.statistics,
            isUpdate,
        )
    }

    /**
     * Builds a fresh point flow by feeding the whole event list into FishnetPointFlow.update;
     * without events there is no flow and getPointFlow then returns null as well.
     */
    private fun <T : Team<*>, P : Enum<P>> calcPointFlow(events: List<Event<*>>?, match: Match<*, *, *, *, *>): FishnetPointFlow<T, P>? {
        events ?: return null
        return FishnetPointFlow<T, P>().also { it.update(events, match) }
    }

    /**
     * Commentary diff. Without an update every comment of the response is returned; on update only
     * comments not yet in the saved commentary are returned and then appended to it, so the next
     * update skips them. A response without comments gives null.
     */
    private fun getCommentary(
        response: FutureResponse<MatchCommentsResponse>?,
        isUpdate: Boolean,
    ): List<Comment<Contester>>? {
        if (!isUpdate) return response?.usedResponse?.comments
        val currentComments = response?.usedResponse?.comments ?: return null
        val commentScope = this
        // contains != true keeps every comment when no commentary was saved. The saved list only
        // grows when it is a MutableList at runtime; otherwise the same comments are served again
        // on the next update.
        return currentComments.filter { commentScope.fullCommentaryResponse?.comments?.contains(it) != true }
            .also {
                (fullCommentaryResponse?.comments as? MutableList<Comment<Contester>>)?.addAll(it)
            }
    }

    /**
     * Event diff built like getCommentary. The events appended to the saved timeline here are what
     * getPointFlow later reads, so this has to run before the point flow is computed.
     */
    private fun getEvents(response: FutureResponse<MatchTimelineResponse>?, isUpdate: Boolean): List<Event<Contester>>? {
        if (!isUpdate) return response?.usedResponse?.events
        val currentEvents = response?.usedResponse?.events ?: return null
        return currentEvents.filter { fullEventsResponse?.events?.contains(it) != true }.also {
            (fullEventsResponse?.events as? MutableList<Event<Contester>>)?.addAll(it)
        }
    }

    /**
     * Match-level statistics diff between the used and the previous response of one
     * FutureResponse: on update only stats of the current list that the previous list does not
     * contain are returned.
     */
    private fun getMatchStatistics(response: FutureResponse<StatisticsWithPlayerStatsResponse>?, isUpdate: Boolean): List<MatchStatistics>? {
        val current = response?.usedResponse?.matchStatistics
        if (!isUpdate) return current

        val previous = response?.previousResponse?.matchStatistics
        // On update the result is always a new list, never null.
        return mutableListOf<MatchStatistics>().also {list ->
            if (previous != null && current != null) {
                current.forEach { stat ->
                    if (!previous.contains(stat)) {
                        list.add(stat)
                    }
                }
            }
        }
    }

    /**
     * The first argument is the saved response and the second the just-loaded one. Without an
     * update all loaded odds are returned; on update an odds entry is served when its outcomes
     * differ from the latest saved entry with the same id. Example: saved [A(o1)], loaded [A(o1),
     * B(o2)] serves [B]; a later load of [A(o3)] serves [A(o3)] and appends it.
     */
    private fun getOdds(currentOddsResponse: OddsResponse?, fullResponse: FutureResponse<OddsResponse>?, isUpdate: Boolean): List<Odds<OddsOutcome>>? {
        if(!isUpdate) return fullResponse?.usedResponse?.odds
        val allOdds = fullResponse?.usedResponse?.odds ?: return null
        val currentOdds = currentOddsResponse?.odds
        return allOdds.filter {
            val outcomes = it.outcomes
            // findLast is used because changed odds are appended after older entries with the same
            // id, so the last match is the most recent one served.
            val savedOutcomes = currentOdds?.findLast { odds -> odds.id == it.id }?.outcomes
            // With no saved list, or no outcomes on the loaded odds, the entry is always served.
            currentOdds == null || outcomes == null || outcomes != savedOutcomes
        }.also {
            (currentOdds as? MutableList<Odds<OddsOutcome>>)?.addAll(it)
        }
    }

    /**
     * Odds comparison diff over three lists. A non-update call passes the comparison straight
     * through without saving it, so the saved comparison is seeded by the first update, which
     * therefore serves everything it receives.
     */
    private fun getOddsComparison(
        response: FutureResponse<OddsComparisonResponse>?,
        isUpdate: Boolean,
    ): OddsComparison? {
        if (!isUpdate) return response?.usedResponse?.comparison

        val comparison = response?.usedResponse?.comparison
        var servedAvailableOdds = comparison?.availableOdds
        var servedBestOdds = comparison?.bestOdds
        var servedAverageOdds = comparison?.averageOdds

        // Each slot removes from the served list every odds entry whose data equals one already
        // saved in the same slot; slot 0 holds available odds.
        this.fullOddsComparison?.get(0)?.forEach { savedOdds ->
            servedAvailableOdds = servedAvailableOdds?.filter { !it.isDataEqualTo(savedOdds) }
        }

        // Slot 1 holds the saved best odds.
        this.fullOddsComparison?.get(1)?.forEach { savedOdds ->
            servedBestOdds = servedBestOdds?.filter { !it.isDataEqualTo(savedOdds) }
        }

        // Slot 2 holds the saved average odds.
        this.fullOddsComparison?.get(2)?.forEach { savedOdds ->
            servedAverageOdds = servedAverageOdds?.filter { !it.isDataEqualTo(savedOdds) }
        }

        // The remainders are saved before returning so the next update compares against them.
        updateServedOddsComparison(0, servedAvailableOdds)
        updateServedOddsComparison(1, servedBestOdds)
        updateServedOddsComparison(2, servedAverageOdds)

        // The getters read the captured variables, which no longer change once the method returns;
        // a null list is shown as an empty one.
        return object : OddsComparison {
            override val availableOdds: List<Odds<OddsOutcome>>
                get() = servedAvailableOdds ?: emptyList()
            override val bestOdds: List<Odds<OddsOutcome>>
                get() = servedBestOdds ?: emptyList()
            override val averageOdds: List<Odds<OddsOutcome>>
                get() = servedAverageOdds ?: emptyList()
        }
    }

    /**
     * Period statistics diff: each period's map is deep-copied, diffed against the same period of
     * the previous response and dropped when nothing new is left. Without an update the response
     * map is returned as is.
     */
    private fun getPeriodStatistics(
        fullResponse: FutureResponse<out StatisticsCommonResponse>?,
        isUpdate: Boolean,
    ): Map<Int, MultiValueMap<Contester, MatchStatistics>>? {
        if (!isUpdate) return fullResponse?.usedResponse?.periodStatistics
        return fullResponse?.usedResponse?.periodStatistics?.entries
            ?.associate { it.key to LinkedMultiValueMap(it.value).deepCopy() as MultiValueMap<Contester, MatchStatistics> }
            ?.toMutableMap()
            ?.also { response ->
                response.forEach { (periodNumber, periodUsedStats) ->
                    val previousStats = fullResponse.previousResponse?.periodStatistics?.get(periodNumber)
                    // Assigning to a key that already exists only replaces a value in the
                    // LinkedHashMap made by toMutableMap, which is not a structural change, so the
                    // forEach keeps iterating. The copy itself is kept when getStatistics returns
                    // null.
                    response[periodNumber] = getStatistics(periodUsedStats, previousStats ,isUpdate) ?: periodUsedStats
                }
            }
            ?.filter { (_, value) -> value.isNotEmpty() }
    }

    /**
     * Player period statistics diff: for each period, the team to player maps are diffed by
     * getPlayerStatistics against the same period of the previous response, and periods left empty
     * are dropped.
     */
    private fun getPlayerPeriodStatistics(
        fullResponse: FutureResponse<StatisticsWithPlayerStatsResponse>?,
        isUpdate: Boolean,
    ): Map<Int, Map<Contester, MultiValueMap<Contester, MatchStatistics>>>? {
        if (!isUpdate) return fullResponse?.usedResponse?.playerPeriodStatistics
        return fullResponse?.usedResponse?.playerPeriodStatistics
            ?.map { entry ->
                entry.key to (
                        getPlayerStatistics(
                            entry.value,
                            fullResponse.previousResponse?.playerPeriodStatistics?.get(entry.key),
                            isUpdate
                        ) ?: entry.value
                        )
            }
            ?.toMap()
            ?.filter { (_, value) -> value.isNotEmpty() }
    }

    /**
     * Recomputes the point flow from all saved events and returns either the whole flow, on a
     * non-update call or when nothing is saved, or only the part the saved flow lacks, which it
     * also merges into fullPointFlow. It must run after getEvents has appended this call's events.
     */
    private fun <T : Team<*>, P : Enum<P>> getPointFlow(match: Match<*, *, *, *, *>, isUpdate: Boolean): FishnetPointFlow<T, P>? {
        val response = calcPointFlow<T, P>(fullEventsResponse?.events, match)

        // takeIf makes a non-update call ignore the saved flow, so the recomputed flow replaces it
        // below.
        val currentFlow = (fullPointFlow as? FishnetPointFlow<T, P>).takeIf { isUpdate }

        if (currentFlow == null) {
            fullPointFlow = response as FishnetPointFlow<Team<*>, *>?
            return response
        }

        // On update with no saved events there is nothing to compare, and the saved flow stays as
        // it is.
        if (response == null) return null

        // new groups first; if there are none, the last group when it has changed
        val periodGroups =
            response.groups.filter { !currentFlow.groups.contains(it) }.ifEmpty { null }
                ?: run {
                    // Example: saved groups [g1, g2] and recomputed [g1, g2'] where g2' equals g2
                    // under equals but not under equalsStrict give periodGroups [g2']; a
                    // recomputed [g1, g2, g3] gives [g3].
                    val lastGroup = response.groups.lastOrNull()
                    listOfNotNull(
                        if (lastGroup == null || lastGroup.equalsStrict(currentFlow.groups.last())) {
                            null
                        } else {
                            lastGroup
                        }
                    ).ifEmpty { null }
                }

        // Neither new groups nor a changed last group means there is nothing to serve.
        if (periodGroups.isNullOrEmpty()) {
            return null
        }

        // The diff holds only the new or changed groups and the current periodIndex.
        val diff = FishnetPointFlow<T, P>().also {
            it.periodIndex = response.periodIndex
            it.groups = periodGroups.toMutableList()
            it.pointItems = mutableMapOf()
        }
        periodGroups.forEach {
            val pointItems = response.pointItems[it] ?: mutableListOf()
            // drop items the current flow already holds for this group
            pointItems.removeAll { item -> currentFlow.pointItems[it]?.contains(item) == true }
            diff.pointItems[it] = pointItems
        }

        // merge the new groups into the current point flow
        currentFlow.periodIndex = response.periodIndex
        // When the changed group equals the saved last group, the saved items are moved to the key
        // of the new group object first, so the diff's items are appended to them under the same
        // key.
        if (currentFlow.groups.lastOrNull() == periodGroups.firstOrNull()) {
        // replace last position
            val last = currentFlow.pointItems[currentFlow.groups.last()] ?: mutableListOf()
            currentFlow.pointItems.remove(currentFlow.groups.last())
            currentFlow.pointItems[periodGroups.first()] = last
        }
        // Items of a group the saved flow already keys are appended; other groups take the diff's
        // list.
        diff.pointItems.forEach { (key, value) ->
            if (currentFlow.pointItems.containsKey(key)) {
                val list = currentFlow.pointItems[key]
                list?.addAll(value)
            } else {
                currentFlow.pointItems[key] = value
            }
        }
        // update groups
        if (currentFlow.groups.lastOrNull() == periodGroups.firstOrNull()) { // only last group is updated
            // Dropping the saved last group lets addAll put its replacement in the same place; in
            // the example above [g1, g2] becomes [g1, g2'] rather than [g1, g2, g2'].
            currentFlow.groups.removeAt(currentFlow.groups.size - 1)
        }
        currentFlow.groups.addAll(periodGroups)

        return diff
    }

    /**
     * Per-contester union in which currentMatchStats wins for each statType. Example: current {A:
     * [goals 1]} and served {A: [goals 2, shots 5], B: [x]} give {A: [goals 1, shots 5], B: [x]}.
     * Never null; two null inputs give an empty map.
     */
    private fun mergeMatchStats(
        currentMatchStats: MultiValueMap<Contester, MatchStatistics>?,
        serveMatchStats: MultiValueMap<Contester, MatchStatistics>?,
    ): MultiValueMap<Contester, MatchStatistics> {
        val currentResult = LinkedMultiValueMap<Contester, MatchStatistics>()

        if (currentMatchStats != null) {
            currentResult.addAll(currentMatchStats)
        }

        if (serveMatchStats != null) {
            serveMatchStats.entries.forEach { (key, statsValue) ->

                if (!currentResult.containsKey(key)) {
                    currentResult[key] = statsValue
                } else {
                    val currentValue = currentResult[key]
                    statsValue.forEach { value ->
                        if (currentValue != null && !currentValue.any { it.statType == value.statType }) {
                            currentValue.add(value)
                        }
                    }
                }
            }
        }
        return currentResult
    }

    /**
     * Saves one slot of the odds comparison: saved entries that share an (odds id, bookmaker id)
     * pair with a served entry are replaced, and the served entries are appended. Example: saved
     * [(1, b1), (2, b1)] plus served [(1, b1)'] becomes [(2, b1), (1, b1)']. Null odds leave the
     * slot unchanged; index must be 0, 1 or 2.
     */
    private fun updateServedOddsComparison(index: Int, odds: List<Odds<OddsOutcome>>?) {

        if (odds == null) {
            return
        }

        val currentFullOdds = fullOddsComparison?.get(index) ?: listOf()

        // associateBy keeps the last entry for a duplicate key, which is enough since the map only
        // serves the lookup below.
        val servedOdds = odds.associateBy { it.id to it.bookmaker?.id }
        val clearedFieldOdds = currentFullOdds.filter { servedOdds[it.id to it.bookmaker?.id] == null }

        if (fullOddsComparison == null) {
            // Three empty slots are created on first use so set(index) below stays in range.
            fullOddsComparison = mutableListOf(listOf(), listOf(), listOf())
        }
        fullOddsComparison?.set(index, clearedFieldOdds + odds)
    }

    /**
     * Each request is built by an internal open factory, so a subclass can replace any single
     * request; these take the isUpdate flag and the match, while the others use matchId or
     * stageId.
     */
    internal open fun createCommentsRequest(isUpdate: Boolean, config: FishnetConfiguration, match: Match<*, *, *, *, *>): FishnetMatchCommentsRequest {
        return FishnetMatchCommentsRequest(match, config, isUpdate, environment)
    }
    internal open fun createEventsRequest(isUpdate: Boolean, config: FishnetConfiguration, match: Match<*, *, *, *, *>): FishnetMatchTimelineRequest {
        return FishnetMatchTimelineRequest(match, config, isUpdate, modelResolver, environment)
    }

    internal open fun createInfoRequest(config: FishnetConfiguration): FishnetMatchInfoRequest {
        return FishnetMatchInfoRequest(matchId.toInt(), config, modelResolver, environment)
    }

    internal open fun createLineupsRequest(config: FishnetConfiguration, match: Match<*, *, *, *, *>): FishnetMatchLineupsRequest {
        return FishnetMatchLineupsRequest(match, config, environment, modelResolver)
    }

    internal open fun createLiveOddsRequest(config: FishnetConfiguration): FishnetLiveOddsRequest {
        return FishnetLiveOddsRequest(matchId, config)
    }

    internal open fun createLivetableRequest(
        liveTableId: Long,
        config: FishnetConfiguration,
        match: Match<*, *, *, *, *>,
    ): FishnetMatchLivetableRequest {
        return FishnetMatchLivetableRequest(match, liveTableId, config, environment, modelResolver)
    }

    internal open fun createMatchOddsRequest(config: FishnetConfiguration): FishnetMatchOddsRequest {
        return FishnetMatchOddsRequest(matchId, config)
    }

    internal open fun createMatchStatsRequest(config: FishnetConfiguration): FishnetMatchStatsRequest {
        return FishnetMatchStatsRequest(matchId, sport, config, modelResolver, environment)
    }

    internal open fun createOddsMatchRequest(oddsMatchId: Long, config: FishnetConfiguration): FishnetOddsMatchRequest {
        return FishnetOddsMatchRequest(oddsMatchId, config, modelResolver)
    }

    internal open fun createOddsTournamentRequest(config: FishnetConfiguration): FishnetOddsTournamentRequest {
        return FishnetOddsTournamentRequest(stageId, config, modelResolver)
    }

    internal open fun createPrematchOddsRequest(config: FishnetConfiguration): FishnetPrematchOddsRequest {
        return FishnetPrematchOddsRequest(matchId, config)
    }

    internal open fun createStatisticsRequest(config: FishnetConfiguration, match: Match<*, *, *, *, *>): FishnetContestStatisticsRequest {
        return FishnetContestStatisticsRequest(match, config)
    }

    internal open fun createTableSliceRequest(config: FishnetConfiguration): FishnetMatchTableSliceRequest {
        return FishnetMatchTableSliceRequest(matchId, sport, modelResolver, config, environment)
    }

    /**
     * Maps each supported sport object to its details params with every property enabled; any
     * other sport, or null, gives null.
     */
    override fun getSportSpecificDetailsParams(sport: Sport<*, *, *, *, *>?): DetailsParams<*>? = when {
        sport == Soccer -> SoccerMatchDetailsParams().all()
        sport == Basketball -> BasketballMatchDetailsParams().all()
        sport == Tennis -> TennisMatchDetailsParams().all()
        sport == IceHockey -> IceHockeyMatchDetailsParams().all()
        sport == FieldHockey -> FieldHockeyMatchDetailsParams().all()
        sport == Handball -> HandballMatchDetailsParams().all()
        sport == Pesapallo -> PesapalloMatchDetailsParams().all()
        sport == CounterStrike -> CounterStrikeMatchDetailsParams().all()
        sport == Dota -> DotaMatchDetailsParams().all()
        sport == LeagueOfLegends -> LeagueOfLegendsMatchDetailsParams().all()
        sport == TableTennis -> TableTennisMatchDetailsParams().all()
        sport == Volleyball -> VolleyballMatchDetailsParams().all()
        sport == Rugby -> RugbyMatchDetailsParams().all()
        sport == AmericanFootball -> AmericanFootballMatchDetailsParams().all()
        sport == Darts -> DartsMatchDetailsParams().all()
        sport == Baseball -> BaseballMatchDetailsParams().all()
        sport == Badminton -> BadmintonMatchDetailsParams().all()
        sport == Floorball -> FloorballMatchDetailsParams().all()
        sport == Snooker -> SnookerMatchDetailsParams().all()
        sport == Futsal -> FutsalMatchDetailsParams().all()
        sport == BeachVolley -> BeachVolleyMatchDetailsParams().all()
        sport == Bandy -> BandyMatchDetailsParams().all()
        sport == AussieRules -> AussieRulesMatchDetailsParams().all()
        sport == WaterPolo -> WaterPoloMatchDetailsParams().all()
        sport == Squash -> SquashMatchDetailsParams().all()
        sport == Speedway -> SpeedwayRaceDetailsParams().all()
        else -> null
    }


    /**
     * Loads the details for one match. Without an update every requested part is served in full
     * and the saved state is seeded; with an update lineups, staff, venue data and league tables
     * are not requested, and events, commentary, odds, statistics and the point flow are reduced
     * to what changed since earlier calls. The response carries the earliest expiry among the
     * loaded parts.
     */
    fun <D : ModelDetails> load(
        match: Match<*, *, *, *, *>?,
        isUpdate: Boolean,
        detailsParams: DetailsParams<D>,
        config: FishnetConfiguration,
    ): DetailsResponse<D> {
        // A null match yields a response without details and without expiry.
        if (match == null) return DetailsResponse(null)

        val params = detailsParams.params

        val expiries = mutableListOf<Long>()

        // Every request is submitted before any result is awaited, and submitIfRequired may return
        // null, which every later read handles with ?.
        val statisticsAsync = submitIfRequired(createStatisticsRequest(config, match), params, LoadingProperties.Statistics, LoadingProperties.PeriodDurations)
        val eventsAsync = submitIfRequired(createEventsRequest(isUpdate, config, match), params, LoadingProperties.Events, LoadingProperties.PointsFlow)
        val fullStatisticsAsync = submitIfRequired(createMatchStatsRequest(config), params, LoadingProperties.Statistics, LoadingProperties.PeriodStatistics, LoadingProperties.PlayerStatistics, LoadingProperties.PlayerPeriodStatistics, LoadingProperties.MatchStatistics)
        val oddsAsync = submitIfRequired(createPrematchOddsRequest(config), params, LoadingProperties.Odds)
        val matchOddsAsync = submitIfRequired(createMatchOddsRequest(config), params, LoadingProperties.MatchOdds)
        val liveOddsAsync = submitIfRequired(createLiveOddsRequest(config), params, LoadingProperties.LiveOdds)
        // The cast throws for a match that is not a FishnetMatch; the live table is requested only
        // for a positive liveTableId.
        val liveTableAsync = (match as FishnetMatch).liveTableId?.takeIf { it > 0 }?.let {
            submitIfRequired(createLivetableRequest(it, config, match), params, LoadingProperties.LiveRankingTable)
        }
        val commentaryAsync = submitIfRequired(createCommentsRequest(isUpdate, config, match), params, LoadingProperties.Commentary)
        // takeIf on the loader itself gives null during updates, so lineups, match info and the
        // table slice are requested only on non-update calls.
        val lineupsAsync = takeIf { !isUpdate }?.let {
           submitIfRequired(createLineupsRequest(config, match), params, LoadingProperties.Lineups, LoadingProperties.PreviousLineups)
        }
        val fishnetResponse2 = takeIf { !isUpdate }?.let {
            submitIfRequired(createInfoRequest(config), params, LoadingProperties.Staff, LoadingProperties.Attendance, LoadingProperties.Venue, LoadingProperties.Jerseys)
        }
        val fishnetResponse3 = takeIf { !isUpdate }?.let {
            submitIfRequired(createTableSliceRequest(config), params, LoadingProperties.Team1LeagueTable, LoadingProperties.Team2LeagueTable)
        }

        // These five responses are awaited first because the saved fields below depend on them.
        val commentResponse = commentaryAsync?.get()
        val eventsResponse = eventsAsync?.get()
        val oddsResponse = oddsAsync?.get()
        val matchOddsResponse = matchOddsAsync?.get()
        val liveOddsResponse = liveOddsAsync?.get()

        // collect expiries
        expiries.addAll(listOfNotNull(eventsResponse?.usedResponse?.expiryTimestamp, commentResponse?.usedResponse?.expiryTimestamp, oddsResponse?.usedResponse?.expiryTimestamp, matchOddsResponse?.usedResponse?.expiryTimestamp, liveOddsResponse?.usedResponse?.expiryTimestamp))

        // Saved responses are set only on a non-update call and only when still unset, so a later
        // full load keeps the first ones. This has to happen before getEvents, getCommentary and
        // getOdds below read the saved fields.
        if (!isUpdate) { // update saved data
            if (fullEventsResponse == null) {
                fullEventsResponse = eventsResponse?.usedResponse
            }
            if (fullCommentaryResponse == null) {
                fullCommentaryResponse = commentResponse?.usedResponse
            }
            if (fullOddsResponse == null) {
                fullOddsResponse = oddsResponse?.usedResponse
            }
            if (fullMatchOddsResponse == null) {
                fullMatchOddsResponse = matchOddsResponse?.usedResponse
            }
            if (fullLiveOddsResponse == null) {
                fullLiveOddsResponse = liveOddsResponse?.usedResponse
            }
        }

        // The remaining responses are awaited only after the saved state is seeded.
        val liveTableResponse = liveTableAsync?.get()
        val lineupsResponse = lineupsAsync?.get()
        val fullStatisticsResponse  = fullStatisticsAsync?.get()
        val statisticsResponse = statisticsAsync?.get()
        val infoResponse     = fishnetResponse2?.get()
        val tableResponse2 = fishnetResponse3?.get()
        val squads = lineupsResponse?.usedResponse

        // collect expiries
        expiries.addAll(listOfNotNull(
            squads?.expiryTimestamp,
            tableResponse2?.usedResponse?.expiryTimestamp,
            infoResponse?.usedResponse?.expiryTimestamp,
            fullStatisticsResponse?.usedResponse?.expiryTimestamp,
            liveTableResponse?.usedResponse?.expiryTimestamp,
            statisticsResponse?.usedResponse?.expiryTimestamp
        ))

        // setIfRequired passes a value through according to the given property, so data from
        // shared requests is only served for the properties the caller asked for.
        val periodDurations = setIfRequired(statisticsResponse?.usedResponse?.periodDurations, params, LoadingProperties.PeriodDurations)
        val statistics  = setIfRequired(getStatistics(statisticsResponse, isUpdate), params, LoadingProperties.Statistics)
        val periodStatistics = setIfRequired(getPeriodStatistics(statisticsResponse, isUpdate), params, LoadingProperties.PeriodStatistics)?.toMutableMap()
        // Besides returning the new events, this appends them to the saved timeline that
        // getPointFlow reads later on.
        val events = getEvents(eventsResponse, isUpdate)?.toMutableList()
        val lineups = squads?.lineups
        val prematchLineups = squads?.previousLineups
        val liveRankingTable = liveTableResponse?.usedResponse?.table
        val commentary = getCommentary(commentResponse, isUpdate)
        // Each getOdds call gets the saved response first and the loaded one second.
        val odds = getOdds(fullOddsResponse, oddsResponse, isUpdate)
        val fullOdds = getOdds(fullMatchOddsResponse, matchOddsResponse, isUpdate)
        val liveOdds = getOdds(fullLiveOddsResponse, liveOddsResponse, isUpdate)
        val team1LeagueTable = tableResponse2?.usedResponse?.team1TableItem
        val team2LeagueTable = tableResponse2?.usedResponse?.team2TableItem
        // Staff is built from the match info response, which is only requested on non-update
        // calls.
        var staff: MatchStaff? = MatchStaff(
            team1Manager = infoResponse?.usedResponse?.homeManager,
            team2Manager = infoResponse?.usedResponse?.awayManager,
            referee = infoResponse?.usedResponse?.referee,
            referees = infoResponse?.usedResponse?.referees,
            supervisor = infoResponse?.usedResponse?.supervisor,
            timeKeeper = infoResponse?.usedResponse?.timekeeper,
            secretary = infoResponse?.usedResponse?.secretary,
            officials = infoResponse?.usedResponse?.officials
        )

        // With every field null the staff is dropped, so it does not count as content in
        // FishnetRankingDetails.allEmpty.
        if (staff?.referee == null &&
            staff?.team1Manager == null &&
            staff?.team2Manager == null &&
            staff?.referees == null &&
            staff?.supervisor == null &&
            staff?.timeKeeper == null &&
            staff?.secretary == null &&
            staff?.officials == null) {
            staff = null
        }

        val stadium = infoResponse?.usedResponse?.stadium
        val attendance = infoResponse?.usedResponse?.attendance
        val jerseys = infoResponse?.usedResponse?.matchJerseys
        // These come from the full match stats request, while statistics and periodStatistics
        // above come from the contest statistics request; the two are merged later on.
        val fullStatistics = setIfRequired(getStatistics(fullStatisticsResponse, isUpdate), params, LoadingProperties.Statistics)
        val fullPeriodStatistics = setIfRequired(getPeriodStatistics(fullStatisticsResponse, isUpdate), params, LoadingProperties.PeriodStatistics)
        val playerStatistics = setIfRequired(getPlayerStatistics(fullStatisticsResponse, isUpdate), params, LoadingProperties.PlayerStatistics)
        val playerPeriodStatistics = setIfRequired(getPlayerPeriodStatistics(fullStatisticsResponse, isUpdate), params, LoadingProperties.PlayerPeriodStatistics)
        val matchStatistics = setIfRequired(getMatchStatistics(fullStatisticsResponse, isUpdate), params, LoadingProperties.MatchStatistics)

        // The timeline response may carry match data, which is merged into the caller's match when
        // it is a FishnetMatchImpl.
        val responseMatch = eventsResponse?.usedResponse?.match
        if (responseMatch != null) {
            (match as? FishnetMatchImpl)?.merge(responseMatch)
        }

        var oddsComparison = null as OddsComparison?
        if (stageId > 0) {
            // The odds comparison takes two steps, run after all other responses: the tournament
            // request maps match ids to odds match ids, then the odds match request loads the
            // comparison. Both are awaited at once.
            val oddsComparisonProperty = LoadingProperties.OddsComparison

            val oddsTournamentResponse = submitIfRequired(createOddsTournamentRequest(config), params, oddsComparisonProperty)?.get()?.usedResponse?.value

            // Without a mapping for this matchId no comparison is loaded and oddsComparison stays
            // null.
            val oddsMatchId = oddsTournamentResponse?.let { it[this.matchId] }
            if (oddsMatchId != null) {
                val oddsTournamentResponse2 = submitIfRequired(createOddsMatchRequest(oddsMatchId, config), params, oddsComparisonProperty)
                oddsComparison = getOddsComparison(oddsTournamentResponse2?.get(), isUpdate)
            }
        }

        // The details class follows the match's sport; any other sport throws NotImplementedError,
        // and the cast to the generic base type is unchecked.
        val details = when ((match as FishnetMatch).sport) {
            Soccer -> FishnetSoccerMatchDetails()
            Volleyball -> FishnetVolleyballMatchDetials()
            Rugby -> FishnetRugbyMatchDetails()
            AmericanFootball ->FishnetAmericanFootballMatchDetails ()
            Basketball -> FishnetBasketballMatchDetails()
            Handball -> FishnetHandballMatchDetails()
            IceHockey -> FishnetIceHockeyMatchDetails()
            FieldHockey -> FishnetFieldHockeyMatchDetails()
            Tennis -> FishnetTennisMatchDetails()
            TableTennis -> FishnetTableTennisMatchDetails()
            Pesapallo -> FishnetPesapalloMatchDetails()
            CounterStrike -> FishnetCounterStrikeMatchDetails()
            LeagueOfLegends -> FishnetLeagueOfLegendsMatchDetails()
            Dota -> FishnetDotaMatchDetails()
            Darts -> FishnetDartsMatchDetails()
            Baseball -> FishnetBaseballMatchDetails()
            Badminton -> FishnetBadmintonMatchDetails()
            Floorball -> FishnetFloorballMatchDetails()
            Snooker -> FishnetSnookerMatchDetails()
            Futsal -> FishnetFutsalMatchDetails()
            BeachVolley -> FishnetBeachVolleyMatchDetails()
            Bandy -> FishnetBandyMatchDetails()
            AussieRules -> FishnetAussieRulesMatchDetails()
            WaterPolo -> FishnetWaterPoloMatchDetails()
            Squash -> FishnetSquashMatchDetails()
            Speedway -> FishnetSpeedwayRaceDetails()
            else -> throw NotImplementedError("Unsupported sport: /")
        } as FishnetMatchDetails<MatchStatistics, Team<*>>

        // Period numbers from both statistics sources are combined; for each period the full match
        // stats win per statType over the contest statistics, and periods with no stats are left
        // out.
        val periodStatisticsSoFar = run {
            val periodNums = fullPeriodStatistics?.keys.orEmpty() + (periodStatistics?.keys ?: setOf())
            periodNums.mapNotNull {
                val currentStats = fullPeriodStatistics?.getOrElse(it) { null }
                val servedStats = periodStatistics?.getOrElse(it) { null }
                val stats = mergeMatchStats(currentStats, servedStats)
                (it to stats).takeIf { stats.isNotEmpty() }
            }.toMap()
        }
        details.apply {
            this.events = events as? List<Event<Team<*>>>
            // Full match statistics win per statType over the contest statistics; an empty merge
            // is stored as null.
            this.statistics = mergeMatchStats(fullStatistics, statistics).takeIf { it.isNotEmpty() } as? MultiValueMap<Team<*>, MatchStatistics>
            this.periodStatistics = periodStatisticsSoFar.takeIf { it.isNotEmpty() } as? Map<Int, MultiValueMap<Team<*>, MatchStatistics>>
            this.commentary = commentary as List<Comment<Team<*>>>?
            this.odds = odds
            this.matchOdds = fullOdds
            this.liveOdds = liveOdds
            this.playerStatistics = playerStatistics as Map<Team<*>, MultiValueMap<TeamPlayer<*>, MatchStatistics>>?
            this.playerPeriodStatistics = playerPeriodStatistics as Map<Int, Map<Team<*>, MultiValueMap<TeamPlayer<*>, MatchStatistics>>>?
            this.matchStatistics = matchStatistics
            this.periodDurations = periodDurations
            this.oddsComparison = oddsComparison
        }

        (details as? FishnetLineupsRankingDetails<MatchStatistics, Team<*>, MatchLineups<out TeamPlayer<*>, out TeamLineup<out TeamPlayer<*>>>>)?.apply {
            // Only lineups-ranking details receive these; classes extending FishnetRankingDetails
            // directly, such as the darts details, keep liveRankingTable and staff unset by this
            // method.
            this.liveRankingTable = liveRankingTable
            this.lineups = lineups
            this.previousLineups = prematchLineups
            this.staff = staff
            this.team1LeagueTable = team1LeagueTable
            this.team2LeagueTable = team2LeagueTable
        }

        (details as? FishnetTennisMatchDetails)?.apply {
            // Only tennis details get a point flow; on update it holds just the new or changed
            // groups.
            pointsFlow = getPointFlow(match, isUpdate)
        }
        // Venue, attendance and jerseys are set on every details class, but stay null on updates
        // because match info is not requested then.
        details.apply {
            this.venue = stadium
            this.attendance = attendance
            this.jerseys = jerseys
        }

        // Details without content are returned as null; the expiry is the earliest collected
        // timestamp, or 0 when no part supplied one.
        return DetailsResponse((if (!details.allEmpty()) details else null) as D?, expiries.minOrNull() ?: 0L)
    }

    /**
     * Base details holding the parts every sport shares; load fills each field and calls allEmpty
     * to decide whether to return the object.
     */
    open class FishnetMatchDetails<S : MatchStatistics, C : Team<*>>(): MatchDetails<S, C> {
        override var statistics: MultiValueMap<C, S>? = null
        override var events: List<Event<C>>? = null
        override var commentary: List<Comment<C>>? = null
        override var periodStatistics: Map<Int, MultiValueMap<C, S>>? = null
        override var odds: List<Odds<OddsOutcome>>? = null
        override var matchOdds: List<Odds<OddsOutcome>>? = null
        override var liveOdds: List<Odds<OddsOutcome>>? = null
        override var oddsComparison: OddsComparison? = null

        override var playerStatistics: Map<C, MultiValueMap<TeamPlayer<*>, S>>? = null
        override var playerPeriodStatistics: Map<Int, Map<C, MultiValueMap<TeamPlayer<*>, S>>>? = null
        override var matchStatistics: List<S>? = null
        override var periodDurations: List<Long>? = null
        override var jerseys: MatchJerseys? = null
        override var venue: Stadium? = null
        override var attendance: Int? = null

        /**
         * Returns false as soon as any list, map or the odds comparison holds content; otherwise
         * the result depends only on venue and attendance. periodDurations and jerseys are not
         * checked.
         */
        open fun allEmpty(): Boolean {
            if (events?.isEmpty() == false) return false
            if (statistics?.isEmpty() == false) return false
            if (periodStatistics?.isEmpty() == false) return false
            if (commentary?.isEmpty() == false) return false
            if (odds?.isEmpty() == false) return false
            if (matchOdds?.isEmpty() == false) return false
            if (liveOdds?.isEmpty() == false) return false
            if (!oddsComparison.isNullOrEmpty()) return false
            if (playerStatistics?.isEmpty() == false) return false
            if (playerPeriodStatistics?.isEmpty() == false) return false
            if (matchStatistics?.isEmpty() == false) return false
            if (venue == null && attendance == null) return true

            return false
        }
    }

    /**
     * Adds a live ranking table and staff, both counting as content in allEmpty.
     */
    open class FishnetRankingDetails<S : MatchStatistics, C : Team<*>>(): FishnetMatchDetails<S, C>(), RankingMatchDetails<S, C> {
        override var liveRankingTable: RankingTable<C>? = null
        override var staff: MatchStaff? = null

        override fun allEmpty(): Boolean {
            if (!super.allEmpty()) return false

            // let { true } ?: false is true exactly when the value is non-null.
            if (liveRankingTable?.let { true } ?: false) return false
            if (staff?.let { true } ?: false) return false
            return true
        }
    }

    /**
     * Adds lineups and the two teams' league table rows; in allEmpty any of them being non-null
     * counts as content.
     */
    open class FishnetLineupsRankingDetails<S : MatchStatistics, C : Team<*>, T : MatchLineups<out TeamPlayer<*>, out TeamLineup<out TeamPlayer<*>>>>(): FishnetRankingDetails<S, C>(), LineupsRankingMatchDetails<S, C, T> {
        override var lineups: T? = null
        override var previousLineups: T? = null
        override var team1LeagueTable: RankingTableItem<C>? = null
        override var team2LeagueTable: RankingTableItem<C>? = null

        override fun allEmpty(): Boolean {
            if (!super.allEmpty()) return false

            if (lineups?.let { true } ?: false) return false
            if (previousLineups?.let { true } ?: false) return false
            if (team1LeagueTable?.let { true } ?: false) return false
            if (team2LeagueTable?.let { true } ?: false) return false
            return true
        }
    }

    /**
     * Table tennis uses the plain details, so load sets no ranking, lineup or staff data on it.
     */
    class FishnetTableTennisMatchDetails() : FishnetMatchDetails<TableTennisMatchStatistics, TableTennisTeam>(), TableTennisMatchDetails

    /**
     * Beach volley gets the full lineups and ranking details.
     */
    class FishnetBeachVolleyMatchDetails() : FishnetLineupsRankingDetails<BeachVolleyMatchStatistics, BeachVolleyTeam, BeachVolleyMatchLineups>(), BeachVolleyMatchDetails

    /**
     * Tennis details add a point flow, which load sets through getPointFlow; allEmpty does not
     * look at it.
     */
    class FishnetTennisMatchDetails() : FishnetMatchDetails<TennisMatchStatistics, TennisTeam>(), TennisMatchDetails{
        override var pointsFlow: PointFlow<TennisTeam, TennisPointType>? = null
    }

    /**
     * The esports, darts, squash, snooker and speedway details extend the ranking level only, so
     * the lineups block in load does not apply to them.
     */
    class FishnetCounterStrikeMatchDetails() : FishnetRankingDetails<CounterStrikeMatchStatistics, CounterStrikeTeam>(), CounterStrikeMatchDetails
    class FishnetLeagueOfLegendsMatchDetails() : FishnetRankingDetails<LeagueOfLegendsMatchStatistics, LeagueOfLegendsTeam>(), LeagueOfLegendsMatchDetails
    class FishnetDotaMatchDetails() : FishnetRankingDetails<DotaMatchStatistics, DotaTeam>(), DotaMatchDetails
    class FishnetDartsMatchDetails() :  FishnetRankingDetails<DartsMatchStatistics, DartsTeam>(), DartsMatchDetails
    /**
     * Badminton uses the plain details like table tennis.
     */
    class FishnetBadmintonMatchDetails() : FishnetMatchDetails<BadmintonMatchStatistics, BadmintonTeam>(), BadmintonMatchDetails
    class FishnetSquashMatchDetails() : FishnetRankingDetails<SquashMatchStatistics, SquashTeam>(), SquashMatchDetails
    class FishnetSnookerMatchDetails() : FishnetRankingDetails<SnookerMatchStatistics, SnookerTeam>(), SnookerMatchDetails
    class FishnetSpeedwayRaceDetails() : FishnetRankingDetails<SpeedwayRaceStatistics, SpeedwayTeam>(), SpeedwayRaceDetails

    /**
     * ballCoordinate here and in the classes below is declared with a null default and is not
     * assigned by load.
     */
    class FishnetSoccerMatchDetails() : FishnetLineupsRankingDetails<SoccerMatchStatistics, SoccerTeam, SoccerMatchLineups>(), SoccerMatchDetails {
        override var ballCoordinate: ContesterCoordinate<SoccerTeam>? = null
    }
    class FishnetIceHockeyMatchDetails() : FishnetLineupsRankingDetails<IceHockeyMatchStatistics, IceHockeyTeam, IceHockeyMatchLineups>(), IceHockeyMatchDetails{
        override var ballCoordinate: ContesterCoordinate<IceHockeyTeam>? = null
    }
    class FishnetFieldHockeyMatchDetails() : FishnetLineupsRankingDetails<FieldHockeyMatchStatistics, FieldHockeyTeam, FieldHockeyMatchLineups>(), FieldHockeyMatchDetails{
        override var ballCoordinate: ContesterCoordinate<FieldHockeyTeam>? = null
    }

    class FishnetBandyMatchDetails() : FishnetLineupsRankingDetails<BandyMatchStatistics, BandyTeam, BandyMatchLineups>(), BandyMatchDetails {
        override var ballCoordinate: ContesterCoordinate<BandyTeam>? = null
    }

    class FishnetFloorballMatchDetails() : FishnetLineupsRankingDetails<FloorballMatchStatistics, FloorballTeam, FloorballMatchLineups>(), FloorballMatchDetails {
        override var ballCoordinate: ContesterCoordinate<FloorballTeam>? = null
    }

    class FishnetFutsalMatchDetails(): FishnetLineupsRankingDetails<FutsalMatchStatistics, FutsalTeam, FutsalMatchLineups>(), FutsalMatchDetails {
        override var ballCoordinate: ContesterCoordinate<FutsalTeam>? = null
    }


    class FishnetBasketballMatchDetails() : FishnetLineupsRankingDetails<BasketballMatchStatistics, BasketballTeam, BasketballMatchLineups> (), BasketballMatchDetails{
        override var ballCoordinate: ContesterCoordinate<BasketballTeam>? = null
    }

    /**
     * These sports use the full lineups and ranking details without further fields.
     */
    class FishnetHandballMatchDetails() : FishnetLineupsRankingDetails<HandballMatchStatistics, HandballTeam, HandballMatchLineups>(), HandballMatchDetails
    class FishnetPesapalloMatchDetails() : FishnetLineupsRankingDetails<PesapalloMatchStatistics, PesapalloTeam, PesapalloMatchLineups>(), PesapalloMatchDetails
    class FishnetRugbyMatchDetails() : FishnetLineupsRankingDetails<RugbyMatchStatistics, RugbyTeam, RugbyMatchLineups>(), RugbyMatchDetails
    class FishnetAmericanFootballMatchDetails() : FishnetLineupsRankingDetails<AmericanFootballMatchStatistics, AmericanFootballTeam, AmericanFootballMatchLineups>(), AmericanFootballMatchDetails
    /**
     * FishnetVolleyballMatchDetials is the class load picks for Volleyball.
     */
    class FishnetVolleyballMatchDetials() : FishnetLineupsRankingDetails<VolleyballMatchStatistics, VolleyballTeam, VolleyballMatchLineups>(), VolleyballMatchDetails
    class FishnetBaseballMatchDetails() : FishnetLineupsRankingDetails<BaseballMatchStatistics, BaseballTeam, BaseballMatchLineups>(), BaseballMatchDetails
    class FishnetAussieRulesMatchDetails() : FishnetLineupsRankingDetails<AussieRulesMatchStatistics, AussieRulesTeam, AussieRulesMatchLineups>(), AussieRulesMatchDetails

    /**
     * Water polo also uses the full lineups and ranking details.
     */
    class FishnetWaterPoloMatchDetails() : FishnetLineupsRankingDetails<WaterPoloMatchStatistics, WaterPoloTeam, WaterPoloMatchLineups>(), WaterPoloMatchDetails
}
