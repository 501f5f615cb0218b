/*
 * Builds one tournament's details from up to three Fishnet requests: the tournament's seasons, its
 * unique-tournament info and its teams. load passes each request to submitIfRequired together with
 * the loading properties that need it. It starts all three before waiting on any, then copies the
 * seasons, active season, teams and defending champion into a sport-specific holder from the
 * nested classes. getSportSpecificDetailsParams and load each switch over the same 26 sports, and
 * each branch in load names one nested class, so the three must change together. The response
 * expires at the earliest expiry among the responses that carry one, or at 0 when none does.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Tournament
import ag.sportradar.sdk.core.model.TournamentDetails
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails
import ag.sportradar.sdk.core.response.ContestersResponse
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.core.response.GenericResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.request.FishnetTournamentTeamsRequest
import ag.sportradar.sdk.fishnet.request.FishnetUniqueTournamentRequest
import ag.sportradar.sdk.fishnet.request.FishnetUniqueTournamentSeasonsRequest
import ag.sportradar.sdk.fishnet.request.UniqueTournamentInfoResponse
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeason
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournamentDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeason
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTournamentDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTournamentDetailsParams
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeason
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournamentDetails
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournamentDetailsParams
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandySeason
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTournamentDetails
import ag.sportradar.sdk.sports.model.bandy.BandyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballSeason
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTournamentDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballSeason
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTournamentDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleySeason
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournamentDetails
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSeason
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTournamentDetails
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTournamentDetailsParams
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsSeason
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import ag.sportradar.sdk.sports.model.darts.DartsTournamentDetails
import ag.sportradar.sdk.sports.model.darts.DartsTournamentDetailsParams
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaSeason
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.dota.DotaTournamentDetails
import ag.sportradar.sdk.sports.model.dota.DotaTournamentDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatch
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeySeason
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTournamentDetails
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballSeason
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.floorball.FloorballTournamentDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalSeason
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.futsal.FutsalTournamentDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalTournamentDetailsParams
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballSeason
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.handball.HandballTournamentDetails
import ag.sportradar.sdk.sports.model.handball.HandballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeason
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournamentDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSeason
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTournamentDetails
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTournamentDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeason
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournamentDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournamentDetailsParams
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbySeason
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.rugby.RugbyTournamentDetails
import ag.sportradar.sdk.sports.model.rugby.RugbyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerSeason
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.snooker.SnookerTournamentDetails
import ag.sportradar.sdk.sports.model.snooker.SnookerTournamentDetailsParams
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerSeason
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.soccer.SoccerTournamentDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerTournamentDetailsParams
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySeason
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTournamentDetails
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTournamentDetailsParams
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashSeason
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.squash.SquashTournamentDetails
import ag.sportradar.sdk.sports.model.squash.SquashTournamentDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSeason
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTournamentDetails
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTournamentDetailsParams
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisSeason
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentDetails
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeason
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournamentDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeason
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournamentDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournamentDetailsParams

/**
 * The tournament sets the sport and supplies the id sent with every request. environment gives its
 * executor to the base class and is passed into every request, while modelResolver goes only to
 * the tournament-info and teams requests.
 */
internal class TournamentDetailsLoader(private val tournament: Tournament, val modelResolver: CrossRequestModelResolver, private val environment: LoadableEnvironment) : AbstractDetailsLoader(environment.executor) {
    /**
     * Read from the tournament rather than passed in separately, so the loader's sport cannot
     * differ from the sport of the tournament it loads.
     */
    override val sport: Sport<*, *, *, *, *> = tournament.sport

    /**
     * Compares the argument against each sport value in turn and returns a new params object of
     * that sport's type with all() applied; a null argument or any sport not listed falls to else
     * and yields null. For example, Darts gives DartsTournamentDetailsParams().all().
     */
    override fun getSportSpecificDetailsParams(sport: Sport<*, *, *, *, *>?): DetailsParams<*>? {
        return when (sport) {
            Soccer -> SoccerTournamentDetailsParams().all()
            Basketball -> BasketballTournamentDetailsParams().all()
            Handball -> HandballTournamentDetailsParams().all()
            Tennis -> TennisTournamentDetailsParams().all()
            IceHockey -> IceHockeyTournamentDetailsParams().all()
            FieldHockey -> FieldHockeyTournamentDetailsParams().all()
            Pesapallo -> PesapalloTournamentDetailsParams().all()
            CounterStrike -> CounterStrikeTournamentDetailsParams().all()
            Dota -> DotaTournamentDetailsParams().all()
            LeagueOfLegends -> LeagueOfLegendsTournamentDetailsParams().all()
            Volleyball -> VolleyballTournamentDetailsParams().all()
            TableTennis -> TableTennisTournamentDetailsParams().all()
            Rugby -> RugbyTournamentDetailsParams().all()
            AmericanFootball -> AmericanFootballTournamentDetailsParams().all()
            Darts -> DartsTournamentDetailsParams().all()
            Baseball -> BaseballTournamentDetailsParams().all()
            Badminton -> BadmintonTournamentDetailsParams().all()
            Floorball -> FloorballTournamentDetailsParams().all()
            Snooker -> SnookerTournamentDetailsParams().all()
            Futsal -> FutsalTournamentDetailsParams().all()
            BeachVolley -> BeachVolleyTournamentDetailsParams().all()
            Bandy -> BandyTournamentDetailsParams().all()
            AussieRules -> AussieRulesTournamentDetailsParams().all()
            WaterPolo -> WaterPoloTournamentDetailsParams().all()
            Squash -> SquashTournamentDetailsParams().all()
            Speedway -> SpeedwayTournamentDetailsParams().all()
            else -> null
        }
    }

