/*
 * Builds the set of season-detail properties a team-sport details request should load: a map from
 * each LoadingProperties constant name to true, plus optional KeyValue arguments per property. A
 * caller passes chosen constants to the constructor or calls withAll, which takes every key that
 * any sport-specific season params class reports from all(). includePropertyParam can then be
 * chained to switch on more properties and attach arguments. Both maps belong to the instance and
 * are changed in place, so an instance reused across requests keeps every earlier change.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.TeamSeasonDetails
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesSeasonDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonSeasonDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandySeasonDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleySeasonDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsSeasonDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeySeasonDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalSeasonDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeySeasonDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloSeasonDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbySeasonDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerSeasonDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerSeasonDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashSeasonDetailsParams
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisSeasonDetailsParams
import ag.sportradar.sdk.sports.model.tennis.TennisSeasonDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballSeasonDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloSeasonDetailsParams

class GenericTeamSeasonDetailsParams(
    vararg properties: LoadingProperties
) : DetailsParams<TeamSeasonDetails<out Match<*, *, *, *, *>>> {
    /**
     * Each constant becomes a key under its enum name with value true. Passing the same constant
     * twice leaves one key, and an empty vararg gives an empty but still mutable map.
     */
    override val params: MutableMap<String, Boolean> = properties
        .map { it.name to true }
        .toMap()
        .toMutableMap()

    /**
     * Starts empty and is filled only by includePropertyParam, under the same names used as keys
     * in params.
     */
    override val paramAttributes: LinkedMultiValueMap<String, KeyValue> = LinkedMultiValueMap()

    /**
     * Turns the property on even if the constructor did not receive it, then records one argument.
     * apply returns this same instance, so calls chain; two calls for one property leave one
     * params entry but call add twice under that name.
     */
    fun includePropertyParam(
        property: LoadingProperties,
        paramName: String,
        paramValue: Any
    ): GenericTeamSeasonDetailsParams = apply {
        params[property.name] = true
        paramAttributes.add(property.name, KeyValue(paramName, paramValue))
    }

    companion object {
        /**
         * Computed once, on first use, by calling all() on each sport's params and joining the
         * maps with +. For a key shared by several sports the later map's value wins, but withAll
         * reads only the keys.
         */
        private val allProperties: Map<String, Any?> by lazy { AmericanFootballSeasonDetailsParams().all().params +
                AussieRulesSeasonDetailsParams().all().params +
                BadmintonSeasonDetailsParams().all().params +
                BandySeasonDetailsParams().all().params +
                BaseballSeasonDetailsParams().all().params +
                BasketballSeasonDetailsParams().all().params +
                BeachVolleySeasonDetailsParams().all().params +
                DartsSeasonDetailsParams().all().params +
                FieldHockeySeasonDetailsParams().all().params +
                FloorballSeasonDetailsParams().all().params +
                FutsalSeasonDetailsParams().all().params +
                HandballSeasonDetailsParams().all().params +
                IceHockeySeasonDetailsParams().all().params +
                PesapalloSeasonDetailsParams().all().params +
                RugbySeasonDetailsParams().all().params +
                SnookerSeasonDetailsParams().all().params +
                SoccerSeasonDetailsParams().all().params +
                SquashSeasonDetailsParams().all().params +
                TableTennisSeasonDetailsParams().all().params +
                TennisSeasonDetailsParams().all().params +
                VolleyballSeasonDetailsParams().all().params +
                WaterPoloSeasonDetailsParams().all().params
        }
        fun withAll(): GenericTeamSeasonDetailsParams =
            GenericTeamSeasonDetailsParams(
                properties = *allProperties.map {
                    // valueOf throws IllegalArgumentException for any key that is not exactly a
                    // LoadingProperties constant name, so withAll fails outright rather than
                    // dropping that key.
                    LoadingProperties.valueOf(it.key)
                }.toTypedArray()
            )
    }
}
