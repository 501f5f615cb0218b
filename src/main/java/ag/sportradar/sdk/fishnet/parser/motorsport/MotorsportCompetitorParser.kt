/*
 * Turns Fishnet JSON competitor objects into sport-specific driver, rider and team models for
 * Formula One, NASCAR, motorbikes, rally and cycling. Both functions read the shared fields first
 * and return null when "_id" is missing, then choose the concrete model by sportType. mapToDriver
 * also builds a nested team from the driver's own team fields, keyed on the same sportType, so the
 * later cast to that sport's team type matches. Sports outside the handled set give null, and the
 * caller's type argument C must fit the chosen model.
 */
package ag.sportradar.sdk.fishnet.parser.motorsport

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingRider
import ag.sportradar.sdk.fishnet.model.cycling.FishnetCyclingTeam
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneDriver
import ag.sportradar.sdk.fishnet.model.motorsport.formulaone.FishnetFormulaOneTeam
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesDriver
import ag.sportradar.sdk.fishnet.model.motorsport.motorbikes.FishnetMotorbikesTeam
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarDriver
import ag.sportradar.sdk.fishnet.model.motorsport.nascar.FishnetNascarTeam
import ag.sportradar.sdk.fishnet.model.motorsport.rally.FishnetRallyDriver
import ag.sportradar.sdk.fishnet.parser.CountryParser
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asLong
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.optString
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.cycling.CyclingTeam
import ag.sportradar.sdk.sports.model.motorsport.RacePosition
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneTeam
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesTeam
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarTeam
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally

import com.google.gson.JsonObject

internal object MotorsportCompetitorParser {
    /**
     * Driver fields come from the driver object, and team fields come from flat "teamname",
     * "teamnameabbr" and "teamcountry" keys on that same object. C is not reified, so the final
     * as? C performs no check here; the caller must choose a C that fits the model built for
     * sportType, or a ClassCastException appears where the result is used.
     */
    fun <C : Contester> mapToDriver(obj: JsonObject, sportType: Sport<*, *, *, *, *>): C? {
        // A driver without a usable "_id" yields null before any other field is read.
        val id = obj.get("_id").asLong() ?: return null
        // A missing "uid" gives a parentId of -1.
        val parentId = obj.optLong("uid", -1)
        val name = obj.optString("name")
        val fullName = obj.optString("mediumname")
        val code = obj.optString("abbr")
        // Driver nationality comes from "country", while "teamcountry" feeds both the nested team
        // and the driver's teamCountry field.
        val driverCountry = obj.optJsonObject("country")?.let { CountryParser.mapToCountry(it) }
        val teamCountry = obj.optJsonObject("teamcountry")?.let { CountryParser.mapToCountry(it) }
        val teamName = obj.getString("teamname")

        // The team exists only when "teamname" is present, and it carries name, sport, country and
        // abbreviation but no id, parentId or position.
        val team = if (teamName != null) {
            // FormulaOne, Nascar and Cycling match by equality, while any MotorbikesSport instance
            // matches by type; Rally has no branch, so a rally driver never gets a team.
            when (sportType) {
                FormulaOne -> FishnetFormulaOneTeam().also {
                    it.name = teamName
                    it.sport = sportType
                    it.country = teamCountry
                    it.abbr = obj.getString("teamnameabbr")
                }
                Nascar -> FishnetNascarTeam().also {
                    it.name = teamName
                    it.sport = sportType
                    it.country = teamCountry
                    it.abbr = obj.getString("teamnameabbr")
                }
                is MotorbikesSport -> FishnetMotorbikesTeam().also {
                    it.name = teamName
                    it.sport = sportType
                    it.country = teamCountry
                    it.abbr = obj.getString("teamnameabbr")
                }
                Cycling -> FishnetCyclingTeam().also {
                    it.name = teamName
                    it.sport = sportType
                    it.country = teamCountry
                    it.abbr = obj.getString("teamnameabbr")
                }
                else -> null
            }
        } else null

        // This when uses the same sportType as the team branch, so each team as? cast below
        // succeeds whenever a team was built and yields null otherwise.
        return when (sportType) {
            FormulaOne ->
                FishnetFormulaOneDriver().apply {
                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.fullname = fullName
                    this.nationality = driverCountry
                    this.teamCountry = teamCountry
                    this.abbr = code
                    this.team = team as? FormulaOneTeam
                    this.sport = sportType
                }
            // Rally drivers set neither team nor teamCountry, even when the JSON has them.
            Rally ->
                FishnetRallyDriver().apply {
                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.fullname = fullName
                    this.nationality = driverCountry
                    this.abbr = code
                    this.sport = sportType
                }
            Nascar ->
                FishnetNascarDriver().apply {
                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.fullname = fullName
                    this.nationality = driverCountry
                    this.teamCountry = teamCountry
                    this.abbr = code
                    this.team = team as? NascarTeam
                    this.sport = sportType
                }
            is MotorbikesSport ->
                FishnetMotorbikesDriver().apply {
                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.fullname = fullName
                    this.nationality = driverCountry
                    this.teamCountry = teamCountry
                    this.abbr = code
                    this.team = team as? MotorbikesTeam
                    this.sport = sportType
                }
            Cycling ->
                FishnetCyclingRider().apply {
                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.fullname = fullName
                    this.nationality = driverCountry
                    this.teamCountry = teamCountry
                    this.abbr = code
                    this.team = team as? CyclingTeam
                    this.sport = sportType
                }
            else -> null
        } as? C
    }

