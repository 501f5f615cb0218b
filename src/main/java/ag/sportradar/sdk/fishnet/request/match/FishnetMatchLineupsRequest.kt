/*
 * Turns a match squads feed response into current and previous lineups for both teams, with their
 * managers and officials, for the sport of a given contest. The request path is built from the
 * contest id. handleParsedModel first settles a sport id, then parses the "players" object once
 * and shares it between the current section and the "previous" section. For each section,
 * getLineupsSportInstance picks an empty sport-specific container, and mapLineup turns each parsed
 * FishnetLineup into that sport's team lineup type. The two sport switches list the same sports,
 * so both must change together.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Manager
import ag.sportradar.sdk.core.model.Official
import ag.sportradar.sdk.core.model.teammodels.MatchLineups
import ag.sportradar.sdk.core.model.teammodels.TeamLineup
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.FishnetLineup
import ag.sportradar.sdk.fishnet.parser.LineupParser
import ag.sportradar.sdk.fishnet.parser.PlayerParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchLineups
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayer
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamLineup
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesMatchLineups
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayer
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeamLineup
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.bandy.BandyMatchLineups
import ag.sportradar.sdk.sports.model.bandy.BandyPlayer
import ag.sportradar.sdk.sports.model.bandy.BandyTeamLineup
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.baseball.BaseballMatchLineups
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayer
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamLineup
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.basketball.BasketballMatchLineups
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayer
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamLineup
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatchLineups
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayer
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeamLineup
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatchLineups
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayer
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeamLineup
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.floorball.FloorballMatchLineups
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayer
import ag.sportradar.sdk.sports.model.floorball.FloorballTeamLineup
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.futsal.FutsalMatchLineups
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayer
import ag.sportradar.sdk.sports.model.futsal.FutsalTeamLineup
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.handball.HandballMatchLineups
import ag.sportradar.sdk.sports.model.handball.HandballPlayer
import ag.sportradar.sdk.sports.model.handball.HandballTeamLineup
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatchLineups
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayer
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamLineup
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloMatchLineups
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayer
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeamLineup
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.rugby.RugbyMatchLineups
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayer
import ag.sportradar.sdk.sports.model.rugby.RugbyTeamLineup
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.soccer.SoccerMatchLineups
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayer
import ag.sportradar.sdk.sports.model.soccer.SoccerTeamLineup
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatchLineups
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayer
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeamLineup
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloMatchLineups
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayer
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeamLineup
import org.slf4j.LoggerFactory

/**
 * Request that fetches the squads for the match - current and previous lineups for both teams with their officials.
 */
