/*
 * Loads the details of one team-sport player and builds them into a details object for that
 * player's sport. The load method always submits a player-facts request keyed by the player id.
 * When the player is a FishnetTennisTeamPlayer, it also submits four requests keyed by the
 * player's teamId: team info, next matches, last matches and surface stats. It then waits on each
 * future and copies the responses into a new details object chosen by sport. It returns that
 * object with the earliest expiry among the responses. FishnetTeamPlayerDetails and its per-sport
 * subclasses are the mutable holders that load fills, and getSportSpecificDetailsParams gives the
 * full parameter set for each sport.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerRole
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.core.model.teammodels.TeamTournament
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics
import ag.sportradar.sdk.core.response.ContestsResponse
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetTennisTeamPlayer
import ag.sportradar.sdk.fishnet.request.FishnetPlayerFactsRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamInfoRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamLastNextMatchesRequest
import ag.sportradar.sdk.fishnet.request.team.MatchesLoadType
import ag.sportradar.sdk.fishnet.request.team.TeamInfoResponse
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisTeamSurfaceStatsRequest
import ag.sportradar.sdk.fishnet.request.tennis.TeamSurfaceStatsResponse
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerStatistics
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeason
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournament
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerStatistics
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeason
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTournament
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerDetails
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerStatistics
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeason
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournament
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerDetails
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerStatistics
import ag.sportradar.sdk.sports.model.bandy.BandySeason
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTournament
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerStatistics
import ag.sportradar.sdk.sports.model.baseball.BaseballSeason
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTournament
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerStatistics
import ag.sportradar.sdk.sports.model.basketball.BasketballSeason
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTournament
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerDetails
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerStatistics
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleySeason
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournament
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikePlayerDetails
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikePlayerDetailsParams
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSeason
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTournament
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsPlayerDetails
import ag.sportradar.sdk.sports.model.darts.DartsPlayerDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsPlayerStatistics
import ag.sportradar.sdk.sports.model.darts.DartsSeason
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import ag.sportradar.sdk.sports.model.darts.DartsTournament
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaPlayerDetails
import ag.sportradar.sdk.sports.model.dota.DotaPlayerDetailsParams
import ag.sportradar.sdk.sports.model.dota.DotaSeason
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.dota.DotaTournament
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatch
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerDetails
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerStatistics
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeySeason
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTournament
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerStatistics
import ag.sportradar.sdk.sports.model.floorball.FloorballSeason
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.floorball.FloorballTournament
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerStatistics
import ag.sportradar.sdk.sports.model.futsal.FutsalSeason
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.futsal.FutsalTournament
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballPlayerDetails
import ag.sportradar.sdk.sports.model.handball.HandballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballPlayerStatistics
import ag.sportradar.sdk.sports.model.handball.HandballSeason
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.handball.HandballTournament
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerStatistics
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeason
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournament
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsPlayerDetails
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsPlayerDetailsParams
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSeason
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTournament
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayerDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayerDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayerStatistics
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeason
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournament
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerDetails
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerStatistics
import ag.sportradar.sdk.sports.model.rugby.RugbySeason
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.rugby.RugbyTournament
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerDetails
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerStatistics
import ag.sportradar.sdk.sports.model.snooker.SnookerSeason
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.snooker.SnookerTournament
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerStatistics
import ag.sportradar.sdk.sports.model.soccer.SoccerSeason
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.soccer.SoccerTournament
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDriverDetails
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDriverDetailsParams
import ag.sportradar.sdk.sports.model.speedway.SpeedwayDriverStatistics
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySeason
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTournament
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashPlayerDetails
import ag.sportradar.sdk.sports.model.squash.SquashPlayerDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashPlayerStatistics
import ag.sportradar.sdk.sports.model.squash.SquashSeason
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.squash.SquashTournament
import ag.sportradar.sdk.sports.model.tennis.PreferredHand
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisGround
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerDetails
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics
import ag.sportradar.sdk.sports.model.tennis.TennisRanking
import ag.sportradar.sdk.sports.model.tennis.TennisSeason
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTeamRank
import ag.sportradar.sdk.sports.model.tennis.TennisTournament
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerStatistics
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeason
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournament
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerStatistics
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeason
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournament

import java.util.Calendar

/**
 * Binds one player to the resolver and environment that every request it builds receives. The
 * executor is passed on to AbstractDetailsLoader, which provides the submitIfRequired and
 * setIfRequired helpers that load relies on. The sport is read once from the player at
 * construction. That sport drives the when branches in both load and
 * getSportSpecificDetailsParams, so one instance serves exactly one player.
 */
