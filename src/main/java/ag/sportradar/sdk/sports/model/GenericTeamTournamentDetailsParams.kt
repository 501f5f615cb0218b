/*
 * Collects which tournament-detail properties a team-sport details request should load, keyed by
 * LoadingProperties constant name with value true, alongside optional KeyValue arguments grouped
 * by property. Instances come from the constructor with an explicit list of constants, or from
 * withAll, which turns on the union of keys that all() yields on each sport-specific tournament
 * params class. includePropertyParam mutates the same instance and returns it, so further
 * properties and their arguments can be added in a chain before the params are handed on.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTournamentDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournamentDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsTournamentDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalTournamentDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTournamentDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyTournamentDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerTournamentDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerTournamentDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashTournamentDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTournamentDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisTournamentDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournamentDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTournamentDetailsParams

class GenericTeamTournamentDetailsParams(
    vararg properties: LoadingProperties
) : DetailsParams<TeamTournamentDetails<out Match<*, *, *, *, *>, *, *>> {
    /**
     * Duplicate constants in the vararg collapse into a single key. The map is copied into a
     * mutable one so that includePropertyParam can add entries after construction.
     */
    override val params: MutableMap<String, Boolean> = properties
        .map { it.name to true }
        .toMap()
        .toMutableMap()

    /**
     * Holds the arguments attached to properties. Its keys match names in params only because
     * includePropertyParam writes to both maps in the same call.
     */
    override val paramAttributes: LinkedMultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Sets the property's flag to true first, then adds the argument. A property already passed to
     * the constructor keeps its single flag and simply gains one more attribute.
     */
    fun includePropertyParam(
        property: LoadingProperties,
        paramName: String,
        paramValue: Any
    ): GenericTeamTournamentDetailsParams = apply {
        params[property.name] = true
        paramAttributes.add(property.name, KeyValue(paramName, paramValue))
    }

    companion object {
        /**
         * The lazy delegate runs this only on the first withAll call, so no sport params object is
         * built until then. Keys present in several sports appear once in the result, because + on
         * maps replaces the earlier entry instead of adding a second one.
         */
        private val allProperties: Map<String, Any?> by lazy { AmericanFootballTournamentDetailsParams().all().params +
                AussieRulesTournamentDetailsParams().all().params +
                BadmintonTournamentDetailsParams().all().params +
                BandyTournamentDetailsParams().all().params +
                BaseballTournamentDetailsParams().all().params +
                BasketballTournamentDetailsParams().all().params +
                BeachVolleyTournamentDetailsParams().all().params +
                DartsTournamentDetailsParams().all().params +
                FieldHockeyTournamentDetailsParams().all().params +
                FloorballTournamentDetailsParams().all().params +
                FutsalTournamentDetailsParams().all().params +
                HandballTournamentDetailsParams().all().params +
                IceHockeyTournamentDetailsParams().all().params +
                PesapalloTournamentDetailsParams().all().params +
                RugbyTournamentDetailsParams().all().params +
                SnookerTournamentDetailsParams().all().params +
                SoccerTournamentDetailsParams().all().params +
                SquashTournamentDetailsParams().all().params +
                TableTennisTournamentDetailsParams().all().params +
                TennisTournamentDetailsParams().all().params +
                VolleyballTournamentDetailsParams().all().params +
                WaterPoloTournamentDetailsParams().all().params
        }
        fun withAll(): GenericTeamTournamentDetailsParams =
            GenericTeamTournamentDetailsParams(
                properties = *allProperties.map {
                    // Maps each merged key back to its enum constant by exact name. A key with no
                    // matching constant makes valueOf throw IllegalArgumentException, and no
                    // params object is returned.
                    LoadingProperties.valueOf(it.key)
                }.toTypedArray()
            )
    }
}
