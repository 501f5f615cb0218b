/*
 * Turns feed JSON objects into player, manager, official and referee models. For team players the
 * sport first picks a concrete player class; shared fields are then filled in, and extra fields
 * are set only when the instance is a positional, soccer, tennis or esports type. The two internal
 * entry points sit between callers and CrossRequestModelResolver. One lets the resolver decide
 * whether a cached player is reused or a new one is parsed. The other always parses and hands the
 * result to the resolver to merge. Country and gender decoding are shared by every mapper.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Country
import ag.sportradar.sdk.core.model.Gender
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.PlayerPosition
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballPlayer
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesPlayer
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonPlayer
import ag.sportradar.sdk.fishnet.model.FishnetBandyPlayer
import ag.sportradar.sdk.fishnet.model.FishnetBaseballPlayer
import ag.sportradar.sdk.fishnet.model.FishnetBasketballTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyPlayer
import ag.sportradar.sdk.fishnet.model.FishnetCounterStrikePlayer
import ag.sportradar.sdk.fishnet.model.FishnetCountry
import ag.sportradar.sdk.fishnet.model.FishnetDartsPlayer
import ag.sportradar.sdk.fishnet.model.FishnetDotaPlayer
import ag.sportradar.sdk.fishnet.model.FishnetESportsPlayer
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetFloorballPlayer
import ag.sportradar.sdk.fishnet.model.FishnetFutsalPlayer
import ag.sportradar.sdk.fishnet.model.FishnetHandballTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetLeagueOfLegendsPlayer
import ag.sportradar.sdk.fishnet.model.FishnetManager
import ag.sportradar.sdk.fishnet.model.FishnetOfficial
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetPositionalTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetReferee
import ag.sportradar.sdk.fishnet.model.FishnetRugbyPlayer
import ag.sportradar.sdk.fishnet.model.FishnetSnookerPlayer
import ag.sportradar.sdk.fishnet.model.FishnetSoccerTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetSocialMediaUrls
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayDriver
import ag.sportradar.sdk.fishnet.model.FishnetSquashPlayer
import ag.sportradar.sdk.fishnet.model.FishnetTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetTennisTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballPlayer
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloPlayer
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootball
import ag.sportradar.sdk.sports.model.aussierules.AussieRules
import ag.sportradar.sdk.sports.model.badminton.Badminton
import ag.sportradar.sdk.sports.model.bandy.Bandy
import ag.sportradar.sdk.sports.model.baseball.Baseball
import ag.sportradar.sdk.sports.model.basketball.Basketball
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolley
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrike
import ag.sportradar.sdk.sports.model.darts.Darts
import ag.sportradar.sdk.sports.model.dota.Dota
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockey
import ag.sportradar.sdk.sports.model.floorball.Floorball
import ag.sportradar.sdk.sports.model.futsal.Futsal
import ag.sportradar.sdk.sports.model.handball.Handball
import ag.sportradar.sdk.sports.model.icehockey.IceHockey
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegends
import ag.sportradar.sdk.sports.model.pesapallo.Pesapallo
import ag.sportradar.sdk.sports.model.rugby.Rugby
import ag.sportradar.sdk.sports.model.snooker.Snooker
import ag.sportradar.sdk.sports.model.soccer.PreferredFoot
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonObject

/**
 * Holds no state, so its functions can be called in any order and from any caller.
 */
object PlayerParser {