    /**
     * Returns the details typed as TD with an expiry timestamp. Each request goes to
     * submitIfRequired with params and the loading properties it serves; when a future comes back
     * null, the fields fed by that request stay null instead of failing. The unchecked casts mean
     * TD must be the details type for this tournament's sport, because a mismatch is not caught
     * here.
     */
    fun <TD : ModelDetails> load(detailsParams: DetailsParams<TD>, config: FishnetConfiguration): DetailsResponse<TD> {
        val tournamentId = tournament.id
        val params = detailsParams.params
        // Seasons are tied to both Seasons and ActiveSeason because the active season is picked
        // from this list further down; without the list no active season can be found.
        val seasonsFuture = submitIfRequired(
            FishnetUniqueTournamentSeasonsRequest(
                tournamentId,
                tournament.sport,
                config,
                environment
            ),
            params,
            LoadingProperties.Seasons,
            LoadingProperties.ActiveSeason
        )

        // Tournament info is tied to ActiveSeason as well as DefendingChampion because it carries
        // the active season id used to select from the seasons list. Asking for ActiveSeason
        // therefore involves both this request and the seasons request.
        val tournamentInfoFuture = submitIfRequired(
            FishnetUniqueTournamentRequest(
                tournamentId,
                config,
                modelResolver,
                environment
            ),
            params,
            LoadingProperties.DefendingChampion,
            LoadingProperties.ActiveSeason,
            LoadingProperties.Stages
        )

        // Teams come from a third request tied only to the Teams property. Like the other two, it
        // is started here and awaited only further down, so all three can be in flight together.
        val tournamentTeamsFuture = submitIfRequired(
            FishnetTournamentTeamsRequest(
                tournamentId,
                tournament.sport,
                config,
                environment,
                modelResolver
            ),
            params,
            LoadingProperties.Teams
        )

        // Each get() blocks until its request is done, and waiting begins only after all three
        // were submitted; moving a get() up between the submits would make the later requests wait
        // for the earlier one. The casts to nullable types pass null through, but throw
        // ClassCastException if a request yields some other response type.
        val seasons = seasonsFuture?.get()?.usedResponse as GenericResponse?
        val tournamentInfo: UniqueTournamentInfoResponse? = tournamentInfoFuture?.get()?.usedResponse as UniqueTournamentInfoResponse?
        val tournamentTeams: ContestersResponse<*>? = tournamentTeamsFuture?.get()?.usedResponse as ContestersResponse<*>?

        val expiryTimestamps = listOf(seasons?.expiryTimestamp, tournamentInfo?.expiryTimestamp, tournamentTeams?.expiryTimestamp)
        // Because of erasure the element type is not checked here, so a list holding other objects
        // passes this line and fails only where an element is used as a TeamSeason.
        val seasonsList = seasons?.value as List<TeamSeason<Match<*, *, *, *, *>, *>>?
        val activeSeasonId = tournamentInfo?.tournament?.activeSeasonId
        // Creates an empty holder for the tournament's sport. An unsupported sport throws
        // NotImplementedError, but only after all three requests have already been sent and
        // awaited. The unchecked cast re-types the holder with general Match, Team and TeamSeason
        // arguments so that the loosely typed values below can be assigned.
        val details = when (tournament.sport) {
            Soccer -> FishnetSoccerTournamentDetails()
            Volleyball -> FishnetVolleyballTournamentDetails()
            Rugby -> FishnetRugbyTournamentDetails()
            AmericanFootball -> FishnetAmericanFootballTournamentDetails()
            Tennis -> FishnetTennisTournamentDetails()
            TableTennis -> FishnetTableTennisTournamentDetails()
            Basketball -> FishnetBasketballTournamentDetails()
            Handball -> FishnetHandballTournamentDetails()
            IceHockey -> FishnetIceHockeyTournamentDetails()
            FieldHockey -> FishnetFieldHockeyTournamentDetails()
            Pesapallo -> FishnetPesapalloTournamentDetails()
            CounterStrike -> FishnetCounterStrikeTournamentDetails()
            Dota -> FishnetDotaTournamentDetails()
            LeagueOfLegends -> FishnetLeagueOfLegendsTournamentDetails()
            Darts -> FishnetDartsTournamentDetails()
            Baseball -> FishnetBaseballTournamentDetails()
            Badminton -> FishnetBadmintonTournamentDetails()
            Floorball -> FishnetFloorballTournamentDetails()
            Snooker -> FishnetSnookerTournamentDetails()
            Futsal -> FishnetFutsalTournamentDetails()
            BeachVolley -> FishnetBeachVolleyTournamentDetails()
            Bandy -> FishnetBandyTournamentDetails()
            AussieRules -> FishnetAussieRulesTournamentDetails()
            WaterPolo -> FishnetWaterPoloTournamentDetails()
            Squash -> FishnetSquashTournamentDetails()
            Speedway -> FishnetSpeedwayTournamentDetails()
            else -> throw NotImplementedError("Unsupported sport: /")
        } as FishnetTeamTournamentDetails<Match<*, *, *, *, *>, Team<*>, TeamSeason<Match<*, *, *, *, *>, *>>

        // Stays null when the teams request was not made. The list cast is unchecked, so its
        // elements are not verified as teams at this point.
        details.teams = tournamentTeams?.contesters as List<Team<*>>?
        details.seasons = seasonsList
        // Matches by id, and the null check keeps a missing activeSeasonId from matching anything.
        // For example, seasons with ids 7 and 9 and activeSeasonId 9 give the season with id 9;
        // with no tournament info, activeSeasonId is null and the result is null even when seasons
        // are present.
        details.activeSeason = seasonsList?.find { activeSeasonId != null && it.id == activeSeasonId }
        // Unlike the list casts, this cast is checked: a non-null defendingchampion that is not a
        // Team throws ClassCastException.
        details.defendingChampion = tournamentInfo?.defendingchampion as Team<*>?
        val expiryTimestamp = expiryTimestamps.filterNotNull().minOrNull()
        // The expiry is the earliest timestamp the three responses supplied. With seasons at 1000,
        // no info response and teams at 800, filterNotNull leaves [1000, 800] and minOrNull gives
        // 800; when all three are null the list is empty and 0L is used. The cast to TD is
        // unchecked on an erased type, so a wrong TD shows up only where the caller uses the
        // result.
        return DetailsResponse(details as TD, expiryTimestamp ?: 0L)
    }