internal class TeamPlayerDetailsLoader(
    private val player: TeamPlayer<*>,
    val modelResolver: CrossRequestModelResolver,
    executor: ExecutorWrapper,
    private val environment: LoadableEnvironment
) : AbstractDetailsLoader(executor) {

    /**
     * Fixed from the player rather than from the params passed to load, so the details class built
     * in load always matches the player's own sport.
     */
    override val sport: Sport<*, *, *, *, *> = player.sport

    /**
     * Maps the sport object to its own details-params type and calls all() on it, so that every
     * property of that sport's details is requested. Tennis has no branch here, so for Tennis, as
     * for a null or unlisted sport, the result is null. This holds even though load does build
     * tennis details.
     */
    override fun getSportSpecificDetailsParams(sport: Sport<*, *, *, *, *>?): DetailsParams<*>?=
        when (sport) {
            Soccer -> SoccerPlayerDetailsParams().all()
            Basketball -> BasketballPlayerDetailsParams().all()
            Handball -> HandballPlayerDetailsParams().all()
            IceHockey -> IceHockeyPlayerDetailsParams().all()
            FieldHockey -> FieldHockeyPlayerDetailsParams().all()
            Pesapallo -> PesapalloPlayerDetailsParams().all()
            CounterStrike -> CounterStrikePlayerDetailsParams().all()
            Dota -> DotaPlayerDetailsParams().all()
            LeagueOfLegends -> LeagueOfLegendsPlayerDetailsParams().all()
            Volleyball -> VolleyballPlayerDetailsParams().all()
            Rugby -> RugbyPlayerDetailsParams().all()
            AmericanFootball -> AmericanFootballPlayerDetailsParams().all()
            Darts -> DartsPlayerDetailsParams().all()
            Baseball -> BaseballPlayerDetailsParams().all()
            Badminton -> BadmintonPlayerDetailsParams().all()
            Floorball -> FloorballPlayerDetailsParams().all()
            Snooker -> SnookerPlayerDetailsParams().all()
            Futsal -> FutsalPlayerDetailsParams().all()
            BeachVolley -> BeachVolleyPlayerDetailsParams().all()
            Bandy -> BandyPlayerDetailsParams().all()
            AussieRules -> AussieRulesPlayerDetailsParams().all()
            WaterPolo -> WaterPoloPlayerDetailsParams().all()
            Squash -> SquashPlayerDetailsParams().all()
            // Speedway uses driver params rather than player params, matching the driver details
            // class that load builds for Speedway.
            Speedway -> SpeedwayDriverDetailsParams().all()
            else -> null
        }

    /**
     * Builds the details for the player and blocks until every submitted request has answered.
     * detailsParams.params is the set of requested properties; each submission and each field copy
     * below is checked against it. The cast to CD on return is unchecked, because generics are
     * erased. If the caller's CD does not match the class chosen for sport, the mismatch shows up
     * only where the caller uses the result, not here.
     */
    fun <CD : ModelDetails> load(detailsParams: DetailsParams<CD>, config: FishnetConfiguration): DetailsResponse<CD> {
        val params = detailsParams.params
        // The value of the "NextMatches" attribute sets how many upcoming matches to request. A
        // missing attribute, or a value that is not an Int, gives a null count, and that null is
        // passed to the request unchanged.
        val nextMatchesAttribute = detailsParams.paramAttributes.getFirst("NextMatches")
        val nextMatchesCount = nextMatchesAttribute?.value as? Int
        // Same rule for past matches: for example, an attribute value of 5 gives a count of 5,
        // while a String value of "5" gives null, because as? Int does not convert it.
        val lastMatchesAttribute = detailsParams.paramAttributes.getFirst("LastMatches")
        val lastMatchesCount = lastMatchesAttribute?.value as? Int
        // The six properties that the player-facts request serves. The same six are later copied
        // from the facts response into the common fields in the final apply block, each under its
        // own property.
        val playerProperties = arrayOf(
            LoadingProperties.TotalStats,
            LoadingProperties.TeamStatistics,
            LoadingProperties.Seasons,
            LoadingProperties.Tournaments,
            LoadingProperties.Teams,
            LoadingProperties.Roles
        )
        // Properties served by the tennis team-info request: TeamDetailsLoader's tennis info
        // params, plus manager, stages and competitions. Those three tennis fields are also filled
        // from the team-info response, so requesting any one of them must also lead to this
        // request being submitted.
        val playerTennisInfoProperties = TeamDetailsLoader.tennisInfoParams + setOf(
            TeamDetailsLoader.managerProperty,
            LoadingProperties.Stages,
            LoadingProperties.Competitions
        )

        // Keyed by player.id and built for every sport, unlike the tennis requests below, which
        // use teamId.
        val request = FishnetPlayerFactsRequest(player.id, player.sport, config, modelResolver, environment)
        // The future is nullable and is read with ?. below, so when no future comes back for this
        // request, every value taken from the facts response is null.
        val playerFuture = submitIfRequired(
            request,
            params,
            *playerProperties
        )
        // Declared without initializers and assigned exactly once in each branch of the if below,
        // which lets them stay vals. All four are null for any player that is not a tennis team
        // player.
        val tennisInfoFuture: CachedFuture<TeamInfoResponse<out Team<*>>>?
        val nextMatchesFuture: CachedFuture<ContestsResponse<out Contest<*, *, *, *>>>?
        val lastMatchesFuture: CachedFuture<ContestsResponse<out Contest<*, *, *, *>>>?
        val singlesSurfaceStatsFuture: CachedFuture<TeamSurfaceStatsResponse>?
        if (player is FishnetTennisTeamPlayer) {
            // Team info supplies the personal tennis fields, the rankings, the ground stats, the
            // stages, the manager and, indirectly, the competitions.
            tennisInfoFuture = submitIfRequired(
                FishnetTeamInfoRequest<Team<*>>(player.teamId, player.sport, config, modelResolver, environment),
                params,
                *playerTennisInfoProperties.toTypedArray()
            )
            // The upcoming matches of the player's team, limited by nextMatchesCount, and tied to
            // the single NextMatches property.
            nextMatchesFuture = submitIfRequired(
                FishnetTeamLastNextMatchesRequest(
                    player.teamId,
                    player.sport,
                    MatchesLoadType.Next,
                    nextMatchesCount,
                    config,
                    modelResolver,
                    environment
                ),
                params,
                LoadingProperties.NextMatches
            )
            // The past matches of the player's team, limited by lastMatchesCount, and tied to the
            // single LastMatches property.
            lastMatchesFuture = submitIfRequired(
                FishnetTeamLastNextMatchesRequest(
                    player.teamId,
                    player.sport,
                    MatchesLoadType.Last,
                    lastMatchesCount,
                    config,
                    modelResolver,
                    environment
                ),
                params,
                LoadingProperties.LastMatches
            )
            // One surface-stats request serves six properties: surface stats and ranking by year,
            // each for singles, doubles and mixed. Despite the future's name, its response is read
            // for all three kinds below.
            singlesSurfaceStatsFuture = submitIfRequired(
                FishnetTennisTeamSurfaceStatsRequest(player.teamId, config),
                params,
                LoadingProperties.SinglesSurfaceStats,
                LoadingProperties.DoublesSurfaceStats,
                LoadingProperties.MixedSurfaceStats,
                LoadingProperties.SinglesRankingByYear,
                LoadingProperties.DoublesRankingByYear,
                LoadingProperties.MixedRankingByYear
            )
        } else {
            // Non-tennis players make only the facts request; these nulls give null responses and
            // null expiry entries further down.
            tennisInfoFuture = null
            nextMatchesFuture = null
            lastMatchesFuture = null
            singlesSurfaceStatsFuture = null
        }
        // Every request is submitted before this first get, so no submission waits on another
        // request's result. The gets then block in this order, and usedResponse from each result
        // is what the fields below are built from.
        val playerFacts = playerFuture?.get()?.usedResponse
        val tennisInfo = tennisInfoFuture?.get()?.usedResponse
        val nextMatches = nextMatchesFuture?.get()?.usedResponse
        val lastMatches = lastMatchesFuture?.get()?.usedResponse
        val singlesSurfaceStats = singlesSurfaceStatsFuture?.get()?.usedResponse

        // A null entry stands for a request that was not made or that gave no response; such
        // entries are dropped before the minimum is taken.
        val expiryTimestamps = listOf(
            playerFacts?.expiryTimestamp,
            tennisInfo?.expiryTimestamp,
            nextMatches?.expiryTimestamp,
            lastMatches?.expiryTimestamp,
            singlesSurfaceStats?.expiryTimestamp
        )

        // Picks the concrete details class by sport. Only the Tennis branch fills sport-specific
        // fields here. Every other branch returns an empty holder that receives just the common
        // fields in the apply after the cast.
        val details = (when (sport) {
            Soccer -> FishnetSoccerPlayerDetails()
            Basketball -> FishnetBasketballPlayerDetails()
            Handball -> FishnetHandballPlayerDetails()
            IceHockey -> FishnetIceHockeyPlayerDetails()
            FieldHockey -> FishnetFieldHockeyPlayerDetails()
            Volleyball -> FishnetVolleyballPlayerDetails()
            Rugby -> FishnetRugbyPlayerDetails()
            AmericanFootball -> FishnetAmericanFootballPlayerDetails()
            Tennis -> {
                FishnetTennisPlayerDetails().apply {
                    // The personal fields are copied only when the team-info response carries
                    // tennisTeamInfo; otherwise they keep their null defaults.
                    tennisInfo?.tennisTeamInfo?.let { info ->
                        yearTurnedPro = info.yearTurnedPro
                        birthDate = info.birthDate
                        nationality = info.nationality
                        height = info.height
                        weight = info.weight
                        favouriteSurface = info.favouriteSurface
                        highestSinglesRanking = info.highestSinglesRanking
                        highestDoublesRanking = info.highestDoublesRanking
                        preferredHand = info.preferredHand
                        ageTurnedPro = info.ageTurnedPro
                        ageStarted = info.ageStarted
                        groundStats = info.groundStats
                        singlesRanking = info.singlesRanking
                        doublesRanking = info.doublesRanking
                        // The doubles tournaments from team info become the initial stages list.
                        // If the value is not a List, as? gives null; element types are not
                        // checked at runtime, because of erasure.
                        stages = (info.doublesTournaments as? List<TennisTournamentStage>)
                            .setIfRequired(params, LoadingProperties.Stages, LoadingProperties.Competitions)
                    }
                    // Stages of the team info are appended to the doubles tournament stages
                    ((tennisInfo?.stages as? List<TennisTournamentStage>)
                        .setIfRequired(params, LoadingProperties.Stages, LoadingProperties.Competitions))?.let { list ->
                        stages = stages?.toMutableList()?.apply {
                            // The existing list is copied with toMutableList before the append, so
                            // the list taken from the response is not changed. For example,
                            // doubles stages [A, B] plus team-info stages [C] give [A, B, C]. If
                            // stages was still null, the list is just [C].
                            addAll(list)
                        } ?: list
                    }
                    // Competitions are derived from the final stages rather than read from the
                    // response: each stage's parent, in order, with duplicates removed and
                    // parentless stages skipped. For example, stages A, B and C with parents X, X
                    // and Y give [X, Y].
                    competitions = (stages?.asSequence()?.mapNotNull { it.parent }?.distinct()?.toList()
                        as? List<TennisTournament>)
                        .setIfRequired(params, LoadingProperties.Competitions)
                    // Manager comes from the top-level team-info response, not from
                    // tennisTeamInfo, so it is set even when tennisTeamInfo is absent.
                    manager = tennisInfo?.manager.setIfRequired(params, TeamDetailsLoader.managerProperty)
                    // Matches are assigned without setIfRequired. Each value is present only if
                    // its request was submitted, and as? checks only that contests is a List.
                    this.lastMatches = lastMatches?.contests as? List<TennisMatch>
                    this.nextMatches = nextMatches?.contests as? List<TennisMatch>
                    // The surface-stats response holds six parts: singles, doubles and mixed
                    // surface stats, and the matching ranking maps. Each part is copied under its
                    // own property.
                    this.singlesSurfaceStats =
                        singlesSurfaceStats?.singles.setIfRequired(params, LoadingProperties.SinglesSurfaceStats)
                    doublesSurfaceStats =
                        singlesSurfaceStats?.doubles.setIfRequired(params, LoadingProperties.DoublesSurfaceStats)
                    mixedSurfaceStats =
                        singlesSurfaceStats?.mixed.setIfRequired(params, LoadingProperties.MixedSurfaceStats)
                    // The ranking maps come from the same surface-stats response as the surface
                    // stats, so they share its expiry timestamp in the minimum computed above.
                    singlesRankingByYear =
                        singlesSurfaceStats?.singlesRanking.setIfRequired(params, LoadingProperties.SinglesRankingByYear)
                    doublesRankingByYear =
                        singlesSurfaceStats?.doublesRanking.setIfRequired(params, LoadingProperties.DoublesRankingByYear)
                    mixedRankingByYear =
                        singlesSurfaceStats?.mixedRanking.setIfRequired(params, LoadingProperties.MixedRankingByYear)

                }
            }
            Pesapallo -> FishnetPesapalloPlayerDetails()
            CounterStrike -> FishnetCounterStrikePlayerDetails()
            Dota -> FishnetDotaPlayerDetails()
            LeagueOfLegends -> FishnetLeagueOfLegendsPlayerDetails()
            Darts -> FishnetDartsPlayerDetails()
            Baseball -> FishnetBaseballPlayerDetails()
            Badminton -> FishnetBadmintonPlayerDetails()
            Floorball -> FishnetFloorballPlayerDetails()
            Snooker -> FishnetSnookerPlayerDetails()
            Futsal -> FishnetFutsalPlayerDetails()
            BeachVolley -> FishnetBeachVolleyPlayerDetails()
            Bandy -> FishnetBandyPlayerDetails()
            AussieRules -> FishnetAussieRulesPlayerDetails()
            WaterPolo -> FishnetWaterPoloPlayerDetails()
            Squash -> FishnetSquashPlayerDetails()
            // Speedway builds a driver-details class, matching the driver params chosen in
            // getSportSpecificDetailsParams.
            Speedway -> FishnetSpeedwayDriverDetails()
            else -> throw NotImplementedError("Unsupported sport: /")
        } as FishnetTeamPlayerDetails<Match<Team<*>, *, *, *, *>, Team<*>, TeamSeason<*, *>, TeamTournament<*, *, *>, PlayerStatistics>).apply {
            // The cast above uses broad type arguments so that these assignments compile for every
            // sport. The values from the facts response are not checked against the concrete
            // sport's element types. A null at any step of playerFacts.playerData.data passes null
            // into setIfRequired.
            totalStats = playerFacts?.playerData?.data?.totalStats.setIfRequired(params, LoadingProperties.TotalStats)

            teamStatistics=
                playerFacts?.playerData?.data?.teamStats.setIfRequired(params, LoadingProperties.TeamStatistics)

            // Seasons, teams and roles come from the same facts data as the stats, so all six
            // common fields reflect one facts response.
            seasons = playerFacts?.playerData?.data?.seasons.setIfRequired(params, LoadingProperties.Seasons)

            // Unlike the other common fields, tournaments needs an explicit cast to
            // List<TeamTournament<*, *, *>>? to fit the field's type under the broad cast.
            tournaments = playerFacts?.playerData?.data?.tournaments.setIfRequired(params, LoadingProperties.Tournaments) as List<TeamTournament<*, *, *>>?

            teams = playerFacts?.playerData?.data?.teams.setIfRequired(params, LoadingProperties.Teams)

            // Roles pair the player with teams through TeamPlayerRole and are copied under the
            // Roles property, the last of the six in playerProperties.
            roles = playerFacts?.playerData?.data?.roles.setIfRequired(params, LoadingProperties.Roles)
        }

        // The expiry is the earliest non-null timestamp among the responses, so the combined
        // result expires along with its first-expiring part; with no timestamps at all it is 0.
        // For example, facts 5000, team info 3000 and the other three null give 3000.
        return DetailsResponse(
            details as CD,
            expiryTimestamps.filterNotNull().minOrNull() ?: 0
        )
    }

    /**
     * A mutable holder behind every per-sport details class. Its six common fields start at null
     * and are set only by load. The type parameters tie the match, team, season, tournament and
     * statistics types of one sport together, so that for example seasons and teamStatistics share
     * the same season type.
     */
    abstract class FishnetTeamPlayerDetails<
            C : Match<T, *, *, *, *>,
            T : Team<*>,
            S : TeamSeason<out C, *>,
            TOUR : TeamTournament<out C, out T, *>,
            STAT : PlayerStatistics>
        : TeamPlayerDetails<C, T, S, TOUR, STAT> {

        override var totalStats: List<STAT>? = null
        /**
         * Nested first by team, then by season, with a list of statistics entries for each pair.
         */
        override var teamStatistics: Map<T, Map<S, List<STAT>>>? = null
        override var seasons: List<S>? = null
        override var tournaments: List<TOUR>? = null
        override var teams: List<T>? = null
        /**
         * Roles use the same team type T as teams and teamStatistics.
         */
        override var roles: List<TeamPlayerRole<T>>? = null
    }

    /**
     * Like the other per-sport subclasses below, it adds no state of its own. It only binds the
     * base's type parameters and implements the sport's details interface, so load can return it
     * as that interface.
     */
    class FishnetSoccerPlayerDetails :
        FishnetTeamPlayerDetails<SoccerMatch, SoccerTeam, SoccerSeason, SoccerTournament, SoccerPlayerStatistics>(), SoccerPlayerDetails

    class FishnetBasketballPlayerDetails :
        FishnetTeamPlayerDetails<BasketballMatch, BasketballTeam, BasketballSeason, BasketballTournament, BasketballPlayerStatistics>(),
        BasketballPlayerDetails

    class FishnetHandballPlayerDetails :
        FishnetTeamPlayerDetails<HandballMatch, HandballTeam, HandballSeason, HandballTournament, HandballPlayerStatistics>(),
        HandballPlayerDetails

    class FishnetIceHockeyPlayerDetails :
        FishnetTeamPlayerDetails<IceHockeyMatch, IceHockeyTeam, IceHockeySeason, IceHockeyTournament, IceHockeyPlayerStatistics>(),
        IceHockeyPlayerDetails

    class FishnetFieldHockeyPlayerDetails :
        FishnetTeamPlayerDetails<FieldHockeyMatch, FieldHockeyTeam, FieldHockeySeason, FieldHockeyTournament, FieldHockeyPlayerStatistics>(),
        FieldHockeyPlayerDetails

    /**
     * Adds the tennis-only fields, all null by default. Load fills them only in its Tennis branch,
     * from the team-info, matches and surface-stats responses.
     */
    class FishnetTennisPlayerDetails :
        FishnetTeamPlayerDetails<TennisMatch, TennisTeam, TennisSeason, TennisTournament, TennisPlayerStatistics>(),
        TennisPlayerDetails {

        /**
         * Set from the top-level team-info response under TeamDetailsLoader.managerProperty.
         */
        override var manager: Manager? = null
        override var yearTurnedPro: Int? = null
        override var birthDate: Calendar? = null
        override var nationality: Country? = null
        override var height: Int? = null
        override var weight: Int? = null
        override var favouriteSurface: TennisGround? = null
        override var highestSinglesRanking: TennisRanking? = null
        override var highestDoublesRanking: TennisRanking? = null
        override var preferredHand: PreferredHand? = null
        override var ageTurnedPro: Int? = null
        override var ageStarted: Int? = null
        override var groundStats: Map<TennisGround, List<TennisPlayerStatistics>>? = null
        override var singlesRanking: TennisTeamRank? = null
        override var doublesRanking: TennisTeamRank? = null
        /**
         * Built as the doubles tournaments from team info followed by the team-info stages. It is
         * the only source for competitions.
         */
        override var stages: List<TennisTournamentStage>? = null
        override var lastMatches: List<TennisMatch>? = null
        override var nextMatches: List<TennisMatch>? = null
        /**
         * Always derived from stages in load, so it is null or empty whenever stages is.
         */
        override var competitions: List<TennisTournament>? = null
        /**
         * Keyed first by an Int, then by ground, with a list of statistics for each. The doubles
         * and mixed maps below share this shape.
         */
        override var singlesSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>? = null
        override var doublesSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>? = null
        override var mixedSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>? = null
        /**
         * Filled from the same surface-stats response as the three surface-stats maps above, like
         * the doubles and mixed ranking maps.
         */
        override var singlesRankingByYear: Map<Int, Int>? = null
        override var doublesRankingByYear: Map<Int, Int>? = null
        override var mixedRankingByYear: Map<Int, Int>? = null
    }

    class FishnetPesapalloPlayerDetails :
        FishnetTeamPlayerDetails<PesapalloMatch, PesapalloTeam, PesapalloSeason, PesapalloTournament, PesapalloPlayerStatistics>(),
        PesapalloPlayerDetails

    /**
     * Counter-Strike binds the generic PlayerStatistics as its statistics type, as do Dota and
     * League of Legends below, instead of a sport-specific statistics class.
     */
    class FishnetCounterStrikePlayerDetails :
        FishnetTeamPlayerDetails<CounterStrikeMatch, CounterStrikeTeam, CounterStrikeSeason, CounterStrikeTournament, PlayerStatistics>(),
        CounterStrikePlayerDetails

    class FishnetDotaPlayerDetails :
        FishnetTeamPlayerDetails<DotaMatch, DotaTeam, DotaSeason, DotaTournament, PlayerStatistics>(),
        DotaPlayerDetails

    class FishnetLeagueOfLegendsPlayerDetails :
        FishnetTeamPlayerDetails<LeagueOfLegendsMatch, LeagueOfLegendsTeam, LeagueOfLegendsSeason, LeagueOfLegendsTournament, PlayerStatistics>(),
        LeagueOfLegendsPlayerDetails

    class FishnetVolleyballPlayerDetails :
        FishnetTeamPlayerDetails<VolleyballMatch, VolleyballTeam, VolleyballSeason, VolleyballTournament, VolleyballPlayerStatistics>(),
        VolleyballPlayerDetails

    class FishnetRugbyPlayerDetails :
        FishnetTeamPlayerDetails<RugbyMatch, RugbyTeam, RugbySeason, RugbyTournament, RugbyPlayerStatistics>(),
        RugbyPlayerDetails

    class FishnetAmericanFootballPlayerDetails :
        FishnetTeamPlayerDetails<AmericanFootballMatch, AmericanFootballTeam, AmericanFootballSeason, AmericanFootballTournament, AmericanFootballPlayerStatistics>(),
        AmericanFootballPlayerDetails

    class FishnetDartsPlayerDetails :
        FishnetTeamPlayerDetails<DartsMatch, DartsTeam, DartsSeason, DartsTournament,  DartsPlayerStatistics>(),
        DartsPlayerDetails

    class FishnetBaseballPlayerDetails :
        FishnetTeamPlayerDetails<BaseballMatch, BaseballTeam, BaseballSeason, BaseballTournament, BaseballPlayerStatistics>(),
        BaseballPlayerDetails

    class FishnetBadmintonPlayerDetails :
        FishnetTeamPlayerDetails<BadmintonMatch, BadmintonTeam, BadmintonSeason, BadmintonTournament, BadmintonPlayerStatistics>(),
        BadmintonPlayerDetails

    class FishnetFloorballPlayerDetails :
        FishnetTeamPlayerDetails<FloorballMatch, FloorballTeam, FloorballSeason, FloorballTournament,  FloorballPlayerStatistics>(),
        FloorballPlayerDetails

    class FishnetSnookerPlayerDetails :
        FishnetTeamPlayerDetails<SnookerMatch, SnookerTeam, SnookerSeason, SnookerTournament,  SnookerPlayerStatistics>(),
        SnookerPlayerDetails

    class FishnetFutsalPlayerDetails :
        FishnetTeamPlayerDetails<FutsalMatch, FutsalTeam, FutsalSeason, FutsalTournament, FutsalPlayerStatistics>(),
        FutsalPlayerDetails

    class FishnetBeachVolleyPlayerDetails :
        FishnetTeamPlayerDetails<BeachVolleyMatch, BeachVolleyTeam, BeachVolleySeason, BeachVolleyTournament,  BeachVolleyPlayerStatistics>(),
        BeachVolleyPlayerDetails

    class FishnetBandyPlayerDetails :
        FishnetTeamPlayerDetails<BandyMatch, BandyTeam, BandySeason, BandyTournament,  BandyPlayerStatistics>(),
        BandyPlayerDetails

    class FishnetAussieRulesPlayerDetails:
        FishnetTeamPlayerDetails<AussieRulesMatch, AussieRulesTeam, AussieRulesSeason, AussieRulesTournament,  AussieRulesPlayerStatistics>(),
        AussieRulesPlayerDetails

    /**
     * Speedway binds SpeedwayRace as its match type and driver statistics as its statistics type,
     * so its common fields hold races rather than matches.
     */
    class FishnetSpeedwayDriverDetails:
        FishnetTeamPlayerDetails<SpeedwayRace, SpeedwayTeam, SpeedwaySeason, SpeedwayTournament,  SpeedwayDriverStatistics>(),
        SpeedwayDriverDetails


    /**
     * Built by load's WaterPolo branch, with only the common fields set from the facts response.
     */
    class FishnetWaterPoloPlayerDetails:
        FishnetTeamPlayerDetails<WaterPoloMatch, WaterPoloTeam, WaterPoloSeason, WaterPoloTournament,  WaterPoloPlayerStatistics>(),
        WaterPoloPlayerDetails

    /**
     * Built by load's Squash branch, with only the common fields set from the facts response.
     */
    class FishnetSquashPlayerDetails:
        FishnetTeamPlayerDetails<SquashMatch, SquashTeam, SquashSeason, SquashTournament,  SquashPlayerStatistics>(),
        SquashPlayerDetails

}