    /**
     * Compares the sport against each sport object in turn, and the first equal one picks the
     * subclass. Any sport not listed, such as a new one, falls through to a plain
     * FishnetTeamPlayer, which is neither positional nor sport-specific, so the typed setters in
     * parseTeamPlayer skip it.
     */
    private fun instantiateTeamPlayer(
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        configuration: FishnetConfiguration
    ): FishnetTeamPlayer<*> = if (sport == Soccer) {
        FishnetSoccerTeamPlayer(configuration, environment)
    } else if (sport == Basketball) {
        FishnetBasketballTeamPlayer(configuration, environment)
    } else if (sport == Handball) {
        FishnetHandballTeamPlayer(configuration, environment)
    } else if (sport == IceHockey) {
        FishnetIceHockeyTeamPlayer(configuration, environment)
    } else if (sport == FieldHockey) {
        FishnetFieldHockeyTeamPlayer(configuration, environment)
    } else if (sport == Volleyball) {
        FishnetVolleyballPlayer(configuration, environment)
    } else if (sport == Rugby) {
        FishnetRugbyPlayer(configuration, environment)
    } else if (sport == AmericanFootball) {
        FishnetAmericanFootballPlayer(configuration, environment)
    } else if (sport == Tennis) {
        FishnetTennisTeamPlayer(configuration, environment)
    } else if (sport == Pesapallo) {
        FishnetPesapalloTeamPlayer(configuration, environment)
    } else if (sport == CounterStrike) {
        FishnetCounterStrikePlayer(configuration, environment)
    } else if (sport == LeagueOfLegends) {
        FishnetLeagueOfLegendsPlayer(configuration, environment)
    } else if (sport == Dota) {
        FishnetDotaPlayer(configuration, environment)
    } else if (sport == Darts) {
        FishnetDartsPlayer(configuration, environment)
    } else if (sport == Baseball) {
        FishnetBaseballPlayer(configuration, environment)
    } else if (sport == Badminton) {
        FishnetBadmintonPlayer(configuration, environment)
    } else if (sport == Floorball) {
        FishnetFloorballPlayer(configuration, environment)
    } else if (sport == Snooker) {
        FishnetSnookerPlayer(configuration, environment)
    } else if (sport == Futsal) {
        FishnetFutsalPlayer(configuration, environment)
    } else if (sport == BeachVolley) {
        FishnetBeachVolleyPlayer(configuration, environment)
    } else if (sport == Bandy) {
        FishnetBandyPlayer(configuration, environment)
    } else if (sport == AussieRules) {
        FishnetAussieRulesPlayer(configuration, environment)
    } else if (sport == WaterPolo) {
        FishnetWaterPoloPlayer(configuration, environment)
    } else if (sport == Squash) {
        FishnetSquashPlayer(configuration, environment)
    } else if (sport == Speedway) {
        // Speedway is the only branch whose class is named a driver, not a player.
        FishnetSpeedwayDriver(configuration, environment)
    } else {
        FishnetTeamPlayer(configuration, environment)
    }

    /**
     * Prefers a "nationality" object over "cc" and returns null when neither is present.
     */
    private fun parseCountry(obj: JsonObject): Country? {

        val nationality = obj.getAsJsonObject("nationality") ?: obj.getAsJsonObject("cc")

        if (nationality != null) {
            // A missing name drops the whole country, even when codes and id are present.
            val name = nationality.get("name")?.asString ?: return null

            // Reads the two-letter code from "as2" first, then "a2".
            val twoLetter = nationality.get("as2")?.asString ?: nationality.getString("a2")
            val id = nationality.optLong("_id")
            val continent = nationality.getString("continent")

            return FishnetCountry(
                id,
                name,
                continent,
                twoLetter,
                nationality.getString("a3")
            )
        }
        return null
    }

    /**
     * Returns null only when no id can be found. Every other field is optional and is left null,
     * or defaulted, when absent.
     */
    private fun <T : TeamPlayer<*>> parseTeamPlayer(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        configuration: FishnetConfiguration,
        id: Long? = null
    ): T? {
        // An explicit id argument overrides the JSON "_id", so a caller can set the id when the
        // object carries none.
        val finalId = id ?: obj.get("_id")?.asLong ?: return null
        // Example: {"_id": 5} with no "uid" or "_uid" gives uid 5. Only tennis players use this
        // value, as their teamId.
        val uid = obj.get("uid")?.asLong ?: obj.get("_uid")?.asLong ?: finalId

        // Unlike the other fields, name is never null on a parsed player and falls back to "n/a".
        val name = obj.get("name")?.asString ?: "n/a"
        val fullname = obj.optString("fullname")
        val abbr = obj.getString("abbr")
        val nationality = parseCountry(obj)
        // The raw position is parsed here but only turned into a team position further down, and
        // only for positional players, where the sport and primary position are also known.
        val position = obj.getAsJsonObject("position")?.let(PositionParser::mapToFeedPosition)
        val primaryPosition = obj.optJsonObject("primaryposition")?.let(PositionParser::mapToFeedPrimaryPosition)
        val birthDate = obj.get("birthdate")?.asJsonObject()?.let(CalendarParser::mapToCalendar)
        val gender = obj.getString("sex").toGender()
        // A shirt number that is not an integer, such as "12a", becomes null and does not fail the
        // parse.
        val shirtNumber = obj.getString("shirtnumber")?.toIntOrNull()
        val nickname = obj.getString("nickname")
        val weight = obj.get("weight")?.asInt
        val height = obj.get("height")?.asInt

        // The instance is created only after every field has been read, so its class depends on
        // the sport alone and not on the JSON content.
        val teamPlayer = instantiateTeamPlayer(sport, environment, configuration)

        with(teamPlayer) {
            this.id = finalId
            this.name = name
            this.sport = sport
            this.abbr = abbr
            this.gender = gender
            this.fullname = fullname
            this.nationality = nationality
            // The model stores the time value of the parsed calendar, not the calendar itself.
            this.birthDate = birthDate?.time
            this.weight = weight
            this.height = height
            this.nickname = nickname
        }

        // Each safe cast gives null when the player is not of that type, so the this?. assignments
        // are skipped and the block does nothing.
        with(teamPlayer as? FishnetPositionalTeamPlayer<*, PlayerPosition>) {
            this?.position = position?.let { PositionParser.mapToTeamPosition(it, sport, primaryPosition) }
            this?.shirtNumber = shirtNumber
        }

        with(teamPlayer as? FishnetSoccerTeamPlayer) {
            this?.apply {
                // Matching ignores case, so "Right" gives PreferredFoot.Right. An absent, empty or
                // unknown "_foot" leaves preferredFoot null.
                preferredFoot = when (obj.optString("_foot").lowercase().ifEmpty { null }) {
                    "right" -> PreferredFoot.Right
                    "left" -> PreferredFoot.Left
                    "both" -> PreferredFoot.Both
                    else -> null
                }
            }
        }

        with(teamPlayer as? FishnetTennisTeamPlayer) {
            this?.apply {
                // A tennis "team player" takes its teamId from uid, which falls back to the
                // player's own id.
                teamId = uid
                surname = obj.getString("surname")
            }
        }

        with(teamPlayer as? FishnetESportsPlayer) {
            this?.apply {
                // All four handles are optional, but the media URL object is always created for
                // esports players, even when every handle is null.
                mediaUrls = FishnetSocialMediaUrls(
                    obj.getString("twitter"),
                    obj.getString("facebook"),
                    obj.getString("twitch"),
                    obj.getString("steam")
                )
            }
        }

        // Because of erasure this cast is not checked at runtime, so the caller's T has to match
        // the class that instantiateTeamPlayer picks for the sport.
        return teamPlayer as T
    }