open class FishnetMatchLineupsRequest(
    val contest: Contest<*, *, *, *>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<MatchSquadsResponse>(config, resolver) {

    private val logger = LoggerFactory.getLogger(FishnetMatchLineupsRequest::class.java)

    /**
     * With no structure or no data object, both lineups come back null. Otherwise both halves of
     * the response are built from the same data object.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): MatchSquadsResponse {
        val obj = structure?.dataObj
        return if (obj != null) {
            // Prefers the match object's "_sid". The -1 default marks a missing value, so 42 gives
            // 42, while a missing "_sid" or a missing match object falls back to contest.sport.id.
            val sportId = obj.optJsonObject("match")?.let {
                it.optLong("_sid", -1).takeIf { it != -1L } ?: contest.sport.id
            } ?: contest.sport.id
            // Player entries live in a separate object that both parse calls below resolve
            // against, so it is read only once.
            val playersObj = obj.optJsonObject("players")
            // Gives a home and an away lineup, and either may be null; a null side leaves team1 or
            // team2 and its officials null.
            val (homeActualLineups, awayActualLineups) =
                LineupParser.mapToMatchSquads(obj, playersObj, sportId, environment, modelResolver, config)
            // This is null for sports with no container. The safe call on apply then skips
            // mapLineup entirely, so its NotImplementedError branch is not reached from here.
            val actualLineups = getLineupsSportInstance()
            (actualLineups as FishnetMatchLineups<TeamPlayer<*>, TeamLineup<TeamPlayer<*>>>?)?.apply {
                // The lineup type is inferred from team1, and mapLineup builds it from
                // contest.sport, not from sportId.
                team1 = homeActualLineups?.mapLineup()
                team2 = awayActualLineups?.mapLineup()
                team1Officials = homeActualLineups?.officials
                team2Officials = awayActualLineups?.officials
            }
            // The previous squads use the same parser on the "previous" object, but with the
            // current section's players object and sport id.
            val (homePreviousLineups, awayPreviousLineups) =
                LineupParser.mapToMatchSquads(obj.optJsonObject("previous"), playersObj, sportId, environment, modelResolver, config)
            // A second, separate container keeps the previous lineups from overwriting the current
            // ones.
            val previousLineups = getLineupsSportInstance()
            (previousLineups as FishnetMatchLineups<TeamPlayer<*>, TeamLineup<TeamPlayer<*>>>?)?.apply {
                team1 = homePreviousLineups?.mapLineup()
                team2 = awayPreviousLineups?.mapLineup()
                team1Officials = homePreviousLineups?.officials
                team2Officials = awayPreviousLineups?.officials
            }
            // The current lineups come first and the previous ones second. Either is null when the
            // sport is unsupported.
            MatchSquadsResponse(actualLineups, previousLineups)
        } else {
            MatchSquadsResponse(null, null)
        }
    }

    /**
     * For a contest whose id is 123, the path is "match_squads/123".
     */
    override fun getUrlPath(): String = "match_squads/${contest.id}"

    /**
     * Maps each supported sport object to an empty container, and gives null for any other sport.
     * The sports listed here must match those in mapLineup, or handleParsedModel could reach its
     * throwing branch.
     */
    private fun getLineupsSportInstance(): FishnetMatchLineups<*, *>? = when (contest.sport) {
        Soccer -> FishnetSoccerMatchLineups()
        Volleyball -> FishnetVolleyballMatchLineups()
        Rugby -> FishnetRugbyMatchLineups()
        AmericanFootball -> FishnetAmericanFootballMatchLineups()
        Basketball -> FishnetBasketballMatchLineups()
        Handball -> FishnetHandballMatchLineups()
        IceHockey -> FishnetIceHockeyMatchLineups()
        FieldHockey -> FishnetFieldHockeyMatchLineups()
        Baseball -> FishnetBaseballMatchLineups()
        Floorball -> FishnetFloorballMatchLineups()
        Pesapallo -> FishnetPesapalloMatchLineups()
        Futsal -> FishnetFutsalMatchLineups()
        BeachVolley -> FishnetBeachVolleyMatchLineups()
        Bandy -> FishnetBandyMatchLineups()
        AussieRules -> FishnetAussieRulesMatchLineups()
        WaterPolo -> FishnetWaterPoloMatchLineups()
        else -> {
            // An unsupported sport is only traced, not treated as an error, and the caller gets
            // null lineups.
            logger.trace("There are no lineups for sport ${contest.sport.name} with ID: ${contest.sport.id}")
            null
        }
    }

    /**
     * The manager is converted once, before the sport switch. The sport-specific instance is then
     * cast to the shared base so the common fields can be filled, and finally cast unchecked to
     * the caller's T.
     */
    private fun <T : TeamLineup<out TeamPlayer<*>>> FishnetLineup.mapLineup(): T {
        // With no manager in the feed, the lineup keeps a null manager.
        val manager = manager?.let { PlayerParser.mapToManager(it) }
        return (when (contest.sport) {
            // Only soccer carries a formation. It is lateinit, so the feed's value has to be
            // copied here or any later read throws.
            Soccer -> FishnetSoccerTeamLineup().apply {
                this.formation = this@mapLineup.formation
            }

            Volleyball -> FishnetVolleyballTeamLineup()
            Rugby -> FishnetRugbyTeamLineup()
            AmericanFootball -> FishnetAmericanFootballTeamLineup()
            Basketball -> FishnetBasketballTeamLineup()
            Handball -> FishnetHandballTeamLineup()
            IceHockey -> FishnetIceHockeyTeamLineup()
            FieldHockey -> FishnetFieldHockeyTeamLineup()
            Baseball -> FishnetBaseballTeamLineup()
            Floorball -> FishnetFloorballTeamLineup()
            Pesapallo -> FishnetPesapalloTeamLineup()
            Futsal -> FishnetFutsalTeamLineup()
            BeachVolley -> FishnetBeachVolleyTeamLineup()
            Bandy -> FishnetBandyTeamLineup()
            AussieRules -> FishnetAussieRulesTeamLineup()
            WaterPolo -> FishnetWaterPoloTeamLineup()
            else -> throw NotImplementedError("Unsupported sport: /")
        } as FishnetTeamLineup<TeamPlayer<*>>).apply {
            this.manager = manager
            // Both lists are lateinit in FishnetTeamLineup, so these assignments must happen
            // before anyone reads the lineup.
            this.startinglineup = this@mapLineup.startinglineup
            this.substitutes = this@mapLineup.substitutes
        } as T
    }

    /**
     * A mutable base for every team lineup. The player lists have no default, while the manager
     * starts null.
     */
    open class FishnetTeamLineup<T : TeamPlayer<*>> : TeamLineup<T> {
        override lateinit var startinglineup: List<T>
        override lateinit var substitutes: List<T>
        override var manager: Manager? = null
    }

    /**
     * A mutable base for every match lineup container. All four fields start null and stay null
     * for any side the parser did not return.
     */
    open class FishnetMatchLineups<T : TeamPlayer<*>, U : TeamLineup<out T>> : MatchLineups<T, U> {
        override var team1: U? = null
        override var team2: U? = null
        override var team1Officials: List<Official>? = null
        override var team2Officials: List<Official>? = null
    }

    /**
     * This is the only sport lineup with an extra field beyond the base.
     */
    class FishnetSoccerTeamLineup : FishnetTeamLineup<SoccerPlayer>(), SoccerTeamLineup {
        override lateinit var formation: String
    }

    /**
     * The soccer container, which ties the shared base to the soccer model interfaces.
     */
    class FishnetSoccerMatchLineups : FishnetMatchLineups<SoccerPlayer, SoccerTeamLineup>(), SoccerMatchLineups

    /**
     * The remaining pairs differ only in their player type and the model interfaces they
     * implement, with no fields of their own.
     */
    class FishnetAmericanFootballTeamLineup : FishnetTeamLineup<AmericanFootballPlayer>(),
        AmericanFootballTeamLineup

    class FishnetAmericanFootballMatchLineups :
        FishnetMatchLineups<AmericanFootballPlayer, AmericanFootballTeamLineup>(),
        AmericanFootballMatchLineups

    class FishnetBasketballTeamLineup : FishnetTeamLineup<BasketballPlayer>(), BasketballTeamLineup

    class FishnetBasketballMatchLineups :
        FishnetMatchLineups<BasketballPlayer, BasketballTeamLineup>(), BasketballMatchLineups

    class FishnetVolleyballTeamLineup : FishnetTeamLineup<VolleyballPlayer>(), VolleyballTeamLineup

    class FishnetVolleyballMatchLineups :
        FishnetMatchLineups<VolleyballPlayer, VolleyballTeamLineup>(), VolleyballMatchLineups

    class FishnetRugbyTeamLineup : FishnetTeamLineup<RugbyPlayer>(), RugbyTeamLineup

    class FishnetRugbyMatchLineups :
        FishnetMatchLineups<RugbyPlayer, RugbyTeamLineup>(), RugbyMatchLineups

    class FishnetHandballTeamLineup : FishnetTeamLineup<HandballPlayer>(), HandballTeamLineup

    class FishnetHandballMatchLineups :
        FishnetMatchLineups<HandballPlayer, HandballTeamLineup>(), HandballMatchLineups

    class FishnetIceHockeyTeamLineup : FishnetTeamLineup<IceHockeyPlayer>(), IceHockeyTeamLineup

    class FishnetIceHockeyMatchLineups :
        FishnetMatchLineups<IceHockeyPlayer, IceHockeyTeamLineup>(), IceHockeyMatchLineups

    class FishnetFieldHockeyTeamLineup : FishnetTeamLineup<FieldHockeyPlayer>(), FieldHockeyTeamLineup

    class FishnetFieldHockeyMatchLineups :
        FishnetMatchLineups<FieldHockeyPlayer, FieldHockeyTeamLineup>(), FieldHockeyMatchLineups

    class FishnetBaseballTeamLineup : FishnetTeamLineup<BaseballPlayer>(), BaseballTeamLineup

    class FishnetBaseballMatchLineups :
        FishnetMatchLineups<BaseballPlayer, BaseballTeamLineup>(), BaseballMatchLineups

    class FishnetFloorballTeamLineup : FishnetTeamLineup<FloorballPlayer>(), FloorballTeamLineup

    class FishnetFloorballMatchLineups :
        FishnetMatchLineups<FloorballPlayer, FloorballTeamLineup>(), FloorballMatchLineups

    class FishnetPesapalloTeamLineup : FishnetTeamLineup<PesapalloPlayer>(), PesapalloTeamLineup

    class FishnetPesapalloMatchLineups :
        FishnetMatchLineups<PesapalloPlayer, PesapalloTeamLineup>(), PesapalloMatchLineups

    class FishnetFutsalTeamLineup : FishnetTeamLineup<FutsalPlayer>(), FutsalTeamLineup

    class FishnetFutsalMatchLineups :
        FishnetMatchLineups<FutsalPlayer, FutsalTeamLineup>(), FutsalMatchLineups

    class FishnetBeachVolleyTeamLineup : FishnetTeamLineup<BeachVolleyPlayer>(), BeachVolleyTeamLineup

    class FishnetBeachVolleyMatchLineups :
        FishnetMatchLineups<BeachVolleyPlayer, BeachVolleyTeamLineup>(), BeachVolleyMatchLineups

    class FishnetBandyTeamLineup : FishnetTeamLineup<BandyPlayer>(), BandyTeamLineup

    class FishnetBandyMatchLineups : FishnetMatchLineups<BandyPlayer, BandyTeamLineup>(), BandyMatchLineups

    class FishnetAussieRulesTeamLineup : FishnetTeamLineup<AussieRulesPlayer>(), AussieRulesTeamLineup

    class FishnetAussieRulesMatchLineups :
        FishnetMatchLineups<AussieRulesPlayer, AussieRulesTeamLineup>(), AussieRulesMatchLineups

    class FishnetWaterPoloTeamLineup : FishnetTeamLineup<WaterPoloPlayer>(), WaterPoloTeamLineup

    /**
     * The last pair, for water polo, completes the set that both sport switches return.
     */
    class FishnetWaterPoloMatchLineups :
        FishnetMatchLineups<WaterPoloPlayer, WaterPoloTeamLineup>(), WaterPoloMatchLineups
}
