/*
 * Builds the details model for one team by sending up to five remote requests through the
 * inherited executor helpers and merging their responses into a mutable details object chosen by
 * the team's sport. load submits every request first, each one checked against the loading
 * properties in the caller's DetailsParams. It then blocks on the futures in turn, creates the
 * details holder for the sport, and copies in matches, manager, stages, competitions, squad data
 * and, for tennis only, player profile and surface statistics. The nested Fishnet*TeamDetails
 * classes are plain holders whose nullable fields start empty and are written by load after
 * construction. The expiry returned with the details is the earliest one among the responses that
 * came back.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.ExecutorWrapper
import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Stadium
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamDetails
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerRole
import ag.sportradar.sdk.core.response.ContestsResponse
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.core.response.SquadResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamInfoRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamLastNextMatchesRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTeamSquadRequest
import ag.sportradar.sdk.fishnet.request.team.FishnetTennisTeamInfo
import ag.sportradar.sdk.fishnet.request.team.MatchesLoadType
import ag.sportradar.sdk.fishnet.request.team.TeamInfoResponse
import ag.sportradar.sdk.fishnet.request.tennis.FishnetTennisTeamSurfaceStatsRequest
import ag.sportradar.sdk.fishnet.request.tennis.TeamSurfaceStatsResponse
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayer
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballStage
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayer
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesStage
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeamDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeamDetailsParams
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayer
import ag.sportradar.sdk.sports.model.badminton.BadmintonStage
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeamDetails
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeamDetailsParams
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandyPlayer
import ag.sportradar.sdk.sports.model.bandy.BandyStage
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTeamDetails
import ag.sportradar.sdk.sports.model.bandy.BandyTeamDetailsParams
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayer
import ag.sportradar.sdk.sports.model.baseball.BaseballStage
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamDetailsParams
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballStage
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayer
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyStage
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeamDetails
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeamDetailsParams
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikePlayer
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeStage
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeamDetails
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeamDetailsParams
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsStage
import ag.sportradar.sdk.sports.model.darts.DartsTeamDetails
import ag.sportradar.sdk.sports.model.darts.DartsTeamDetailsParams
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaPlayer
import ag.sportradar.sdk.sports.model.dota.DotaStage
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.dota.DotaTeamDetails
import ag.sportradar.sdk.sports.model.dota.DotaTeamDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatch
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayer
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyStage
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeamDetails
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeamDetailsParams
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayer
import ag.sportradar.sdk.sports.model.floorball.FloorballStage
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.floorball.FloorballTeamDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballTeamDetailsParams
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayer
import ag.sportradar.sdk.sports.model.futsal.FutsalStage
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.futsal.FutsalTeamDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalTeamDetailsParams
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballStage
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.handball.HandballTeamDetails
import ag.sportradar.sdk.sports.model.handball.HandballTeamDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayer
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyStage
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamDetailsParams
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsPlayer
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsStage
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeamDetails
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeamDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayer
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloStage
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeamDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeamDetailsParams
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayer
import ag.sportradar.sdk.sports.model.rugby.RugbyStage
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.rugby.RugbyTeamDetails
import ag.sportradar.sdk.sports.model.rugby.RugbyTeamDetailsParams
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayer
import ag.sportradar.sdk.sports.model.snooker.SnookerStage
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.snooker.SnookerTeamDetails
import ag.sportradar.sdk.sports.model.snooker.SnookerTeamDetailsParams
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerStage
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.soccer.SoccerTeamDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerTeamDetailsParams
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwayStage
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeamDetails
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeamDetailsParams
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashStage
import ag.sportradar.sdk.sports.model.squash.SquashTeamDetails
import ag.sportradar.sdk.sports.model.squash.SquashTeamDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeamDetails
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeamDetailsParams
import ag.sportradar.sdk.sports.model.tennis.PreferredHand
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisGround
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisPlayerStatistics
import ag.sportradar.sdk.sports.model.tennis.TennisRanking
import ag.sportradar.sdk.sports.model.tennis.TennisTeamDetails
import ag.sportradar.sdk.sports.model.tennis.TennisTeamDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisTeamRank
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentStage
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayer
import ag.sportradar.sdk.sports.model.volleyball.VolleyballStage
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeamDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeamDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayer
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloStage
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeamDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeamDetailsParams
import java.util.Calendar

/**
 * Loader bound to a single team. The team, modelResolver and environment are handed to each
 * request that takes them, while executor goes to the AbstractDetailsLoader base, which provides
 * the submitIfRequired and setIfRequired helpers used throughout load.
 */
