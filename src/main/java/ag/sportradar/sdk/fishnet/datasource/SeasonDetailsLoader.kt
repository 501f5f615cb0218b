/*
 * Loads the parts of one season's details through Fishnet requests and assembles them into a
 * single details object for the season's sport. The load method first submits each wanted request
 * through submitIfRequired. Each submission depends on the requested DetailsParams and on sport
 * traits such as goals, penalty cards, assists or handball. It then waits on the futures, gathers
 * every response's expiryTimestamp and copies the payloads into a new nested details class chosen
 * by sport. Player and team statistics that arrive from several requests are merged by two private
 * helpers before they are attached. The nested classes are mutable holders whose fields start as
 * null, and the returned DetailsResponse carries the earliest expiry seen, or 0 when there was
 * none.
 */
package ag.sportradar.sdk.fishnet.datasource

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.CupRoster
import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.ModelDetails
import ag.sportradar.sdk.core.model.Season
import ag.sportradar.sdk.core.model.SeasonFixture
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.Statistics
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.RankingSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.model.teammodels.TeamSeasonDetails
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerStatistics
import ag.sportradar.sdk.core.model.teammodels.statistics.PlayerTeamSeasonStats
import ag.sportradar.sdk.core.model.teammodels.statistics.RankingTable
import ag.sportradar.sdk.core.response.DetailsResponse
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.core.util.MultiValueMap
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetCupRoster
import ag.sportradar.sdk.fishnet.request.FishnetCupBracketsRequest
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonFixturesRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonLiveTableRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonMetaRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonPlayerStatisticsRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonPlayerStatsRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonTableRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonTeamStatsRequest
import ag.sportradar.sdk.fishnet.request.FishnetSeasonTeamsRequest
import ag.sportradar.sdk.fishnet.request.FishnetStatsFormtableRequest
import ag.sportradar.sdk.fishnet.request.FishnetTopAssistsRequest
import ag.sportradar.sdk.fishnet.request.FishnetTopCardsRequest
import ag.sportradar.sdk.fishnet.request.FishnetTopGoalsRequest
import ag.sportradar.sdk.fishnet.request.FishnetTopHblRequest
import ag.sportradar.sdk.fishnet.request.FishnetTopOwnGoalsRequest
import ag.sportradar.sdk.fishnet.request.HblTopRequestType
import ag.sportradar.sdk.fishnet.request.SeasonFixturesResponse
import ag.sportradar.sdk.fishnet.request.SeasonPlayerStatsSet
import ag.sportradar.sdk.sports.model.LoadingProperties
import ag.sportradar.sdk.sports.model.hasAssists
import ag.sportradar.sdk.sports.model.hasGoals
import ag.sportradar.sdk.sports.model.hasPenaltyCards
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayer
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerStatistics
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeasonDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamStatistics
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatch
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayer
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerStatistics
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeasonDetails
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeasonDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeam
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayer
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerStatistics
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeasonDetails
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeasonDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandyPlayer
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerStatistics
import ag.sportradar.sdk.sports.model.bandy.BandySeasonDetails
import ag.sportradar.sdk.sports.model.bandy.BandySeasonDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTeamStatistics
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballMatch
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayer
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerStatistics
import ag.sportradar.sdk.sports.model.baseball.BaseballSeasonDetails
import ag.sportradar.sdk.sports.model.baseball.BaseballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballTeam
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamStatistics
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatch
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerStatistics
import ag.sportradar.sdk.sports.model.basketball.BasketballSeasonDetails
import ag.sportradar.sdk.sports.model.basketball.BasketballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballTeam
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamStatistics
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayer
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerStatistics
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleySeasonDetails
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleySeasonDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSeasonDetails
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeSeasonDetailsParams
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsPlayer
import ag.sportradar.sdk.sports.model.darts.DartsPlayerStatistics
import ag.sportradar.sdk.sports.model.darts.DartsSeasonDetails
import ag.sportradar.sdk.sports.model.darts.DartsSeasonDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.dota.DotaMatch
import ag.sportradar.sdk.sports.model.dota.DotaSeasonDetails
import ag.sportradar.sdk.sports.model.dota.DotaSeasonDetailsParams
import ag.sportradar.sdk.sports.model.dota.DotaTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatch
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayer
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerStatistics
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeySeasonDetails
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeySeasonDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayer
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerStatistics
import ag.sportradar.sdk.sports.model.floorball.FloorballSeasonDetails
import ag.sportradar.sdk.sports.model.floorball.FloorballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.futsal.FutsalMatch
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayer
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerStatistics
import ag.sportradar.sdk.sports.model.futsal.FutsalSeasonDetails
import ag.sportradar.sdk.sports.model.futsal.FutsalSeasonDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalTeam
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballPlayerStatistics
import ag.sportradar.sdk.sports.model.handball.HandballSeasonDetails
import ag.sportradar.sdk.sports.model.handball.HandballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.handball.isHandball
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayer
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerStatistics
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeasonDetails
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeasonDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamStatistics
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSeasonDetails
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSeasonDetailsParams
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatch
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeasonDetails
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeasonDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeam
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.rugby.RugbyMatch
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayer
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerStatistics
import ag.sportradar.sdk.sports.model.rugby.RugbySeasonDetails
import ag.sportradar.sdk.sports.model.rugby.RugbySeasonDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyTeam
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.snooker.SnookerMatch
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayer
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerStatistics
import ag.sportradar.sdk.sports.model.snooker.SnookerSeasonDetails
import ag.sportradar.sdk.sports.model.snooker.SnookerSeasonDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerTeam
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerStatistics
import ag.sportradar.sdk.sports.model.soccer.SoccerSeasonDetails
import ag.sportradar.sdk.sports.model.soccer.SoccerSeasonDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySeasonDetails
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySeasonDetailsParams
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.squash.SquashMatch
import ag.sportradar.sdk.sports.model.squash.SquashPlayer
import ag.sportradar.sdk.sports.model.squash.SquashPlayerStatistics
import ag.sportradar.sdk.sports.model.squash.SquashSeasonDetails
import ag.sportradar.sdk.sports.model.squash.SquashSeasonDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashTeam
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisPlayer
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisPlayerStatistics
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSeasonDetails
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSeasonDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisMatch
import ag.sportradar.sdk.sports.model.tennis.TennisSeasonDetails
import ag.sportradar.sdk.sports.model.tennis.TennisSeasonDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisTeam
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayer
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerStatistics
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeasonDetails
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatch
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayer
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerStatistics
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeasonDetails
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeasonDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeam

/**
 * Bound to one season; every request built here gets the same season id, model resolver and
 * loadable environment. The environment's executor is handed to the AbstractDetailsLoader base,
 * and load uses that base's submitIfRequired for all of its requests.
 */
