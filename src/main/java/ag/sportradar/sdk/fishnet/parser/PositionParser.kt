/*
 * Turns position JSON from the feed into FeedPosition and FeedPrimaryPosition values, then turns a
 * FeedPosition into a sport-specific PlayerPosition. Callers first map the raw objects with the
 * two mapToFeed methods, then pass the results and the sport to mapToTeamPosition. Missing input
 * falls back to -1 for ids and to empty strings for text, so the built values never hold null
 * fields.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.PlayerPosition
import ag.sportradar.sdk.fishnet.model.FeedPosition
import ag.sportradar.sdk.fishnet.model.FeedPrimaryPosition
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonObject

/**
 * Holds no state, so its methods can be called in any order and from any caller.
 */
internal object PositionParser {

    /**
     * Builds a FeedPosition even when obj is null. Each obj?. call then yields null and the elvis
     * supplies the default, so a null input gives id -1 and four empty strings.
     */
    fun mapToFeedPosition(obj: JsonObject?): FeedPosition? {
        return FeedPosition(
            id = obj?.optLong("_id", -1L) ?: -1L,
            _type = obj?.optString("_type") ?: "",
            name = obj?.optString("name") ?: "",
            shortname = obj?.optString("shortname") ?: "",
            abbr = obj?.optString("abbr") ?: ""
        )
    }

    /**
     * Uses the same fallback scheme as mapToFeedPosition. A null obj gives _sportid -1 and empty
     * strings for the five text fields.
     */
    fun mapToFeedPrimaryPosition(obj: JsonObject?): FeedPrimaryPosition? {
        return FeedPrimaryPosition(
            _doc = obj?.optString("_doc") ?: "",
            _position = obj?.optString("_position") ?: "",
            _sportid = obj?.optLong("_sportid", -1L) ?: -1L,
            name = obj?.optString("name") ?: "",
            shortname = obj?.optString("shortname") ?: "",
            abbr = obj?.optString("abbr") ?: ""
        )
    }

    /**
     * Picks the PlayerPosition class by comparing sport with each sport object in turn. A null or
     * unlisted sport falls to else and returns null. Only the Baseball branch reads position, and
     * every other branch ignores it.
     */
    fun mapToTeamPosition(
        feedPosition: FeedPosition,
        sport: Sport<*, *, *, *, *>?,
        position: FeedPrimaryPosition?
    ): PlayerPosition? = when (sport) {
        Soccer -> with(feedPosition) { FishnetSoccerPlayerPosition(id, _type, name, shortname) }
        Basketball -> with(feedPosition) { FishnetBasketballPlayerPosition(id, _type, name, shortname) }
        Handball -> with(feedPosition) { FishnetHandballPlayerPosition(id, _type, name, shortname) }
        IceHockey -> with(feedPosition) { FishnetIceHockeyPlayerPosition(id, _type, name, shortname) }
        FieldHockey -> with(feedPosition) { FishnetFieldHockeyPlayerPosition(id, _type, name, shortname) }
        Volleyball -> with(feedPosition) { FishnetVolleyballPlayerPosition(id, _type, name, shortname) }
        Rugby -> with(feedPosition) { FishnetRugbyPlayerPosition(id, _type, name, shortname) }
        AmericanFootball -> with(feedPosition) { FishnetAmericanFootballPlayerPosition(id, _type, name, shortname) }
        // Baseball also carries the primary position's _position, name and abbr. When position is
        // null these become empty strings. For example, a FeedPosition with id 5 and a null
        // position yields id 5 plus three empty strings.
        Baseball -> with(feedPosition) {
            FishnetBaseballPlayerPosition(
                id,
                _type,
                name,
                shortname,
                position?._position ?: "",
                position?.name ?: "",
                position?.abbr ?: ""
            )
        }
        Floorball -> with(feedPosition) { FishnetFloorballPlayerPosition(id, _type, name, shortname) }
        Futsal -> with(feedPosition) { FishnetFutsalPlayerPosition(id, _type, name, shortname) }
        Bandy -> with(feedPosition) { FishnetBandyPlayerPosition(id, _type, name, shortname) }
        AussieRules -> with(feedPosition) { FishnetAussieRulesPlayerPosition(id, _type, name, shortname) }
        WaterPolo -> with(feedPosition) { FishnetWaterPoloPlayerPosition(id, _type, name, shortname) }
        else -> null
    }
}