    /**
     * Plain mutable holders that start as null. load fills seasons and activeSeason after
     * construction, and a field whose request was skipped stays null.
     */
    abstract class FishnetTournamentDetails<S : Season> : TournamentDetails<S> {
        override var seasons: List<S>? = null
        override var activeSeason: S? = null
    }

    /**
     * Adds the team-based fields, which load assigns from the teams request and from the
     * tournament-info request.
     */
    abstract class FishnetTeamTournamentDetails<M : Match<*, *, *, *, *>, C : Team<*>, S : TeamSeason<out M, *>> : FishnetTournamentDetails<S>(), TeamTournamentDetails<M, C, S> {
        override var teams: List<C>? = null
        override var defendingChampion: C? = null
    }

    /**
     * Each sport class only binds the generic arguments and adds that sport's details interface.
     * load creates these through their no-argument constructors, so a new sport needs a class here
     * plus a branch in load and one in getSportSpecificDetailsParams.
     */
    class FishnetAussieRulesTournamentDetails : FishnetTeamTournamentDetails<AussieRulesMatch, AussieRulesTeam, AussieRulesSeason>(), AussieRulesTournamentDetails {

    }

    class FishnetIceHockeyTournamentDetails : FishnetTeamTournamentDetails<IceHockeyMatch, IceHockeyTeam, IceHockeySeason>(), IceHockeyTournamentDetails {

    }

    class FishnetHandballTournamentDetails : FishnetTeamTournamentDetails<HandballMatch, HandballTeam, HandballSeason>(), HandballTournamentDetails {

    }

    class FishnetBandyTournamentDetails : FishnetTeamTournamentDetails<BandyMatch, BandyTeam, BandySeason>(), BandyTournamentDetails {

    }

    class FishnetWaterPoloTournamentDetails : FishnetTeamTournamentDetails<WaterPoloMatch, WaterPoloTeam, WaterPoloSeason>(), WaterPoloTournamentDetails {

    }