internal class SeasonDetailsLoader(
    internal val season: Season,
    val modelResolver: CrossRequestModelResolver,
    internal val environment: LoadableEnvironment
) : AbstractDetailsLoader(environment.executor) {

    /**
     * Taken once from the season at construction. load switches on this value when it picks the
     * sport-specific player statistics and the team statistics path, while the request
     * constructors and the details switch read season.sport.
     */
    override val sport = season.sport

    /**
     * Merges the given player statistics maps into a single map, skipping null maps.
     *
     * @return a multiValueMap with key of TeamPlayer and the merged statistics as values
     */
    private fun combinePlayerStats(
        vararg maps: MultiValueMap<TeamPlayer<*>, PlayerStatistics>?
    ): MultiValueMap<TeamPlayer<*>, PlayerStatistics> = LinkedMultiValueMap<TeamPlayer<*>, PlayerStatistics>().apply {
        // The maps are applied in argument order, and load always passes the general statistics
        // before the sport-specific ones. When every argument is null the result is an empty
        // LinkedMultiValueMap, not null. As a result load sets playerStats to an empty map, not
        // null, whenever neither source produced statistics. How a player present in more than one
        // map ends up is decided by LinkedMultiValueMap.putAll.
        maps.forEach { map ->
            map?.let { putAll(map.toMap()) }
        }
    }

    /**
     * Merges the given team statistics maps; lists of a team found in several maps are concatenated.
     *
     * @return a map from each team to its merged statistics
     */
    private fun combineTeamStats(
        vararg maps: Map<Team<*>, List<Statistics>>?
    ): Map<Team<*>, List<Statistics>> {
        // Holds mutable lists so that a later map can append to a team already seen; it is
        // returned through the read-only Map type.
        val result = mutableMapOf<Team<*>, MutableList<Statistics>>()
        // A null argument contributes nothing, and with every argument null the result is an empty
        // map rather than null. In load's Bandy branch this means teamStatistics is set to a
        // non-null map even when neither the form table nor the team statistics produced a
        // response.
        maps.forEach { map ->
            map?.let {
                // Example: with {A: [s1]} followed by {A: [s2], B: [s3]}, A is first stored as a
                // copy [s1], then extended to [s1, s2], and B gets [s3]. Within each team's list,
                // entries keep the order of the argument maps.
                map.entries.forEach {
                    val key = it.key
                    val value = it.value
                    // Keys are compared with the Team implementation's equals and hashCode, so two
                    // Team objects that are not equal stay as separate entries.
                    if (result.containsKey(key)) {
                        result[key]?.addAll(value)
                    } else {
                        // toMutableList makes a new list, so the addAll above extends this copy
                        // and never the list that belongs to the response's mapping.
                        result[key] = value.toMutableList()
                    }
                }
            }
        }
        return result
    }

    /**
     * Builds the team statistics request for this season, which load submits under
     * LoadingProperties.TeamStatistics. The arguments go id, sport, config, resolver, environment.
     * The table requests in load pass the resolver before config, so check the order when you edit
     * either kind.
     */
    internal fun createSeasonTeamStatsRequest(
        config: FishnetConfiguration
    ): FishnetSeasonTeamStatsRequest {
        return FishnetSeasonTeamStatsRequest(season.id, sport, config, modelResolver, environment)
    }

    /**
     * Builds the request for the season's team list, which load submits under
     * LoadingProperties.Teams. Its teams are attached only to details classes that extend
     * FishnetRankingSeasonDetails.
     */
    internal fun createSeasonTeamsRequest(
        config: FishnetConfiguration
    ): FishnetSeasonTeamsRequest {
        return FishnetSeasonTeamsRequest(season.id, sport, config, modelResolver, environment)
    }

    /**
     * Builds the form table request. load creates it only in the Bandy branch and submits it under
     * the same LoadingProperties.TeamStatistics as the team statistics request.
     */
    internal fun createStatsFormtableRequest(
        config: FishnetConfiguration
    ): FishnetStatsFormtableRequest {
        return FishnetStatsFormtableRequest(season.id, sport, config, modelResolver, environment)
    }

    /**
     * Returns the season DetailsParams of the given sport with all() applied. A null sport, or one
     * without a case here, falls to else and yields null. The when compares by equality against
     * each sport object. The sports listed here are the same set for which load's details switch
     * builds a class, so a sport added to one place needs a matching case in the other.
     */
    override fun getSportSpecificDetailsParams(sport: Sport<*, *, *, *, *>?): DetailsParams<*>? {
        return when (sport) {
            Soccer -> SoccerSeasonDetailsParams().all()
            Basketball -> BasketballSeasonDetailsParams().all()
            Handball -> HandballSeasonDetailsParams().all()
            Tennis -> TennisSeasonDetailsParams().all()
            IceHockey -> IceHockeySeasonDetailsParams().all()
            FieldHockey -> FieldHockeySeasonDetailsParams().all()
            Pesapallo -> PesapalloSeasonDetailsParams().all()
            CounterStrike -> CounterStrikeSeasonDetailsParams().all()
            Dota -> DotaSeasonDetailsParams().all()
            LeagueOfLegends -> LeagueOfLegendsSeasonDetailsParams().all()
            Volleyball -> VolleyballSeasonDetailsParams().all()
            TableTennis -> TableTennisSeasonDetailsParams().all()
            Rugby -> RugbySeasonDetailsParams().all()
            AmericanFootball -> AmericanFootballSeasonDetailsParams().all()
            Darts -> DartsSeasonDetailsParams().all()
            Baseball -> BaseballSeasonDetailsParams().all()
            Badminton -> BadmintonSeasonDetailsParams().all()
            Floorball -> FloorballSeasonDetailsParams().all()
            Snooker -> SnookerSeasonDetailsParams().all()
            Futsal -> FutsalSeasonDetailsParams().all()
            BeachVolley -> BeachVolleySeasonDetailsParams().all()
            Bandy -> BandySeasonDetailsParams().all()
            AussieRules -> AussieRulesSeasonDetailsParams().all()
            WaterPolo -> WaterPoloSeasonDetailsParams().all()
            Squash -> SquashSeasonDetailsParams().all()
            Speedway -> SpeedwaySeasonDetailsParams().all()
            else -> null
        }
    }

    /**
     * The suppression covers the many casts below that narrow shared, loosely typed payloads to
     * each sport's own types. Because of erasure these generic casts are not checked at runtime,
     * so a payload with wrong element types would fail only where a caller later reads it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <SD : ModelDetails> load(detailsParams: DetailsParams<SD>, config: FishnetConfiguration):
            DetailsResponse<SD> {
        // The requested items; every submitIfRequired call gets them together with the
        // LoadingProperties that its request serves.
        val params = detailsParams.params
        // Collects each response's expiryTimestamp, including nulls for requests that produced no
        // response. The result's expiry is the smallest non-null entry. Example: [null, 1500,
        // 1200] gives 1200, and a list of only nulls gives 0.
        val timestamps = mutableListOf<Long?>()
        // Every request from here to the general player statistics is only submitted, and nothing
        // waits on it until the block of get() calls further down. Moving a get() up into this
        // section would block every later submission until that response arrives.
        val tablesFuture = submitIfRequired(
            FishnetSeasonTableRequest(season.id, season.sport, modelResolver, config, environment),
            params, LoadingProperties.RankingTables
        )
        // One request is tied to two properties, LiveRankingTable and LiveRankingTables; its
        // tables become liveRankingTables on ranking details.
        val liveTablesFuture = submitIfRequired(
            FishnetSeasonLiveTableRequest(season.id, season.sport, modelResolver, config, environment),
            params, LoadingProperties.LiveRankingTable, LoadingProperties.LiveRankingTables
        )
        // The meta request is tied to CupRosters. Its bracketIds drive the per-bracket requests
        // after all other waits, so when meta yields no response, no cup rosters are loaded.
        val metaFuture = submitIfRequired(
            FishnetSeasonMetaRequest(season.id, config, modelResolver),
            params, LoadingProperties.CupRosters
        )
        // The sport trait is checked before params are consulted. A sport without goals gets a
        // null future here, which leads to null goals lists and a null timestamp entry later on.
        val goalsFuture = if (season.sport.hasGoals())
            submitIfRequired(
                FishnetTopGoalsRequest(season.id, season.sport, config, environment, modelResolver),
                params, LoadingProperties.Goals
            )
        else null
        // Own goals use the same goals trait, so a sport gets both top lists or neither, subject
        // to params.
        val ownGoalsFuture = if (season.sport.hasGoals())
            submitIfRequired(
                FishnetTopOwnGoalsRequest(season.id, season.sport, config, environment, modelResolver),
                params, LoadingProperties.OwnGoals
            )
        else null
        // Top cards depend on the penalty-card trait. A sport whose details class declares no
        // cards field, such as IceHockey, never uses this list even if it is loaded.
        val topCardsFuture = if (season.sport.hasPenaltyCards())
            submitIfRequired(
                FishnetTopCardsRequest(season.id, season.sport, config, environment, modelResolver),
                params, LoadingProperties.Cards
            )
        else null
        // Assists depend on their own trait and are attached only in branches whose details class
        // has an assists field.
        val assistsFuture = if (season.sport.hasAssists())
            submitIfRequired(
                FishnetTopAssistsRequest(season.id, season.sport, config, environment, modelResolver),
                params, LoadingProperties.Assists
            )
        else null
        // Handball alone gets the following run of FishnetTopHblRequest submissions, one per
        // HblTopRequestType. Each is paired with the LoadingProperties of the same name and ends
        // up in the FishnetHandballSeasonDetails field of that name.
        val hblGoals2Future = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.Goals2, config, environment, modelResolver),
                params, LoadingProperties.Goals2
            )
        else null
        // Same pattern for shooting percentage; for every other sport this future is null, and so
        // are its response, stats and timestamp.
        val hblShootingPercentageFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.ShootingPercentage,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.ShootingPercentage
            )
        else null
        val hblAssists2Future = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.Assists2, config, environment, modelResolver),
                params, LoadingProperties.Assists2
            )
        else null
        val hblGoals7mFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.Goals7m, config, environment, modelResolver),
                params, LoadingProperties.Goals7m
            )
        else null
        val hblGoalsFastbreakFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalsFastbreak,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalsFastbreak
            )
        else null
        // Technical faults follow the same path: submit here, get and timestamp below, then
        // assignment in the Handball branch.
        val hblTechnicalFaultsFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.TechnicalFaults,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.TechnicalFaults
            )
        else null
        val hblCardsYellowFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.CardsYellow, config, environment, modelResolver),
                params, LoadingProperties.CardsYellow
            )
        else null
        val hblPenaltiesTimeFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.PenaltiesTime,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.PenaltiesTime
            )
        else null
        val hblCardsRedFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.CardsRed, config, environment, modelResolver),
                params, LoadingProperties.CardsRed
            )
        else null
        val hblCardsBlueFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.CardsBlue, config, environment, modelResolver),
                params, LoadingProperties.CardsBlue
            )
        else null
        // The goalkeeper lists begin here; they are ordinary top lists that differ only in the
        // HblTopRequestType and the property they are paired with.
        val hblGoalkeeperSavesFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalkeeperSaves,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalkeeperSaves
            )
        else null
        val hbGoalkeeperSavesPercentageFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalkeeperSavesPercentage,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalkeeperSavesPercentage
            )
        else null
        val hblGoalkeeperSaves7mFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.GoalkeeperSaves7m, config, environment, modelResolver),
                params, LoadingProperties.GoalkeeperSaves7m
            )
        else null
        val hblGoalkeeperSaves9mFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.GoalkeeperSaves9m, config, environment, modelResolver),
                params, LoadingProperties.GoalkeeperSaves9m
            )
        else null
        val hblGoalkeeperSavesWingFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalkeeperSavesWing,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalkeeperSavesWing
            )
        else null
        val hblGoalkeeperAssistsFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.GoalkeeperAssists, config, environment, modelResolver),
                params, LoadingProperties.GoalkeeperAssists
            )
        else null
        val hbGoalkeeperPlaytimePerMatchFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalkeeperPlaytimePerMatch,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalkeeperPlaytimePerMatch
            )
        else null
        val hbGoalkeeperCardsYellowFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalkeeperCardsYellow,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalkeeperCardsYellow
            )
        else null
        val hbGoalkeeperCardsRedFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.GoalkeeperCardsRed, config, environment, modelResolver),
                params, LoadingProperties.GoalkeeperCardsRed
            )
        else null
        val hbGoalkeeperPenaltiesTimeFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(
                    season.id,
                    HblTopRequestType.GoalkeeperPenaltiesTime,
                    config,
                    environment,
                    modelResolver
                ),
                params, LoadingProperties.GoalkeeperPenaltiesTime
            )
        else null
        // Last handball list. A new HblTopRequestType needs a submission here, a get() and a
        // timestamp entry below, a stats extraction, and an assignment in the Handball branch;
        // leaving any of these out loses the list or its expiry.
        val hbMissesFuture = if (season.sport.isHandball)
            submitIfRequired(
                FishnetTopHblRequest(season.id, HblTopRequestType.Misses, config, environment, modelResolver),
                params, LoadingProperties.Misses
            )
        else null
        // General player statistics, which are neither gated by a trait nor built with the model
        // resolver. Their stats are later merged, placed first, with the sport-specific map
        // computed just below.
        val playerStatsFuture =
            submitIfRequired(
                FishnetSeasonPlayerStatisticsRequest(
                    season.id,
                    season.sport,
                    config,
                    environment
                ),
                params, LoadingProperties.PlayerStats
            )

        // Sport specific player statistics, loaded and awaited right away
        val seasonPlayerStatistics: MultiValueMap<TeamPlayer<*>, PlayerStatistics>? = when (sport) {
            // American football asks for one unsplit set (NoSet). Its expiry is added to
            // timestamps here because this response never reaches the shared timestamp list
            // further down.
            AmericanFootball -> {
                val statsResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.NoSet, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                timestamps.add(statsResponse?.expiryTimestamp)
                statsResponse?.stats
            }
            // Baseball statistics come in three sets. Each is submitted and then waited on at
            // once, so pitching, hitting and fielding run one after another and not side by side.
            Baseball -> {
                val pitchingResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.Pitching, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                // Submitted only once the pitching response has arrived, because get() on the
                // previous call waits for it.
                val hittingResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.Hitting, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                val fieldingResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.Fielding, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                // All three expiries are added even when they are null; the nulls are dropped when
                // the minimum is taken.
                timestamps.add(pitchingResponse?.expiryTimestamp)
                timestamps.add(hittingResponse?.expiryTimestamp)
                timestamps.add(fieldingResponse?.expiryTimestamp)
                // Merged in pitching, hitting, fielding order, and a missing set is skipped. With
                // all three missing the result is an empty map, not null.
                combinePlayerStats(pitchingResponse?.stats, hittingResponse?.stats, fieldingResponse?.stats)
            }
            // Basketball mirrors American football: one NoSet request, waited on at once, with its
            // expiry recorded here.
            Basketball -> {
                val statsResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.NoSet, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                timestamps.add(statsResponse?.expiryTimestamp)
                statsResponse?.stats
            }
            // Ice hockey splits skaters from goalies; the two requests also run one after another.
            IceHockey -> {
                val skaterResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.Skater, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                val goalieResponse = submitIfRequired(
                    FishnetSeasonPlayerStatsRequest(
                        season.id,
                        season.sport, SeasonPlayerStatsSet.Goalie, config, environment
                    ),
                    params, LoadingProperties.PlayerStats
                )?.get()?.usedResponse
                timestamps.add(skaterResponse?.expiryTimestamp)
                timestamps.add(goalieResponse?.expiryTimestamp)
                // Skater statistics go first and goalie statistics second; a missing set is
                // skipped.
                combinePlayerStats(skaterResponse?.stats, goalieResponse?.stats)
            }
            else -> null
        }
        // Declared by lazy, but the delegate is read on the next line when it is passed to
        // submitIfRequired, so the request object is built there.
        val fixturesRequest: FishnetRequest<SeasonFixturesResponse> by lazy {
            FishnetSeasonFixturesRequest(season.id, season.sport, config, modelResolver, environment)
        }
        // The fixture, team statistics and team list requests are submitted only after the
        // sport-specific statistics above have been waited on.
        val fixtureFuture = submitIfRequired(fixturesRequest, params, LoadingProperties.Fixture)
        // Kept in a variable of its own; the future is read in the team statistics step below.
        val teamStatsRequest = createSeasonTeamStatsRequest(config)
        val teamStatsFuture = submitIfRequired(teamStatsRequest, params, LoadingProperties.TeamStatistics)
        // The team list is tied to LoadingProperties.Teams; its response reaches only ranking
        // details.
        val teamsFuture = submitIfRequired(createSeasonTeamsRequest(config), params, LoadingProperties.Teams)
        // Waiting starts here. The order of these get() calls decides only which future blocks
        // first, not the results, because every future was already submitted.
        val tables = tablesFuture?.get()?.usedResponse
        val liveTables = liveTablesFuture?.get()?.usedResponse
        val fixture = fixtureFuture?.get()?.usedResponse
        val assistsResponse = assistsFuture?.get()?.usedResponse
        val cardsResponse = topCardsFuture?.get()?.usedResponse
        val goalsResponse = goalsFuture?.get()?.usedResponse
        val ownGoalsResponse = ownGoalsFuture?.get()?.usedResponse
        // The general player statistics response; its stats become the first argument of every
        // combinePlayerStats call in the details switch.
        val seasonPlayerStats = playerStatsFuture?.get()?.usedResponse
        // Meta must be waited on before the bracket loop, which reads its bracketIds.
        val meta = metaFuture?.get()?.usedResponse
        val teams = teamsFuture?.get()?.usedResponse
        val hblGoals2 = hblGoals2Future?.get()?.usedResponse
        val hblShootingPercentage = hblShootingPercentageFuture?.get()?.usedResponse
        val hblAssists2 = hblAssists2Future?.get()?.usedResponse
        val hblGoals7m = hblGoals7mFuture?.get()?.usedResponse
        val hblGoalsFastbreak = hblGoalsFastbreakFuture?.get()?.usedResponse
        val hblTechnicalFaults = hblTechnicalFaultsFuture?.get()?.usedResponse
        val hblCardsYellow = hblCardsYellowFuture?.get()?.usedResponse
        val hblPenaltiesTime = hblPenaltiesTimeFuture?.get()?.usedResponse
        val hblCardsRed = hblCardsRedFuture?.get()?.usedResponse
        val hblCardsBlue = hblCardsBlueFuture?.get()?.usedResponse
        val hblGoalkeeperSaves = hblGoalkeeperSavesFuture?.get()?.usedResponse
        val hbGoalkeeperSavesPercentage = hbGoalkeeperSavesPercentageFuture?.get()?.usedResponse
        val hblGoalkeeperSaves7m = hblGoalkeeperSaves7mFuture?.get()?.usedResponse
        val hblGoalkeeperSaves9m = hblGoalkeeperSaves9mFuture?.get()?.usedResponse
        val hblGoalkeeperSavesWing = hblGoalkeeperSavesWingFuture?.get()?.usedResponse
        val hblGoalkeeperAssists = hblGoalkeeperAssistsFuture?.get()?.usedResponse
        val hbGoalkeeperPlaytimePerMatch = hbGoalkeeperPlaytimePerMatchFuture?.get()?.usedResponse
        val hbGoalkeeperCardsYellow = hbGoalkeeperCardsYellowFuture?.get()?.usedResponse
        val hbGoalkeeperCardsRed = hbGoalkeeperCardsRedFuture?.get()?.usedResponse
        val hbGoalkeeperPenaltiesTime = hbGoalkeeperPenaltiesTimeFuture?.get()?.usedResponse
        val hbMisses = hbMissesFuture?.get()?.usedResponse
        // Adds the expiries of everything waited on above in one call. The sport-specific player
        // statistics were added earlier, and the team statistics, form table and bracket expiries
        // are added later, so the list is complete only once the bracket loop ends.
        timestamps += listOf(
            tables?.expiryTimestamp,
            liveTables?.expiryTimestamp,
            fixture?.expiryTimestamp,
            assistsResponse?.expiryTimestamp,
            cardsResponse?.expiryTimestamp,
            goalsResponse?.expiryTimestamp,
            ownGoalsResponse?.expiryTimestamp,
            seasonPlayerStats?.expiryTimestamp,
            meta?.expiryTimestamp,
            teams?.expiryTimestamp,
            hblGoals2?.expiryTimestamp,
            hblShootingPercentage?.expiryTimestamp,
            hblAssists2?.expiryTimestamp,
            hblGoals7m?.expiryTimestamp,
            hblGoalsFastbreak?.expiryTimestamp,
            hblTechnicalFaults?.expiryTimestamp,
            hblCardsYellow?.expiryTimestamp,
            hblPenaltiesTime?.expiryTimestamp,
            hblCardsRed?.expiryTimestamp,
            hblCardsBlue?.expiryTimestamp,
            hblGoalkeeperSaves?.expiryTimestamp,
            hbGoalkeeperSavesPercentage?.expiryTimestamp,
            hblGoalkeeperSaves7m?.expiryTimestamp,
            hblGoalkeeperSaves9m?.expiryTimestamp,
            hblGoalkeeperSavesWing?.expiryTimestamp,
            hblGoalkeeperAssists?.expiryTimestamp,
            hbGoalkeeperPlaytimePerMatch?.expiryTimestamp,
            hbGoalkeeperCardsYellow?.expiryTimestamp,
            hbGoalkeeperCardsRed?.expiryTimestamp,
            hbGoalkeeperPenaltiesTime?.expiryTimestamp,
            hbMisses?.expiryTimestamp
        )
        // Payload extraction: each value is null when its request was not submitted or produced no
        // response.
        val seasonTables = tables?.tables
        val seasonLiveTables = liveTables?.tables
        // The season fixture; the also block sets it on every details object, whatever the sport.
        val seasonFixture = fixture?.fixture
        val seasonAssists = assistsResponse?.stats
        val seasonTopCards = cardsResponse?.stats
        val seasonTopGoals = goalsResponse?.stats
        val seasonTopOwnGoals = ownGoalsResponse?.stats
        val seasonPlayerStatsList = seasonPlayerStats?.stats
        // Used only by the ranking block in also, so it never reaches Tennis.
        val seasonTeams = teams?.teams
        val seasonHblGoals2List = hblGoals2?.stats
        val seasonHblShootingPercentageList = hblShootingPercentage?.stats
        val seasonHblAssists2List = hblAssists2?.stats
        val seasonHblGoals7mList = hblGoals7m?.stats
        val seasonHblGoalsFastbreakList = hblGoalsFastbreak?.stats
        val seasonHblTechnicalFaultsList = hblTechnicalFaults?.stats
        val seasonHblCardsYellowList = hblCardsYellow?.stats
        val seasonHblPenaltiesTimeList = hblPenaltiesTime?.stats
        val seasonHblCardsRedList = hblCardsRed?.stats
        val seasonHblCardsBlueList = hblCardsBlue?.stats
        val seasonHblGoalkeeperSavesList = hblGoalkeeperSaves?.stats
        val seasonHblGoalkeeperSavesPercentageList = hbGoalkeeperSavesPercentage?.stats
        val seasonHblGoalkeeperSaves7mList = hblGoalkeeperSaves7m?.stats
        val seasonHblGoalkeeperSaves9mList = hblGoalkeeperSaves9m?.stats
        val seasonHblGoalkeeperSavesWingList = hblGoalkeeperSavesWing?.stats
        val seasonHblGoalkeeperAssistsList = hblGoalkeeperAssists?.stats
        val seasonHbGoalkeeperPlaytimePerMatchList = hbGoalkeeperPlaytimePerMatch?.stats
        val seasonHbGoalkeeperCardsYellowList = hbGoalkeeperCardsYellow?.stats
        val seasonHbGoalkeeperCardsRedList = hbGoalkeeperCardsRed?.stats
        val seasonHbGoalkeeperPenaltiesTimeList = hbGoalkeeperPenaltiesTime?.stats
        val seasonHbMissesList = hbMisses?.stats
        // Team statistics are waited on here, after all of the other responses. Bandy also loads
        // its form table and merges it with the team statistics. Every other sport takes the team
        // statistics mapping alone, which stays null when that request produced no response.
        val teamStatsList: Map<Team<*>, List<Statistics>>? = when (sport) {
            Bandy -> {
                // Created only for Bandy, then submitted and waited on at once; the team
                // statistics future was already submitted earlier.
                val formtable = createStatsFormtableRequest(config)
                    .let {
                        submitIfRequired(it, params, LoadingProperties.TeamStatistics)
                    }?.get()?.usedResponse
                val teamStats = teamStatsFuture?.get()?.usedResponse
                timestamps.add(formtable?.expiryTimestamp)
                timestamps.add(teamStats?.expiryTimestamp)
                // Form table statistics come first in each team's list. Because combineTeamStats
                // never returns null, Bandy's teamStatistics is never null after load.
                combineTeamStats(formtable?.mapping, teamStats?.mapping)
            }

            else -> teamStatsFuture?.get()?.usedResponse?.let {
                timestamps.add(it.expiryTimestamp)
                it.mapping
            }
        }
        // Collects the cup rosters for any sport whose meta lists bracket ids. The list is
        // attached to every ranking details object and, through a cast, to Tennis.
        val cupRosterList = mutableListOf<FishnetCupRoster<Match<*, *, *, *, *>, Team<*>>>()
        // Each bracket request is submitted and then waited on before the next one starts, so n
        // bracket ids cost n requests in a row. A bracket whose response or roster is null is left
        // out, so the list can be shorter than bracketIds, though it keeps their order.
        meta?.bracketIds
            ?.forEach { bracketsId ->
                val cupRoster = submitIfRequired(
                    FishnetCupBracketsRequest(bracketsId, modelResolver, config, environment),
                    params, LoadingProperties.CupRosters
                )
                    ?.get()
                    ?.usedResponse
                    ?.let {
                        // A bracket's expiry is added only when its response arrived.
                        timestamps.add(it.expiryTimestamp)
                        it.cupRoster
                    }
                if (cupRoster != null) {
                    cupRosterList.add(cupRoster)
                }
            }
        // Creates the details class for the sport and sets its sport-specific fields; the fields
        // shared by all sports are set afterwards in also. Loaded data that a sport's class has no
        // field for is not attached. For example, teamStatsList is used only in the Basketball,
        // IceHockey, AmericanFootball, Baseball and Bandy branches.
        val details: FishnetSeasonDetails<*> = when (season.sport) {
            Soccer -> FishnetSoccerSeasonDetails().apply {
                // The casts target nullable types, so a null list passes through as null; the
                // element types go unchecked because of erasure.
                goals = seasonTopGoals as List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals as List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
                cards = seasonTopCards as List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
                assists = seasonAssists as List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        // as? checks only that the value is a MultiValueMap, which the result of
                        // combinePlayerStats always is. So playerStats is set, possibly to an
                        // empty map, in every branch that calls it.
                        as? MultiValueMap<SoccerPlayer, SoccerPlayerStatistics>
            }

            Tennis -> FishnetTennisSeasonDetails().apply {
                // Tennis extends only FishnetSeasonDetails, so the ranking block in also skips it.
                // This is the one place its cupRosters are set, through an unchecked cast of the
                // shared list. Its teams stay null because teams are assigned only in that ranking
                // block.
                cupRosters = cupRosterList as List<CupRoster<TennisMatch, TennisTeam>>
            }

            // Table tennis receives only the cards list; no player statistics are attached even if
            // they were loaded.
            TableTennis -> FishnetTableTennisSeasonDetails().apply {
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<TableTennisTeam, TableTennisPlayer, TableTennisPlayerStatistics>>?
            }

            // Basketball gets assists, merged player statistics and the team statistics mapping,
            // but no goals or cards.
            Basketball -> FishnetBasketballSeasonDetails().apply {
                assists = seasonAssists
                        as List<PlayerTeamSeasonStats<BasketballTeam, BasketballPlayer, BasketballPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<BasketballPlayer, BasketballPlayerStatistics>
                teamStatistics = teamStatsList as Map<BasketballTeam, List<BasketballTeamStatistics>>?
            }

            // Handball first receives the same goals, own goals, assists and cards lists as other
            // team sports.
            Handball -> FishnetHandballSeasonDetails().apply {
                goals = seasonTopGoals as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                assists = seasonAssists as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                cards = seasonTopCards as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        // The handball player statistics merge the general response with the
                        // sport-specific map, which for handball is always null because the when
                        // above has no Handball case.
                        as? MultiValueMap<HandballPlayer, HandballPlayerStatistics>

                // Each handball list goes into the field of the same name, and it is null when its
                // request was not submitted or produced no response.
                goals2 = seasonHblGoals2List
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                shootingPercentage = seasonHblShootingPercentageList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                assists2 = seasonHblAssists2List
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goals7m = seasonHblGoals7mList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalsFastbreak = seasonHblGoalsFastbreakList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                technicalFaults = seasonHblTechnicalFaultsList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                cardsYellow = seasonHblCardsYellowList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                penaltiesTime = seasonHblPenaltiesTimeList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                cardsRed = seasonHblCardsRedList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                cardsBlue = seasonHblCardsBlueList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperSaves = seasonHblGoalkeeperSavesList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperSavesPercentage = seasonHblGoalkeeperSavesPercentageList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperSaves7m = seasonHblGoalkeeperSaves7mList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperSaves9m = seasonHblGoalkeeperSaves9mList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperSavesWing = seasonHblGoalkeeperSavesWingList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperAssists = seasonHblGoalkeeperAssistsList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperPlaytimePerMatch = seasonHbGoalkeeperPlaytimePerMatchList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperCardsYellow = seasonHbGoalkeeperCardsYellowList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperCardsRed = seasonHbGoalkeeperCardsRedList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                goalkeeperPenaltiesTime = seasonHbGoalkeeperPenaltiesTimeList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
                misses = seasonHbMissesList
                        as List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>?
            }

            // Ice hockey receives goals, own goals, assists, team statistics and merged skater and
            // goalie statistics, but no cards, because its class declares no cards field.
            IceHockey -> FishnetIceHockeySeasonDetails().apply {
                goals = seasonTopGoals
                        as List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>?
                assists = seasonAssists
                        as List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>?
                teamStatistics = teamStatsList as Map<IceHockeyTeam, List<IceHockeyTeamStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<IceHockeyPlayer, IceHockeyPlayerStatistics>
            }

            // Field hockey receives all four top lists and player statistics, but no team
            // statistics.
            FieldHockey -> FishnetFieldHockeySeasonDetails().apply {
                goals = seasonTopGoals
                        as List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
                assists = seasonAssists
                        as List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<FieldHockeyPlayer, FieldHockeyPlayerStatistics>
            }

            // Volleyball receives cards and player statistics only.
            Volleyball -> FishnetVolleyBallSeasonDetails().apply {
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<VolleyballTeam, VolleyballPlayer, VolleyballPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<VolleyballPlayer, VolleyballPlayerStatistics>
            }

            // Rugby receives cards and player statistics only.
            Rugby -> FishnetRugbySeasonDetails().apply {
                cards = seasonTopCards as List<PlayerTeamSeasonStats<RugbyTeam, RugbyPlayer, RugbyPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<RugbyPlayer, RugbyPlayerStatistics>
            }
            // American football takes its statistics from the general response merged with the
            // NoSet response, plus the team statistics mapping.
            AmericanFootball -> FishnetAmericanFootballSeasonDetails().apply {
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<AmericanFootballPlayer, AmericanFootballPlayerStatistics>
                teamStatistics = teamStatsList as Map<AmericanFootballTeam, List<AmericanFootballTeamStatistics>>?
            }

            // Pesapallo, CounterStrike, Dota and LeagueOfLegends get nothing in their own
            // branches; they receive only the fields set in also: fixture, ranking tables, live
            // tables, cup rosters and teams.
            Pesapallo -> FishnetPesapalloSeasonDetails()

            CounterStrike -> FishnetCounterStrikeSeasonDetails()

            Dota -> FishnetDotaSeasonDetails()

            LeagueOfLegends -> FishnetLeagueOfLegendsSeasonDetails()

            // Darts receives only player statistics; its sport-specific map is always null, so
            // only the general response contributes.
            Darts -> FishnetDartsSeasonDetails().apply {
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<DartsPlayer, DartsPlayerStatistics>
            }
            // Baseball combines the general statistics with the merged pitching, hitting and
            // fielding map, plus team statistics.
            Baseball -> FishnetBaseballSeasonDetails().apply {
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<BaseballPlayer, BaseballPlayerStatistics>
                teamStatistics = teamStatsList as Map<BaseballTeam, List<BaseballTeamStatistics>>?
            }
            // Badminton receives cards and player statistics.
            Badminton -> FishnetBadmintonSeasonDetails().apply {
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<BadmintonTeam, BadmintonPlayer, BadmintonPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<BadmintonPlayer, BadmintonPlayerStatistics>
            }
            // Floorball receives all four top lists and player statistics.
            Floorball -> FishnetFloorballSeasonDetails().apply {
                goals = seasonTopGoals
                        as List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
                assists = seasonAssists
                        as List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<FloorballPlayer, FloorballPlayerStatistics>
            }
            // Snooker receives only player statistics.
            Snooker -> FishnetSnookerSeasonDetails().apply {
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<SnookerPlayer, SnookerPlayerStatistics>
            }
            // Futsal receives the same four top lists as soccer, plus player statistics.
            Futsal -> FishnetFutsalSeasonDetails().apply {
                goals = seasonTopGoals as List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
                cards = seasonTopCards as List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
                assists = seasonAssists as List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<FutsalPlayer, FutsalPlayerStatistics>
            }
            // Beach volley receives cards and player statistics.
            BeachVolley -> FishnetBeachVolleySeasonDetails().apply {
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<BeachVolleyTeam, BeachVolleyPlayer, BeachVolleyPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<BeachVolleyPlayer, BeachVolleyPlayerStatistics>
            }
            // Bandy is the only branch whose team statistics include the form table, through the
            // merge above.
            Bandy -> FishnetBandySeasonDetails().apply {
                goals = seasonTopGoals as List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals as List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
                cards = seasonTopCards as List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
                assists = seasonAssists as List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<BandyPlayer, BandyPlayerStatistics>
                teamStatistics = teamStatsList as Map<BandyTeam, List<BandyTeamStatistics>>?
            }
            // Aussie rules receives all four top lists and player statistics.
            AussieRules -> FishnetAussieRulesSeasonDetails().apply {
                goals = seasonTopGoals
                        as List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
                assists = seasonAssists
                        as List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<AussieRulesPlayer, AussieRulesPlayerStatistics>
            }
            // Water polo receives all four top lists and player statistics.
            WaterPolo -> FishnetWaterPoloSeasonDetails().apply {
                goals = seasonTopGoals
                        as List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
                ownGoals = seasonTopOwnGoals
                        as List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
                cards = seasonTopCards
                        as List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
                assists = seasonAssists
                        as List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>?
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<WaterPoloPlayer, WaterPoloPlayerStatistics>
            }
            // Squash receives only player statistics.
            Squash -> FishnetSquashSeasonDetails().apply {
                playerStats = combinePlayerStats(seasonPlayerStatsList, seasonPlayerStatistics)
                        as? MultiValueMap<SquashPlayer, SquashPlayerStatistics>
            }
            // Speedway uses races instead of matches, and it too gets only the shared fields. Any
            // sport without a branch reaches the throw below, and only after every request has
            // already been waited on.
            Speedway -> FishnetSpeedwaySeasonDetails()
            else -> throw NotImplementedError("Unsupported sport: /")
        }.also { fishnetDetails ->
            (fishnetDetails as FishnetSeasonDetails<Match<*, *, *, *, *>>).fixture = seasonFixture
            (fishnetDetails as? FishnetRankingSeasonDetails<Match<*, *, *, *, *>, Team<*>>)?.let { rankingDetails ->
                rankingDetails.rankingTables = seasonTables
                // Every FishnetRankingSeasonDetails gets ranking tables, live tables, cup rosters
                // and teams. The as? check ignores the generic arguments, so it matches on the
                // class alone, and Tennis, whose class is not a ranking class, yields null and is
                // skipped.
                rankingDetails.liveRankingTables = seasonLiveTables
                // cupRosterList is always a list, so cupRosters is never null on ranking details,
                // though it can be empty.
                rankingDetails.cupRosters = cupRosterList
                // Teams are set only here, so a details object outside the ranking classes keeps
                // teams as null.
                rankingDetails.teams = seasonTeams
            }
        }

        // The expiry is the earliest non-null timestamp collected, or 0 when there is none.
        // details as SD is unchecked because SD is not reified, so a DetailsParams whose SD does
        // not match this sport's class fails only where the caller uses the value.
        return DetailsResponse(details as SD, timestamps.filterNotNull().minOrNull() ?: 0L)
    }

    /**
     * Base of every details class here. fixture is set by load for every sport, while teams is set
     * only through the ranking block, so it stays null for a class that extends this directly.
     */
    abstract class FishnetSeasonDetails<C : Match<*, *, *, *, *>> : TeamSeasonDetails<C> {
        override var fixture: SeasonFixture<C>? = null
        override var teams: List<Team<*>>? = null
    }

    /**
     * Adds ranking tables, live tables and cup rosters. Every sport class below extends this
     * except the Tennis class, which extends FishnetSeasonDetails directly.
     */
    abstract class FishnetRankingSeasonDetails<C : Match<*, *, *, *, *>, T : Team<*>> :
        FishnetSeasonDetails<C>(), RankingSeasonDetails<C, T> {
        /**
         * Set from the live table request, which is tied to both live-table properties.
         */
        override var liveRankingTables: List<RankingTable<T>>? = null
        override var rankingTables: List<RankingTable<T>>? = null
        /**
         * Declared with out projections, so the untyped cupRosterList from load can be stored here
         * directly.
         */
        override var cupRosters: List<CupRoster<out C, out T>>? = null
    }

    /**
     * Filled in load's AmericanFootball branch with player statistics and the team statistics
     * mapping; it has no top lists.
     */
    class FishnetAmericanFootballSeasonDetails :
        FishnetRankingSeasonDetails<AmericanFootballMatch, AmericanFootballTeam>(), AmericanFootballSeasonDetails {
        override var playerStats: MultiValueMap<AmericanFootballPlayer, AmericanFootballPlayerStatistics>? = null
        override var teamStatistics: Map<AmericanFootballTeam, List<AmericanFootballTeamStatistics>>? = null
    }

    /**
     * Filled with cards and player statistics; the goals and assists lists never reach it.
     */
    class FishnetBeachVolleySeasonDetails :
        FishnetRankingSeasonDetails<BeachVolleyMatch, BeachVolleyTeam>(), BeachVolleySeasonDetails {
        override var cards: List<PlayerTeamSeasonStats<BeachVolleyTeam, BeachVolleyPlayer, BeachVolleyPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<BeachVolleyPlayer, BeachVolleyPlayerStatistics>? = null
    }

    /**
     * Holds all four top lists and player statistics; team statistics are not kept.
     */
    class FishnetAussieRulesSeasonDetails :
        FishnetRankingSeasonDetails<AussieRulesMatch, AussieRulesTeam>(), AussieRulesSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>? =
            null
        override var cards: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>? =
            null
        override var goals: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>? =
            null
        override var ownGoals: List<PlayerTeamSeasonStats<AussieRulesTeam, AussieRulesPlayer, AussieRulesPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<AussieRulesPlayer, AussieRulesPlayerStatistics>? = null
    }

    /**
     * Holds team statistics and player statistics from the general response merged with the three
     * set requests.
     */
    class FishnetBaseballSeasonDetails :
        FishnetRankingSeasonDetails<BaseballMatch, BaseballTeam>(), BaseballSeasonDetails {
        override var teamStatistics: Map<BaseballTeam, List<BaseballTeamStatistics>>? = null
        override var playerStats: MultiValueMap<BaseballPlayer, BaseballPlayerStatistics>? = null
    }

    /**
     * The only class whose teamStatistics can come from the form table as well as the team
     * statistics request.
     */
    class FishnetBandySeasonDetails :
        FishnetRankingSeasonDetails<BandyMatch, BandyTeam>(), BandySeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>? = null
        override var cards: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>? = null
        override var goals: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>? = null
        override var ownGoals: List<PlayerTeamSeasonStats<BandyTeam, BandyPlayer, BandyPlayerStatistics>>? = null
        override var playerStats: MultiValueMap<BandyPlayer, BandyPlayerStatistics>? = null
        /**
         * Never null after load, because the Bandy branch always passes a non-null merged map.
         */
        override var teamStatistics: Map<BandyTeam, List<BandyTeamStatistics>>? = null
    }

    /**
     * Holds assists, player statistics and team statistics; the player map merges the general
     * response with the NoSet response.
     */
    class FishnetBasketballSeasonDetails :
        FishnetRankingSeasonDetails<BasketballMatch, BasketballTeam>(), BasketballSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<BasketballTeam, BasketballPlayer, BasketballPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<BasketballPlayer, BasketballPlayerStatistics>? = null
        override var teamStatistics: Map<BasketballTeam, List<BasketballTeamStatistics>>? = null
    }

    /**
     * Holds cards and player statistics.
     */
    class FishnetBadmintonSeasonDetails :
        FishnetRankingSeasonDetails<BadmintonMatch, BadmintonTeam>(), BadmintonSeasonDetails {
        override var cards: List<PlayerTeamSeasonStats<BadmintonTeam, BadmintonPlayer, BadmintonPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<BadmintonPlayer, BadmintonPlayerStatistics>? = null
    }

    /**
     * Has no fields of its own; after load it holds only the common and ranking data.
     */
    class FishnetCounterStrikeSeasonDetails :
        FishnetRankingSeasonDetails<CounterStrikeMatch, CounterStrikeTeam>(), CounterStrikeSeasonDetails

    /**
     * Holds only player statistics, which come from the general response alone.
     */
    class FishnetDartsSeasonDetails :
        FishnetRankingSeasonDetails<DartsMatch, DartsTeam>(), DartsSeasonDetails {
        override var playerStats: MultiValueMap<DartsPlayer, DartsPlayerStatistics>? = null
    }

    /**
     * Has no fields of its own, like the CounterStrike and LeagueOfLegends classes.
     */
    class FishnetDotaSeasonDetails :
        FishnetRankingSeasonDetails<DotaMatch, DotaTeam>(), DotaSeasonDetails

    /**
     * Holds all four top lists and player statistics, which load fills in the FieldHockey branch.
     */
    class FishnetFieldHockeySeasonDetails :
        FishnetRankingSeasonDetails<FieldHockeyMatch, FieldHockeyTeam>(), FieldHockeySeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>? =
            null
        override var cards: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>? =
            null
        override var goals: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>? =
            null
        override var ownGoals: List<PlayerTeamSeasonStats<FieldHockeyTeam, FieldHockeyPlayer, FieldHockeyPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<FieldHockeyPlayer, FieldHockeyPlayerStatistics>? = null
    }

    /**
     * Holds all four top lists and player statistics.
     */
    class FishnetFloorballSeasonDetails :
        FishnetRankingSeasonDetails<FloorballMatch, FloorballTeam>(), FloorballSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>? =
            null
        override var cards: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>? =
            null
        override var goals: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>? =
            null
        override var ownGoals: List<PlayerTeamSeasonStats<FloorballTeam, FloorballPlayer, FloorballPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<FloorballPlayer, FloorballPlayerStatistics>? = null
    }

    /**
     * Holds all four top lists and player statistics.
     */
    class FishnetFutsalSeasonDetails :
        FishnetRankingSeasonDetails<FutsalMatch, FutsalTeam>(), FutsalSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>? = null
        override var cards: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>? = null
        override var goals: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>? = null
        override var ownGoals: List<PlayerTeamSeasonStats<FutsalTeam, FutsalPlayer, FutsalPlayerStatistics>>? = null
        override var playerStats: MultiValueMap<FutsalPlayer, FutsalPlayerStatistics>? = null
    }

    /**
     * Holds the common top lists plus every handball list. Each list matches one
     * HblTopRequestType, apart from goals, ownGoals, assists and cards, which come from the shared
     * top requests.
     */
    class FishnetHandballSeasonDetails :
        FishnetRankingSeasonDetails<HandballMatch, HandballTeam>(), HandballSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var assists2: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var cards: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? = null
        override var cardsBlue: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var cardsRed: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var cardsYellow: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperAssists: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperCardsRed: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperCardsYellow: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperPenaltiesTime: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperPlaytimePerMatch: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperSaves: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperSaves7m: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperSaves9m: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperSavesPercentage: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalkeeperSavesWing: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goals: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goals2: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goals7m: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var goalsFastbreak: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var misses: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var ownGoals: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var penaltiesTime: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        /**
         * Built only from the general player statistics, because the sport-specific map is null
         * for handball.
         */
        override var playerStats: MultiValueMap<HandballPlayer, HandballPlayerStatistics>? = null
        override var shootingPercentage: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
        override var technicalFaults: List<PlayerTeamSeasonStats<HandballTeam, HandballPlayer, HandballPlayerStatistics>>? =
            null
    }

    /**
     * Holds goals, own goals, assists, team statistics and the merged skater and goalie
     * statistics; it has no cards field.
     */
    class FishnetIceHockeySeasonDetails :
        FishnetRankingSeasonDetails<IceHockeyMatch, IceHockeyTeam>(), IceHockeySeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>? =
            null
        override var goals: List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>? =
            null
        override var ownGoals: List<PlayerTeamSeasonStats<IceHockeyTeam, IceHockeyPlayer, IceHockeyPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<IceHockeyPlayer, IceHockeyPlayerStatistics>? = null
        override var teamStatistics: Map<IceHockeyTeam, List<IceHockeyTeamStatistics>>? = null
    }

    /**
     * Has no fields of its own; filled only by the also block.
     */
    class FishnetLeagueOfLegendsSeasonDetails :
        FishnetRankingSeasonDetails<LeagueOfLegendsMatch, LeagueOfLegendsTeam>(), LeagueOfLegendsSeasonDetails

    /**
     * Has no fields of its own; filled only by the also block.
     */
    class FishnetPesapalloSeasonDetails :
        FishnetRankingSeasonDetails<PesapalloMatch, PesapalloTeam>(), PesapalloSeasonDetails

    /**
     * Holds cards and player statistics.
     */
    class FishnetRugbySeasonDetails :
        FishnetRankingSeasonDetails<RugbyMatch, RugbyTeam>(), RugbySeasonDetails {
        override var cards: List<PlayerTeamSeasonStats<RugbyTeam, RugbyPlayer, RugbyPlayerStatistics>>? = null
        override var playerStats: MultiValueMap<RugbyPlayer, RugbyPlayerStatistics>? = null
    }

    /**
     * Holds only player statistics.
     */
    class FishnetSnookerSeasonDetails :
        FishnetRankingSeasonDetails<SnookerMatch, SnookerTeam>(), SnookerSeasonDetails {
        override var playerStats: MultiValueMap<SnookerPlayer, SnookerPlayerStatistics>? = null
    }

    /**
     * Holds the four top lists and player statistics; team statistics that were loaded are not
     * attached to it.
     */
    class FishnetSoccerSeasonDetails :
        FishnetRankingSeasonDetails<SoccerMatch, SoccerTeam>(), SoccerSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>? = null
        override var cards: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>? = null
        override var goals: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>? = null
        override var ownGoals: List<PlayerTeamSeasonStats<SoccerTeam, SoccerPlayer, SoccerPlayerStatistics>>? = null
        override var playerStats: MultiValueMap<SoccerPlayer, SoccerPlayerStatistics>? = null
    }

    /**
     * Generic over SpeedwayRace rather than a match type; it has no fields of its own.
     */
    class FishnetSpeedwaySeasonDetails :
        FishnetRankingSeasonDetails<SpeedwayRace, SpeedwayTeam>(), SpeedwaySeasonDetails

    /**
     * Holds only the cards list; player statistics are not kept for table tennis.
     */
    class FishnetTableTennisSeasonDetails :
        FishnetRankingSeasonDetails<TableTennisMatch, TableTennisTeam>(), TableTennisSeasonDetails {
        override var cards: List<PlayerTeamSeasonStats<TableTennisTeam, TableTennisPlayer, TableTennisPlayerStatistics>>? =
            null
    }

    /**
     * The only class that is not a ranking class, so it has no ranking tables, and teams stay null
     * after load. Its cupRosters uses exact type arguments, which load reaches through an
     * unchecked cast.
     */
    class FishnetTennisSeasonDetails :
        FishnetSeasonDetails<TennisMatch>(), TennisSeasonDetails {
        override var cupRosters: List<CupRoster<TennisMatch, TennisTeam>>? = null
    }

    /**
     * Holds cards and player statistics.
     */
    class FishnetVolleyBallSeasonDetails :
        FishnetRankingSeasonDetails<VolleyballMatch, VolleyballTeam>(), VolleyballSeasonDetails {
        override var cards: List<PlayerTeamSeasonStats<VolleyballTeam, VolleyballPlayer, VolleyballPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<VolleyballPlayer, VolleyballPlayerStatistics>? = null
    }

    /**
     * Holds all four top lists and player statistics.
     */
    class FishnetWaterPoloSeasonDetails :
        FishnetRankingSeasonDetails<WaterPoloMatch, WaterPoloTeam>(), WaterPoloSeasonDetails {
        override var assists: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>? =
            null
        override var cards: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>? =
            null
        override var goals: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>? =
            null
        override var ownGoals: List<PlayerTeamSeasonStats<WaterPoloTeam, WaterPoloPlayer, WaterPoloPlayerStatistics>>? =
            null
        override var playerStats: MultiValueMap<WaterPoloPlayer, WaterPoloPlayerStatistics>? = null
    }

    /**
     * Holds only player statistics, filled in the Squash branch from the general response.
     */
    class FishnetSquashSeasonDetails :
        FishnetRankingSeasonDetails<SquashMatch, SquashTeam>(), SquashSeasonDetails {
        override var playerStats: MultiValueMap<SquashPlayer, SquashPlayerStatistics>? = null
    }
}
