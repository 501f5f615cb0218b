/*
 * Holds the same flag-map and attribute-list mechanism as the team variant, typed for
 * TeamPlayerDetails. Instances start from explicit LoadingProperties or from withAll, and
 * includePropertyParam mutates and returns the same object. withAll's property set is the lazily
 * built union of each player-params class listed here.
 */
package ag.sportradar.sdk.sports.model

import ag.sportradar.sdk.core.model.DetailsParams
import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails
import ag.sportradar.sdk.core.util.KeyValue
import ag.sportradar.sdk.core.util.LinkedMultiValueMap
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.aussierules.AussieRulesPlayerDetailsParams
import ag.sportradar.sdk.sports.model.badminton.BadmintonPlayerDetailsParams
import ag.sportradar.sdk.sports.model.bandy.BandyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.baseball.BaseballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.basketball.BasketballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.darts.DartsPlayerDetailsParams
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.floorball.FloorballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.futsal.FutsalPlayerDetailsParams
import ag.sportradar.sdk.sports.model.handball.HandballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.pesapallo.PesapalloPlayerDetailsParams
import ag.sportradar.sdk.sports.model.rugby.RugbyPlayerDetailsParams
import ag.sportradar.sdk.sports.model.snooker.SnookerPlayerDetailsParams
import ag.sportradar.sdk.sports.model.soccer.SoccerPlayerDetailsParams
import ag.sportradar.sdk.sports.model.squash.SquashPlayerDetailsParams
import ag.sportradar.sdk.sports.model.volleyball.VolleyballPlayerDetailsParams
import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloPlayerDetailsParams

class GenericTeamPlayerDetailsParams(vararg properties: LoadingProperties) : DetailsParams<TeamPlayerDetails<*, *, *, *, *>> {

    /**
     * Keys are enum names set to true. Duplicate arguments merge into one entry, and an empty call
     * leaves the map empty until includePropertyParam adds to it.
     */
    private val paramMap = properties.map { Pair(it.name, true) }.toMap().toMutableMap()

    override val paramAttributes = LinkedMultiValueMap<String, KeyValue>()

    /**
     * Exposes paramMap itself, so callers observe later additions, though the Map type keeps them
     * from writing through it.
     */
    override val params: Map<String, Boolean?>
        get() = paramMap

    /**
     * Ensures the property is requested and records one name/value pair for it under the
     * property's name in paramAttributes. Returns this, so several attributes can be chained onto
     * one instance.
     */
    fun includePropertyParam(property: LoadingProperties, paramName: String, paramValue: Any): GenericTeamPlayerDetailsParams {
        paramMap[property.name] = true
        paramAttributes.add(property.name, KeyValue(paramName, paramValue))
        return this
    }

    companion object {

        /**
         * Concatenates the parameter maps of the listed sports. Any key two sports share survives
         * once with the later sport's value, e.g. a name in both Basketball and Soccer keeps
         * Soccer's flag. Computed on the first withAll call and reused after.
         */
        private val allProperties: Map<String, Any?> by lazy {
            (AmericanFootballPlayerDetailsParams().all().params +
                    AussieRulesPlayerDetailsParams().all().params +
                    BadmintonPlayerDetailsParams().all().params +
                    BandyPlayerDetailsParams().all().params +
                    BaseballPlayerDetailsParams().all().params +
                    BasketballPlayerDetailsParams().all().params +
                    BeachVolleyPlayerDetailsParams().all().params +
                    DartsPlayerDetailsParams().all().params +
                    FieldHockeyPlayerDetailsParams().all().params +
                    FloorballPlayerDetailsParams().all().params +
                    FutsalPlayerDetailsParams().all().params +
                    HandballPlayerDetailsParams().all().params +
                    IceHockeyPlayerDetailsParams().all().params +
                    PesapalloPlayerDetailsParams().all().params +
                    RugbyPlayerDetailsParams().all().params +
                    SnookerPlayerDetailsParams().all().params +
                    SoccerPlayerDetailsParams().all().params +
                    SquashPlayerDetailsParams().all().params +
                    VolleyballPlayerDetailsParams().all().params +
                    WaterPoloPlayerDetailsParams().all().params)
        }

        /**
         * Builds an instance requesting every collected key whatever its flag value. A key that is
         * not a LoadingProperties constant name makes valueOf throw IllegalArgumentException here.
         */
        fun withAll(): GenericTeamPlayerDetailsParams {
            return GenericTeamPlayerDetailsParams(*allProperties.map {
                LoadingProperties.valueOf(it.key)
            }.toTypedArray())
        }
    }
}