internal class TeamDetailsLoader(
    private val team: Team<*>,
    val modelResolver: CrossRequestModelResolver,
    executor: ExecutorWrapper,
    private val environment: LoadableEnvironment
) : AbstractDetailsLoader(executor) {

    /**
     * Read from the team once at construction, so it always names the same sport that load
     * switches on when it picks the details class.
     */
    override val sport: Sport<*, *, *, *, *> = team.sport

    /**
     * Maps a sport object to that sport's team details params with all() applied, so every loading
     * property defined for the sport is selected; any sport not listed gives null. The list holds
     * the same 26 sports for which load can build a details holder, so a sport added to one when
     * block also needs adding to the other, or load will throw for it.
     */
    override fun getSportSpecificDetailsParams(
        sport: Sport<*, *, *, *, *>?
    ): DetailsParams<*>? = when (sport) {
        Soccer -> SoccerTeamDetailsParams().all()
        Basketball -> BasketballTeamDetailsParams().all()
        Handball -> HandballTeamDetailsParams().all()
        Tennis -> TennisTeamDetailsParams().all()
        IceHockey -> IceHockeyTeamDetailsParams().all()
        FieldHockey -> FieldHockeyTeamDetailsParams().all()
        Pesapallo -> PesapalloTeamDetailsParams().all()
        CounterStrike -> CounterStrikeTeamDetailsParams().all()
        Dota -> DotaTeamDetailsParams().all()
        LeagueOfLegends -> LeagueOfLegendsTeamDetailsParams().all()
        Volleyball -> VolleyballTeamDetailsParams().all()
        TableTennis -> TableTennisTeamDetailsParams().all()
        Rugby -> RugbyTeamDetailsParams().all()
        AmericanFootball -> AmericanFootballTeamDetailsParams().all()
        Darts -> DartsTeamDetailsParams().all()
        Baseball -> BaseballTeamDetailsParams().all()
        Badminton -> BadmintonTeamDetailsParams().all()
        Floorball -> FloorballTeamDetailsParams().all()
        Snooker -> SnookerTeamDetailsParams().all()
        Futsal -> FutsalTeamDetailsParams().all()
        BeachVolley -> BeachVolleyTeamDetailsParams().all()
        Bandy -> BandyTeamDetailsParams().all()
        AussieRules -> AussieRulesTeamDetailsParams().all()
        WaterPolo -> WaterPoloTeamDetailsParams().all()
        Squash -> SquashTeamDetailsParams().all()
        Speedway -> SpeedwayTeamDetailsParams().all()
        else -> null
    }

    /**
     * Returns details typed as the caller's CD, but the holder is picked from the team's sport and
     * cast unchecked at the end, so CD has to fit that class (a Soccer team yields
     * FishnetSoccerTeamDetails). The calling thread blocks until every submitted request has
     * finished, so this should not run on a thread that must stay responsive.
     */
    fun <CD : ModelDetails> load(
        detailsParams: DetailsParams<CD>,
        config: FishnetConfiguration
    ): DetailsResponse<CD> {
        // The requested loading properties; each submitIfRequired and setIfRequired call below is
        // checked against this same value, so it decides both which requests are sent and which
        // fields get filled.
        val params = detailsParams.params

        // Optional count of upcoming matches, taken from the first "NextMatches" attribute. A
        // missing attribute, or a value that is not an Int, becomes null, and null is passed to
        // the request as is rather than being replaced by a default.
        val nextMatches = detailsParams.paramAttributes.getFirst("NextMatches")?.value as? Int
        // Requests are only built and handed to the executor here; nothing waits until all five
        // have been submitted, so their network calls can overlap. A null future is read further
        // down as a missing response, which leaves the matching fields null.
        val nextMatchesFuture = submitIfRequired(
            FishnetTeamLastNextMatchesRequest(
                team.id,
                team.sport,
                MatchesLoadType.Next,
                nextMatches,
                config,
                modelResolver,
                environment
            ),
            params,
            LoadingProperties.NextMatches
        )

        // Same as the next-matches request above, but the count comes from the "LastMatches"
        // attribute and MatchesLoadType.Last selects past matches.
        val lastMatches = detailsParams.paramAttributes.getFirst("LastMatches")?.value as? Int
        val lastMatchesFuture = submitIfRequired(
            FishnetTeamLastNextMatchesRequest(
                team.id,
                team.sport,
                MatchesLoadType.Last,
                lastMatches,
                config,
                modelResolver,
                environment
            ),
            params,
            LoadingProperties.LastMatches
        )

        // The tennis properties are loaded by the same team info request
        val infoFuture = submitIfRequired(
            FishnetTeamInfoRequest<Team<*>>(
                team.id,
                team.sport,
                config,
                modelResolver,
                environment
            ),
            params,
            *(tennisInfoParams + setOf(
                managerProperty,
                LoadingProperties.HomeVenue,
                LoadingProperties.Tournaments,
                LoadingProperties.Stages,
                LoadingProperties.Competitions
            )).toTypedArray()
        )

        // The squad request takes the whole team object rather than just its id. Its response is
        // used only when the sport's holder extends FishnetSquadTeamDetails, though the request
        // itself is checked only against the Squad property.
        val squadFuture =
            submitIfRequired(
                FishnetTeamSquadRequest(
                    team,
                    config,
                    environment,
                    modelResolver
                ),
                params,
                LoadingProperties.Squad
            )

        // One surface stats request serves all six tennis surface and ranking-by-year properties
        // listed here. It takes only the team id and config, and its response is read only inside
        // withTennisInfo, so for any sport other than Tennis the result is discarded.
        val surfaceStatsFuture = submitIfRequired(
            FishnetTennisTeamSurfaceStatsRequest(
                team.id,
                config
            ),
            params,
            LoadingProperties.SinglesSurfaceStats,
            LoadingProperties.DoublesSurfaceStats,
            LoadingProperties.MixedSurfaceStats,
            LoadingProperties.SinglesRankingByYear,
            LoadingProperties.DoublesRankingByYear,
            LoadingProperties.MixedRankingByYear
        )

        // Each get blocks until its own request completes, in this fixed order; usedResponse is
        // then cast to the type that request produces. A skipped request leaves null here. The
        // expiry list keeps one slot for each of the five responses, with null where none exists.
        val nextMatchResponse = nextMatchesFuture?.get()?.usedResponse as ContestsResponse?
        val lastMatchResponse = lastMatchesFuture?.get()?.usedResponse as ContestsResponse?
        val infoResponse = infoFuture?.get()?.usedResponse as TeamInfoResponse?
        val squadResponse = squadFuture?.get()?.usedResponse as SquadResponse?
        val tennisSurfaceStatsResponse = surfaceStatsFuture?.get()?.usedResponse as TeamSurfaceStatsResponse?
        val expiryTimestamps = listOf(
            nextMatchResponse?.expiryTimestamp,
            lastMatchResponse?.expiryTimestamp,
            infoResponse?.expiryTimestamp,
            squadResponse?.expiryTimestamp,
            tennisSurfaceStatsResponse?.expiryTimestamp
        )

        // Declared as a local extension so it can read the responses and params captured in load.
        // It runs only in the Tennis branch below, before the shared fields are set, which is why
        // stages written here are later extended instead of being overwritten.
        fun FishnetTennisTeamDetails.withTennisInfo() = apply {
            // Tennis Team Info
            val tennisTeamInfo: FishnetTennisTeamInfo? = infoResponse?.tennisTeamInfo
            // Without team info, all fourteen profile fields and stages stay null, while the
            // surface stats after this block are still copied from their own response.
            if (tennisTeamInfo != null) {
                yearTurnedPro = tennisTeamInfo.yearTurnedPro
                birthDate = tennisTeamInfo.birthDate
                nationality = tennisTeamInfo.nationality
                height = tennisTeamInfo.height
                weight = tennisTeamInfo.weight
                favouriteSurface = tennisTeamInfo.favouriteSurface
                highestSinglesRanking = tennisTeamInfo.highestSinglesRanking
                highestDoublesRanking = tennisTeamInfo.highestDoublesRanking
                preferredHand = tennisTeamInfo.preferredHand
                ageTurnedPro = tennisTeamInfo.ageTurnedPro
                ageStarted = tennisTeamInfo.ageStarted
                groundStats = tennisTeamInfo.groundStats
                singlesRanking = tennisTeamInfo.singlesRanking
                doublesRanking = tennisTeamInfo.doublesRanking

                // Tennis stages come from the doubles tournaments in the team info, checked
                // against Stages and Competitions. The as? cast checks only that the value is a
                // List, since generic element types are not checked at runtime.
                stages = setIfRequired(
                    tennisTeamInfo.doublesTournaments as? List<TennisTournamentStage>,
                    params,
                    LoadingProperties.Stages,
                    LoadingProperties.Competitions
                )
            }

            // Each surface stats map is copied from the surface stats response and checked against
            // its own loading property, so asking only for SinglesSurfaceStats leaves the doubles
            // and mixed fields as set by setIfRequired for unrequested properties.
            singlesSurfaceStats = setIfRequired(
                tennisSurfaceStatsResponse?.singles,
                params,
                LoadingProperties.SinglesSurfaceStats
            )

            doublesSurfaceStats = setIfRequired(
                tennisSurfaceStatsResponse?.doubles,
                params,
                LoadingProperties.DoublesSurfaceStats
            )

            mixedSurfaceStats = setIfRequired(
                tennisSurfaceStatsResponse?.mixed,
                params,
                LoadingProperties.MixedSurfaceStats
            )

            // The three ranking-by-year maps pair an Int key with an Int value and follow the same
            // per-property check as the surface stats above.
            singlesRankingByYear = setIfRequired(
                tennisSurfaceStatsResponse?.singlesRanking,
                params,
                LoadingProperties.SinglesRankingByYear
            )

            doublesRankingByYear = setIfRequired(
                tennisSurfaceStatsResponse?.doublesRanking,
                params,
                LoadingProperties.DoublesRankingByYear
            )

            mixedRankingByYear = setIfRequired(
                tennisSurfaceStatsResponse?.mixedRanking,
                params,
                LoadingProperties.MixedRankingByYear
            )

        }

        // Only the Tennis branch fills anything at creation; every other sport gets an empty
        // holder. Sports outside the 26 branches throw NotImplementedError. The unchecked cast to
        // FishnetTeamDetails with the broadest Match and TournamentStage types lets the shared
        // fields below be assigned for any sport.
        val details = when (team.sport) {
            Soccer -> FishnetSoccerTeamDetails()
            Basketball -> FishnetBasketballTeamDetails()
            Handball -> FishnetHandballTeamDetails()
            IceHockey -> FishnetIceHockeyTeamDetails()
            FieldHockey -> FishnetFieldHockeyTeamDetails()
            Volleyball -> FishnetVolleyballTeamDetails()
            Rugby -> FishnetRugbyTeamDetails()
            AmericanFootball -> FishnetAmericanFootballTeamDetails()
            // withTennisInfo fills the tennis-only fields at this point, including stages, before
            // the shared stage merge runs.
            Tennis -> FishnetTennisTeamDetails().withTennisInfo()
            TableTennis -> FishnetTableTennisTeamDetails()
            Pesapallo -> FishnetPesapalloTeamDetails()
            CounterStrike -> FishnetCounterStrikeTeamDetails()
            Dota -> FishnetDotaTeamDetails()
            LeagueOfLegends -> FishnetLeagueOfLegendsTeamDetails()
            Darts -> FishnetDartsTeamDetails()
            Baseball -> FishnetBaseballTeamDetails()
            Badminton -> FishnetBadmintonTeamDetails()
            Floorball -> FishnetFloorballTeamDetails()
            Snooker -> FishnetSnookerTeamDetails()
            Futsal -> FishnetFutsalTeamDetails()
            BeachVolley -> FishnetBeachVolleyTeamDetails()
            Bandy -> FishnetBandyTeamDetails()
            AussieRules -> FishnetAussieRulesTeamDetails()
            WaterPolo -> FishnetWaterPoloTeamDetails()
            Squash -> FishnetSquashTeamDetails()
            Speedway -> FishnetSpeedwayTeamDetails()
            else -> throw NotImplementedError("Unsupported sport: /")
        } as FishnetTeamDetails<Match<*, *, *, *, *>, TournamentStage>

        // Match lists are assigned with no loading property check, so they are set whenever their
        // request returned a response; the as? cast checks only that contests is a List.
        details.lastMatches = lastMatchResponse?.contests as? List<Match<*, *, *, *, *>>
        details.nextMatches = nextMatchResponse?.contests as? List<Match<*, *, *, *, *>>
        // The manager comes from the team info response and is checked against managerProperty,
        // the same constant that helps decide whether the info request is sent at all.
        details.manager = setIfRequired(
            infoResponse?.manager,
            params,
            managerProperty
        )

        // Team-info stages are checked against Stages and Competitions; the as? cast, as with the
        // match lists, checks only that the value is a List.
        val stages = setIfRequired(
            infoResponse?.stages as? List<TournamentStage>,
            params,
            LoadingProperties.Stages,
            LoadingProperties.Competitions
        )
        // Stages already set for tennis are kept and extended
        if (stages != null) {
            // For tennis, details.stages may already hold the doubles tournaments; a new mutable
            // copy of that list gets the team-info stages appended, with no de-duplication.
            // Example: tennis [A] plus info [B, A] gives [A, B, A]. For every other sport
            // details.stages is still null here, so the info list is stored as is.
            details.stages = if (details.stages != null) {
                // toMutableList makes a copy, so the list set earlier by withTennisInfo is not
                // changed in place.
                details.stages?.toMutableList()?.apply { addAll(stages) }
            } else {
                stages
            }
        }
        // Competitions are the distinct, non-null parents of the team-info stages only; the tennis
        // doubles tournaments do not contribute. Example: stages S1 and S2 sharing parent C, plus
        // S3 with no parent, give [C].
        details.competitions =
            setIfRequired(
                infoResponse?.stages?.mapNotNull { it.parent }?.distinct(),
                params,
                LoadingProperties.Competitions
            )

        // Squad stuff
        (details as? FishnetSquadTeamDetails<Team<*>, Match<*, *, *, *, *>, TournamentStage, TeamPlayer<*>>)?.run {
            // Darts, Speedway, Squash, TableTennis and Tennis holders do not extend
            // FishnetSquadTeamDetails, so the as? cast gives null and this whole block is skipped
            // for them. Squad and roles are copied straight from the squad response with no
            // loading property check.
            squad = squadResponse?.players
            roles = squadResponse?.roles
            // The home venue comes from the stadium in the team info response, not from the squad
            // response, and is checked against HomeVenue.
            homeVenue =
                setIfRequired(
                    infoResponse?.stadium,
                    params,
                    LoadingProperties.HomeVenue
                )
        }

        // Expiry is the smallest non-null expiry among the five responses, or 0L when none came
        // back. Example: next matches 5000 and info 3000 with the rest absent gives 3000.
        return DetailsResponse(
            details = details as CD,
            expiryTimestamp = expiryTimestamps.filterNotNull().minOrNull() ?: 0L
        )
    }

    /**
     * Mutable holder for the fields shared by every sport. All fields start null and are written
     * by load after construction, so a null field can mean either not requested or not present in
     * the response.
     */
    open class FishnetTeamDetails<T : Match<*, *, *, *, *>, S : TournamentStage> :
        TeamDetails<T, S> {
        override var nextMatches: List<T>? = null
        override var lastMatches: List<T>? = null
        override var stages: List<S>? = null
        override var competitions: List<Competition>? = null
        override var manager: Manager? = null
    }

    /**
     * Adds squad data for sports with a roster. TM types the team in each player's roles, and
     * roles maps every player to its list of those roles.
     */
    open class FishnetSquadTeamDetails<TM : Team<*>, T : Match<*, *, *, *, *>, S : TournamentStage, P : TeamPlayer<*>> :
        FishnetTeamDetails<T, S>(),
        SquadTeamDetails<TM, T, S, P> {
        override var squad: List<P>? = null
        /**
         * Filled as a whole from the squad response, so its keys are whatever players that
         * response holds, not necessarily the same objects as in squad.
         */
        override var roles: Map<P, List<TeamPlayerRole<TM>>>? = null
        override var homeVenue: Stadium? = null
    }

    class FishnetAmericanFootballTeamDetails :
        FishnetSquadTeamDetails<AmericanFootballTeam, AmericanFootballMatch, AmericanFootballStage, AmericanFootballPlayer>(),
        AmericanFootballTeamDetails

    class FishnetAussieRulesTeamDetails :
        FishnetSquadTeamDetails<AussieRulesTeam, AussieRulesMatch, AussieRulesStage, AussieRulesPlayer>(),
        AussieRulesTeamDetails

    class FishnetBadmintonTeamDetails :
        FishnetSquadTeamDetails<BadmintonTeam, BadmintonMatch, BadmintonStage, BadmintonPlayer>(),
        BadmintonTeamDetails

    class FishnetBandyTeamDetails :
        FishnetSquadTeamDetails<BandyTeam, BandyMatch, BandyStage, BandyPlayer>(),
        BandyTeamDetails

    class FishnetBaseballTeamDetails :
        FishnetSquadTeamDetails<BaseballTeam, BaseballMatch, BaseballStage, BaseballPlayer>(),
        BaseballTeamDetails

    class FishnetBasketballTeamDetails :
        FishnetSquadTeamDetails<BasketballTeam, BasketballMatch, BasketballStage, BasketballPlayer>(),
        BasketballTeamDetails

    class FishnetBeachVolleyTeamDetails :
        FishnetSquadTeamDetails<BeachVolleyTeam, BeachVolleyMatch, BeachVolleyStage, BeachVolleyPlayer>(),
        BeachVolleyTeamDetails

    class FishnetCounterStrikeTeamDetails :
        FishnetSquadTeamDetails<CounterStrikeTeam, CounterStrikeMatch, CounterStrikeStage, CounterStrikePlayer>(),
        CounterStrikeTeamDetails

    /**
     * Darts details extend only FishnetTeamDetails, so load never sets squad, roles or home venue
     * for them.
     */
    class FishnetDartsTeamDetails : FishnetTeamDetails<DartsMatch, DartsStage>(),
        DartsTeamDetails

    class FishnetDotaTeamDetails :
        FishnetSquadTeamDetails<DotaTeam, DotaMatch, DotaStage, DotaPlayer>(),
        DotaTeamDetails

    class FishnetFieldHockeyTeamDetails :
        FishnetSquadTeamDetails<FieldHockeyTeam, FieldHockeyMatch, FieldHockeyStage, FieldHockeyPlayer>(),
        FieldHockeyTeamDetails

    class FishnetFloorballTeamDetails :
        FishnetSquadTeamDetails<FloorballTeam, FloorballMatch, FloorballStage, FloorballPlayer>(),
        FloorballTeamDetails

    class FishnetFutsalTeamDetails :
        FishnetSquadTeamDetails<FutsalTeam, FutsalMatch, FutsalStage, FutsalPlayer>(),
        FutsalTeamDetails

    class FishnetHandballTeamDetails :
        FishnetSquadTeamDetails<HandballTeam, HandballMatch, HandballStage, HandballPlayer>(),
        HandballTeamDetails

    class FishnetIceHockeyTeamDetails :
        FishnetSquadTeamDetails<IceHockeyTeam, IceHockeyMatch, IceHockeyStage, IceHockeyPlayer>(),
        IceHockeyTeamDetails

    class FishnetLeagueOfLegendsTeamDetails :
        FishnetSquadTeamDetails<LeagueOfLegendsTeam, LeagueOfLegendsMatch, LeagueOfLegendsStage, LeagueOfLegendsPlayer>(),
        LeagueOfLegendsTeamDetails

    class FishnetPesapalloTeamDetails :
        FishnetSquadTeamDetails<PesapalloTeam, PesapalloMatch, PesapalloStage, PesapalloPlayer>(),
        PesapalloTeamDetails

    class FishnetRugbyTeamDetails :
        FishnetSquadTeamDetails<RugbyTeam, RugbyMatch, RugbyStage, RugbyPlayer>(),
        RugbyTeamDetails

    class FishnetSnookerTeamDetails :
        FishnetSquadTeamDetails<SnookerTeam, SnookerMatch, SnookerStage, SnookerPlayer>(),
        SnookerTeamDetails

    class FishnetSoccerTeamDetails :
        FishnetSquadTeamDetails<SoccerTeam, SoccerMatch, SoccerStage, SoccerPlayer>(),
        SoccerTeamDetails

    /**
     * Speedway details use SpeedwayRace as the match type and, like Darts, carry no squad fields.
     */
    class FishnetSpeedwayTeamDetails : FishnetTeamDetails<SpeedwayRace, SpeedwayStage>(),
        SpeedwayTeamDetails

    /**
     * Squash details likewise have no squad fields and keep only the shared team data.
     */
    class FishnetSquashTeamDetails : FishnetTeamDetails<SquashMatch, SquashStage>(),
        SquashTeamDetails

    /**
     * Table tennis uses the general TournamentStage instead of a sport-specific stage type and has
     * no squad fields.
     */
    class FishnetTableTennisTeamDetails :
        FishnetTeamDetails<TableTennisMatch, TournamentStage>(),
        TableTennisTeamDetails

    class FishnetVolleyballTeamDetails :
        FishnetSquadTeamDetails<VolleyballTeam, VolleyballMatch, VolleyballStage, VolleyballPlayer>(),
        VolleyballTeamDetails

    class FishnetWaterPoloTeamDetails :
        FishnetSquadTeamDetails<WaterPoloTeam, WaterPoloMatch, WaterPoloStage, WaterPoloPlayer>(),
        WaterPoloTeamDetails

    /**
     * Tennis details carry no squad but add the player profile and surface statistics; all of
     * these are filled by withTennisInfo inside load, never by the shared assignments.
     */
    class FishnetTennisTeamDetails :
        FishnetTeamDetails<TennisMatch, TennisTournamentStage>(),
        TennisTeamDetails {
        /**
         * The fourteen fields from here down to doublesRanking come from the team info response
         * and pair one to one with the properties in tennisInfoParams; they are copied without a
         * per-property check.
         */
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
        /**
         * Per-ground statistics from the team info, keyed by ground type, unlike the surface stats
         * maps below, which add an outer Int key.
         */
        override var groundStats: Map<TennisGround, List<TennisPlayerStatistics>>? = null
        override var singlesRanking: TennisTeamRank? = null
        override var doublesRanking: TennisTeamRank? = null
        /**
         * The six fields from here on come from the separate surface stats response, each checked
         * against its own loading property.
         */
        override var singlesSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>? = null
        override var doublesSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>? = null
        override var mixedSurfaceStats: Map<Int, Map<TennisGround, List<TennisPlayerStatistics>>>? = null
        override var singlesRankingByYear: Map<Int, Int>? = null
        override var doublesRankingByYear: Map<Int, Int>? = null
        override var mixedRankingByYear: Map<Int, Int>? = null
    }

    /**
     * Constants shared by the checks in load.
     */
    companion object {
        /**
         * Held as a constant because both the info request check and the manager assignment in
         * load refer to it.
         */
        internal val managerProperty = LoadingProperties.Manager

        /**
         * The fourteen tennis profile properties, built on first use. load joins them with
         * manager, home venue, tournaments, stages and competitions into the nineteen properties
         * that decide whether the team info request is sent.
         */
        internal val tennisInfoParams by lazy {
            setOf(
                LoadingProperties.YearTurnedPro,
                LoadingProperties.BirthDate,
                LoadingProperties.Nationality,
                LoadingProperties.Weight,
                LoadingProperties.Height,
                LoadingProperties.FavouriteSurface,
                LoadingProperties.HighestSinglesRanking,
                LoadingProperties.HighestDoublesRanking,
                LoadingProperties.PreferredHand,
                LoadingProperties.AgeTurnedPro,
                LoadingProperties.AgeStarted,
                LoadingProperties.GroundStats,
                LoadingProperties.SinglesRanking,
                LoadingProperties.DoublesRanking
            )
        }
    }
}
