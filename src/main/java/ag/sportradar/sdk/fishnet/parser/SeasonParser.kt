/*
 * Builds sport-specific season objects either from plain values or from a season JSON object. Both
 * public entry points first call instantiateSeason, which picks the concrete FishnetSeason
 * subclass for the sport and binds it to the loadable environment. They then assign id, sport,
 * name, start and end dates and the active flag on that new object, and the season is complete
 * only after those assignments. A sport with no branch in the when expression makes both entry
 * points throw NotImplementedError before any field is set.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.TeamSeason
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballSeason
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesSeason
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonSeason
import ag.sportradar.sdk.fishnet.model.FishnetBandySeason
import ag.sportradar.sdk.fishnet.model.FishnetBaseballSeason
import ag.sportradar.sdk.fishnet.model.FishnetBasketballSeason
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleySeason
import ag.sportradar.sdk.fishnet.model.FishnetCounterStrikeSeason
import ag.sportradar.sdk.fishnet.model.FishnetDartsSeason
import ag.sportradar.sdk.fishnet.model.FishnetDotaSeason
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeySeason
import ag.sportradar.sdk.fishnet.model.FishnetFloorballSeason
import ag.sportradar.sdk.fishnet.model.FishnetFutsalSeason
import ag.sportradar.sdk.fishnet.model.FishnetHandballSeason
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeySeason
import ag.sportradar.sdk.fishnet.model.FishnetLeagueOfLegendsSeason
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloSeason
import ag.sportradar.sdk.fishnet.model.FishnetRugbySeason
import ag.sportradar.sdk.fishnet.model.FishnetSeason
import ag.sportradar.sdk.fishnet.model.FishnetSnookerSeason
import ag.sportradar.sdk.fishnet.model.FishnetSoccerSeason
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwaySeason
import ag.sportradar.sdk.fishnet.model.FishnetSquashSeason
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisSeason
import ag.sportradar.sdk.fishnet.model.FishnetTennisSeason
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballSeason
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloSeason
import ag.sportradar.sdk.fishnet.request.optBool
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
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonObject

import java.util.Calendar

object SeasonParser {

    /**
     * Maps a sport to its season subclass by comparing it with the sport singleton objects in the
     * listed order, and the first equal branch wins. Each constructor gets only the environment,
     * so every other field keeps its default until a caller assigns it. Any sport not listed falls
     * to the else branch and throws NotImplementedError.
     */
    private fun instantiateSeason(
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment
    ): FishnetSeason<*, *> =
        when (sport) {
            Soccer -> FishnetSoccerSeason(environment)
            Volleyball -> FishnetVolleyballSeason(environment)
            Rugby -> FishnetRugbySeason(environment)
            AmericanFootball -> FishnetAmericanFootballSeason(environment)
            Tennis -> FishnetTennisSeason(environment)
            TableTennis -> FishnetTableTennisSeason(environment)
            Handball -> FishnetHandballSeason(environment)
            IceHockey -> FishnetIceHockeySeason(environment)
            FieldHockey -> FishnetFieldHockeySeason(environment)
            Basketball -> FishnetBasketballSeason(environment)
            Pesapallo -> FishnetPesapalloSeason(environment)
            CounterStrike -> FishnetCounterStrikeSeason(environment)
            Dota -> FishnetDotaSeason(environment)
            LeagueOfLegends -> FishnetLeagueOfLegendsSeason(environment)
            Darts -> FishnetDartsSeason(environment)
            Baseball -> FishnetBaseballSeason(environment)
            Badminton -> FishnetBadmintonSeason(environment)
            Floorball -> FishnetFloorballSeason(environment)
            Snooker -> FishnetSnookerSeason(environment)
            Futsal -> FishnetFutsalSeason(environment)
            BeachVolley -> FishnetBeachVolleySeason(environment)
            Bandy -> FishnetBandySeason(environment)
            AussieRules -> FishnetAussieRulesSeason(environment)
            WaterPolo -> FishnetWaterPoloSeason(environment)
            Squash -> FishnetSquashSeason(environment)
            Speedway -> FishnetSpeedwaySeason(environment)
            else -> throw NotImplementedError("Unsupported sport: /")
        }

    /**
     * Builds a season from values the caller already has, with no JSON involved. A null startDate
     * or endDate is stored as null, and active is copied as given into isActive.
     */
    fun createSeason(
        id: Long,
        sport: Sport<*, *, *, *, *>,
        name: String,
        startDate: Calendar?,
        endDate: Calendar?,
        active: Boolean,
        environment: LoadableEnvironment
    ): TeamSeason<*, *> {
        // The instance is created first, so an unsupported sport fails here, before any argument
        // is used.
        val season = instantiateSeason(sport, environment)
        season.id = id
        season.sport = sport
        season.name = name
        season.startDate = startDate
        season.endDate = endDate
        season.isActive = active
        // The return type is TeamSeason, so callers see the season through the core interface
        // rather than the subclass.
        return season
    }

    /**
     * Reads a season JSON object. "_id" is read as a long, "name" as a string, "start" and "end"
     * as nested objects for CalendarParser.mapToCalendar, and "current" as the active flag. With
     * Gson, a missing "_id" or "name" makes get return null and the following asLong or asString
     * throws, so those two keys are required.
     */
    fun mapToSeason(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment
    ): TeamSeason<*, *> {
        val season = instantiateSeason(sport, environment)
        season.id = obj.get("_id").asLong
        season.name = obj.get("name").asString
        // getAsJsonObject throws when "start" is present but is not a JSON object. A missing key
        // passes null on to CalendarParser.mapToCalendar.
        season.startDate = CalendarParser.mapToCalendar(obj.getAsJsonObject("start"))
        season.endDate = CalendarParser.mapToCalendar(obj.getAsJsonObject("end"))
        // The sport comes from the argument rather than the JSON, so the caller decides which
        // sport the season belongs to.
        season.sport = sport
        season.isActive = obj.optBool("current")
        return season
    }
}
