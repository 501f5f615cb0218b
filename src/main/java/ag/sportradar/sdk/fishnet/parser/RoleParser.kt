/*
 * Builds a FishnetTeamPlayerRole from a role JSON object, handing the team to TeamParser and the
 * start and end dates to CalendarParser. The two mapToRole overloads differ only in where the team
 * JSON comes from: nested under "team" or passed in separately. Either one returns null when no
 * team JSON is present or when TeamParser yields null.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetTeamPlayerRole
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optString

import com.google.gson.JsonObject

import java.util.Calendar

internal object RoleParser {

    /**
     * Takes the team from obj's own "team" member, so a role without that member maps to null.
     */
    fun mapToRole(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration
    ): FishnetTeamPlayerRole<Team<*>>? {
        // name, _type and active are read with no null check and before the team check, so obj
        // must contain them. A missing one throws even when the result would have been null.
        val name = obj["name"].asString
        val isOnLoan = isOnLoan(obj["_type"].asInt)

        val team: Team<*>? =
            obj.optJsonObject("team")?.let { TeamParser.mapToTeam(it, sport, environment, resolver, config) }
        // An absent start or end member gives a null date rather than an error.
        val start: Calendar? = obj["start"]
            ?.asJsonObject()
            ?.let { CalendarParser.mapToCalendar(it) }
        val end: Calendar? = obj["end"]
            ?.asJsonObject()
            ?.let { CalendarParser.mapToCalendar(it) }
        val active = obj["active"].asBoolean
        // Tries "shirt" first and falls back to "shirtnumber" when "shirt" is absent or not an
        // integer. For example, shirt "7" gives 7, while shirt "7a" with shirtnumber "12" gives
        // 12. If neither parses, the result is null.
        val shirtNumber = obj.optString("shirt")?.toIntOrNull() ?: obj.optString("shirtnumber")?.toIntOrNull()
        return team?.let { theTeam ->
            FishnetTeamPlayerRole(
                name = name,
                team = theTeam,
                startDate = start,
                endDate = end,
                isOnLoan = isOnLoan,
                isActive = active,
                shirtNumber = shirtNumber
            )
        }
    }

    /**
     * Follows the same steps as the overload above, but reads the team from the separate teamObj,
     * so a null teamObj makes the result null.
     */
    fun mapToRole(
        obj: JsonObject,
        teamObj: JsonObject?,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration
    ): FishnetTeamPlayerRole<Team<*>>? {
        val name = obj["name"].asString
        val isOnLoan = isOnLoan(obj["_type"].asInt)

        val team: Team<*>? = teamObj?.let { TeamParser.mapToTeam(it, sport, environment, resolver, config) }
        val start: Calendar? = obj["start"]
            ?.asJsonObject()
            ?.let { CalendarParser.mapToCalendar(it) }
        val end: Calendar? = obj["end"]
            ?.asJsonObject()
            ?.let { CalendarParser.mapToCalendar(it) }
        val active = obj["active"].asBoolean
        val shirtNumber = obj.optString("shirt")?.toIntOrNull() ?: obj.optString("shirtnumber")?.toIntOrNull()
        return team?.let { theTeam ->
            FishnetTeamPlayerRole(
                name = name,
                team = theTeam,
                startDate = start,
                endDate = end,
                isOnLoan = isOnLoan,
                isActive = active,
                shirtNumber = shirtNumber
            )
        }
    }

    /**
     * Only _type 8 marks a role as on loan, and any other value gives false.
     */
    private fun isOnLoan(type: Int) =
        type == 8
}