    /**
     * Builds a standalone team from a team object. Unlike the nested team in mapToDriver, it
     * carries id and parentId, and for every sport except cycling it also carries a current
     * standing. The same unchecked as? C applies.
     */
    fun <C : Contester> mapToTeam(obj: JsonObject, sportType: Sport<*, *, *, *, *>): C? {
        // A missing or unusable "_id" returns null.
        val id = obj["_id"]?.asLong() ?: return null
        val parentId = obj.optLong("uid", -1)
        val name = obj.optString("name")
        val code = obj.optString("abbr")
        // Here the team's country comes from "country", not "teamcountry".
        val teamCountry = obj.optJsonObject("country")?.let { CountryParser.mapToCountry(it) }

        return when (sportType) {
            FormulaOne ->
                FishnetFormulaOneTeam().apply {
                    // A standing is created only when "position" is present, and points stay null
                    // if absent. Example: position 3 without points gives RacePosition(3, null),
                    // while points without a position leave currentPosition null.
                    val points = obj["points"]?.asInt()
                    val position = obj["position"]?.asInt()?.let {
                        RacePosition(position = it, points = points)
                    }

                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.abbr = code
                    this.country = teamCountry
                    this.currentPosition = position
                    this.sport = sportType
                }
            Nascar ->
                FishnetNascarTeam().apply {
                    val points = obj["points"]?.asInt()
                    val position = obj["position"]?.asInt()?.let {
                        RacePosition(position = it, points = points)
                    }

                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.abbr = code
                    this.country = teamCountry
                    this.currentPosition = position
                    this.sport = sportType
                }
            is MotorbikesSport ->
                FishnetMotorbikesTeam().apply {
                    val points = obj["points"]?.asInt()
                    val position = obj["position"]?.asInt()?.let {
                        RacePosition(position = it, points = points)
                    }

                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.abbr = code
                    this.country = teamCountry
                    this.currentPosition = position
                    this.sport = sportType
                }
            // Cycling teams get no currentPosition even when "position" and "points" are in the
            // JSON, and Rally falls to else, giving null.
            Cycling ->
                FishnetCyclingTeam().apply {
                    this.id = id
                    this.parentId = parentId
                    this.name = name
                    this.abbr = code
                    this.country = teamCountry
                    this.sport = sportType
                }
            else -> null
        } as? C
    }
}