    class FishnetFloorballTournamentDetails : FishnetTeamTournamentDetails<FloorballMatch, FloorballTeam, FloorballSeason>(), FloorballTournamentDetails {

    }

    /**
     * Speedway binds SpeedwayRace as its match type where the other sports bind a class named with
     * Match. This satisfies the bound because the base class only requires some subtype of Match.
     */
    class FishnetSpeedwayTournamentDetails : FishnetTeamTournamentDetails<SpeedwayRace, SpeedwayTeam, SpeedwaySeason>(), SpeedwayTournamentDetails {

    }

    class FishnetSoccerTournamentDetails : FishnetTeamTournamentDetails<SoccerMatch, SoccerTeam, SoccerSeason>(), SoccerTournamentDetails {

    }

    class FishnetTableTennisTournamentDetails : FishnetTeamTournamentDetails<TableTennisMatch, TableTennisTeam, TableTennisSeason>(), TableTennisTournamentDetails {

    }

    class FishnetSquashTournamentDetails : FishnetTeamTournamentDetails<SquashMatch, SquashTeam, SquashSeason>(), SquashTournamentDetails {

    }

    class FishnetFieldHockeyTournamentDetails : FishnetTeamTournamentDetails<FieldHockeyMatch, FieldHockeyTeam, FieldHockeySeason>(), FieldHockeyTournamentDetails {

    }

    class FishnetBadmintonTournamentDetails : FishnetTeamTournamentDetails<BadmintonMatch, BadmintonTeam, BadmintonSeason>(), BadmintonTournamentDetails {

    }

    class FishnetFutsalTournamentDetails : FishnetTeamTournamentDetails<FutsalMatch, FutsalTeam, FutsalSeason>(), FutsalTournamentDetails {

    }

    class FishnetPesapalloTournamentDetails : FishnetTeamTournamentDetails<PesapalloMatch, PesapalloTeam, PesapalloSeason>(), PesapalloTournamentDetails {

    }

    class FishnetSnookerTournamentDetails : FishnetTeamTournamentDetails<SnookerMatch, SnookerTeam, SnookerSeason>(), SnookerTournamentDetails {

    }

    class FishnetBeachVolleyTournamentDetails : FishnetTeamTournamentDetails<BeachVolleyMatch, BeachVolleyTeam, BeachVolleySeason>(), BeachVolleyTournamentDetails {

    }

    class FishnetTennisTournamentDetails : FishnetTeamTournamentDetails<TennisMatch, TennisTeam, TennisSeason>(), TennisTournamentDetails {

    }

    class FishnetRugbyTournamentDetails : FishnetTeamTournamentDetails<RugbyMatch, RugbyTeam, RugbySeason>(), RugbyTournamentDetails {

    }

    class FishnetLeagueOfLegendsTournamentDetails : FishnetTeamTournamentDetails<LeagueOfLegendsMatch, LeagueOfLegendsTeam, LeagueOfLegendsSeason>(), LeagueOfLegendsTournamentDetails {

    }

    class FishnetVolleyballTournamentDetails : FishnetTeamTournamentDetails<VolleyballMatch, VolleyballTeam, VolleyballSeason>(), VolleyballTournamentDetails {

    }

    class FishnetDartsTournamentDetails : FishnetTeamTournamentDetails<DartsMatch, DartsTeam, DartsSeason>(), DartsTournamentDetails {

    }

    class FishnetDotaTournamentDetails : FishnetTeamTournamentDetails<DotaMatch, DotaTeam, DotaSeason>(), DotaTournamentDetails {

    }

    class FishnetCounterStrikeTournamentDetails : FishnetTeamTournamentDetails<CounterStrikeMatch, CounterStrikeTeam, CounterStrikeSeason>(), CounterStrikeTournamentDetails {

    }

    class FishnetBaseballTournamentDetails : FishnetTeamTournamentDetails<BaseballMatch, BaseballTeam, BaseballSeason>(), BaseballTournamentDetails {

    }

    class FishnetAmericanFootballTournamentDetails : FishnetTeamTournamentDetails<AmericanFootballMatch, AmericanFootballTeam, AmericanFootballSeason>(), AmericanFootballTournamentDetails {

    }

    /**
     * Reaches callers through load as TD, so a caller asking for basketball details gets this
     * object through its BasketballTournamentDetails interface. It has no members beyond the
     * inherited mutable fields.
     */
    class FishnetBasketballTournamentDetails : FishnetTeamTournamentDetails<BasketballMatch, BasketballTeam, BasketballSeason>(), BasketballTournamentDetails {

    }
}
