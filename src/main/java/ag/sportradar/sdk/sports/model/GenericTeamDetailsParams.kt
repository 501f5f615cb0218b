/*
 * Collects which team-player detail properties to load as a name-to-flag map, plus optional
 * key/value attributes per property, behind the DetailsParams contract for TeamPlayerDetails. A
 * caller builds an instance from LoadingProperties values or through withAll, then chains
 * includePropertyParam calls. Readers see the flags through params and the extra attributes
 * through paramAttributes. withAll takes its property set from the union of each listed sport's
 * all() parameters, which is built once on first use.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.TeamDetails
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeamDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesTeamDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeamDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyTeamDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballTeamDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballTeamDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeamDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsTeamDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeamDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballTeamDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalTeamDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballTeamDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeamDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloTeamDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyTeamDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerTeamDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerTeamDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashTeamDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeamDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisTeamDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeamDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloTeamDetailsParams

class GenericTeamDetailsParams(vararg properties: LoadingProperties) : DetailsParams<TeamDetails<*, *>> {

    /**
     * Each vararg property becomes a key set to true, keyed by its enum constant name so withAll
     * can map names back with valueOf. No arguments give an empty map, and a repeated property
     * collapses to one key in toMap. toMutableMap lets includePropertyParam add keys later.
     */
    private val paramMap = properties.map { Pair(it.name, true) }.toMap().toMutableMap()

    override val paramAttributes = LinkedMultiValueMap<String, KeyValue>()

    /**
     * Returns the live mutable map typed as read-only, not a copy, so flags added later by
     * includePropertyParam are visible through any reference already obtained.
     */
    override val params: Map<String, Boolean?>
        get() = paramMap

    /**
     * Turns the property's flag on even if the constructor did not receive it, and hands one
     * KeyValue to paramAttributes.add under the property's name. It returns this so calls can be
     * chained, e.g. withAll().includePropertyParam(p, "x", 1).
     */
    fun includePropertyParam(property: LoadingProperties, paramName: String, paramValue: Any): GenericTeamDetailsParams {
        paramMap[property.name] = true
        paramAttributes.add(property.name, KeyValue(paramName, paramValue))
        return this
    }

    companion object {

        /**
         * Map + keeps one entry per key, with later operands overriding earlier ones, so a
         * property that several sports report appears once. by lazy defers building every sport's
         * all() instance until the first withAll call and, in its default synchronized mode,
         * builds it only once.
         */
        private val allProperties: Map<String, Any?> by lazy {
            (AmericanFootballTeamDetailsParams().all().params +
                    AussieRulesTeamDetailsParams().all().params +
                    BadmintonTeamDetailsParams().all().params +
                    BandyTeamDetailsParams().all().params +
                    BaseballTeamDetailsParams().all().params +
                    BasketballTeamDetailsParams().all().params +
                    BeachVolleyTeamDetailsParams().all().params +
                    DartsTeamDetailsParams().all().params +
                    FieldHockeyTeamDetailsParams().all().params +
                    FloorballTeamDetailsParams().all().params +
                    FutsalTeamDetailsParams().all().params +
                    HandballTeamDetailsParams().all().params +
                    IceHockeyTeamDetailsParams().all().params +
                    PesapalloTeamDetailsParams().all().params +
                    RugbyTeamDetailsParams().all().params +
                    SnookerTeamDetailsParams().all().params +
                    SoccerTeamDetailsParams().all().params +
                    SquashTeamDetailsParams().all().params +
                    TableTennisTeamDetailsParams().all().params +
                    TennisTeamDetailsParams().all().params +
                    VolleyballTeamDetailsParams().all().params +
                    WaterPoloTeamDetailsParams().all().params)
        }

        /**
         * Only keys are used. Each name goes through LoadingProperties.valueOf, which throws
         * IllegalArgumentException for a name that is not an enum constant, and a key whose flag
         * is false or null is still included.
         */
        fun withAll(): GenericTeamDetailsParams {
            return GenericTeamDetailsParams(*allProperties.map {
                LoadingProperties.valueOf(it.key)
            }.toTypedArray())
        }
    }
}