    /**
     * Builds a placeholder of the right subclass with id -1 and empty name and fullname. All other
     * fields stay at the values the constructor gives them.
     */
    internal fun <T : TeamPlayer<*>> createDummyTeamPlayer(
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        config: FishnetConfiguration
    ): T? = instantiateTeamPlayer(sport, environment, config).apply {
        id = -1
        name = ""
        fullname = ""
        this.sport = sport
    } as T?

    fun mapToManager(obj: JsonObject) = with(FishnetManager()) {
        // Falls back to "name" when "fullname" is missing. The official and referee mappers do the
        // same.
        fullname = obj.getString("fullname") ?: obj.optString("name")
        nationality = parseCountry(obj)
        birthDate = obj.get("birthdate")?.asJsonObject()?.let(CalendarParser::mapToCalendar)?.time
        gender = obj.getString("sex").toGender()
        this
    }

    /**
     * Same fields as the manager mapper, plus the official type.
     */
    fun mapToOfficial(obj: JsonObject) = with(FishnetOfficial()) {
        fullname = obj.getString("fullname") ?: obj.optString("name")
        nationality = parseCountry(obj)
        birthDate = obj.get("birthdate")?.asJsonObject()?.let(CalendarParser::mapToCalendar)?.time
        gender = obj.getString("sex").toGender()
        officialType = obj.getString("officialtype")
        this
    }

    /**
     * Reads the same fields as the manager mapper but builds a FishnetReferee.
     */
    fun mapToReferee(obj: JsonObject) = with(FishnetReferee()) {
        fullname = obj.getString("fullname") ?: obj.optString("name")
        nationality = parseCountry(obj)
        birthDate = obj.get("birthdate")?.asJsonObject()?.let(CalendarParser::mapToCalendar)?.time
        gender = obj.getString("sex").toGender()
        this
    }

    // Parsing is deferred until the resolver has no cached player for the id.
    internal fun <T : TeamPlayer<*>> mapToTeamPlayer(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
        id: Long? = null
    ): T? = lazy { { parseTeamPlayer<FishnetTeamPlayer<*>>(obj, sport, environment, config, id) } }.let { lazy ->
        val finalId = id ?: obj["_id"]?.asLong ?: return null
        (resolver?.getOrPutPlayer(
            finalId, sport,
            lazy.value
        ) as? T) ?: lazy.value() as T
    }

    /**
     * Unlike mapToTeamPlayer, this always parses the JSON up front, even when the resolver already
     * holds the player. The new object is passed to mergeOrPutPlayer, and the resolver's result is
     * returned when it has type T; with no resolver, or a result of another type, the fresh parse
     * is returned. With no id, parseTeamPlayer gives null and the id check then returns null.
     */
    internal fun <T : TeamPlayer<*>> mapToTeamPlayerForceCache(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
        id: Long? = null
    ): T? = parseTeamPlayer<FishnetTeamPlayer<*>>(obj, sport, environment, config, id).let { new ->
        val finalId = id ?: obj["_id"]?.asLong ?: return null
        (resolver?.mergeOrPutPlayer(finalId, sport, new) as? T) ?: new as T
    }

    /**
     * Ignores case, so "M", "men" and "MEN" all give Male. Null or any other text, including
     * "male", gives null.
     */
    fun String?.toGender() = when (this?.lowercase()) {
        "m", "men" -> Gender.Male
        "f", "women" -> Gender.Female
        else -> null
    }
}
