/*
 * Turns match-squad JSON into home and away lineups. mapToMatchSquads builds one id-to-player map
 * from the players object and passes it to parseLineup for each side. parseLineup reads the
 * formation, starters, substitutes, manager and officials. parseLineupPlayers resolves the listed
 * entries against that shared map and writes shirt numbers onto positional players in place.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetPositionalTeamPlayer
import ag.sportradar.sdk.fishnet.request.asInt
import ag.sportradar.sdk.fishnet.request.asJsonArray
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.toMap

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

internal object LineupParser {
    private fun parseLineup(
        element: JsonElement,
        players: Map<Long, TeamPlayer<*>>,
    ): FishnetLineup {
        // The JsonNull passed for a missing side lands here and gives a blank formation, no
        // players, and a null manager and officials.
        if (!element.isJsonObject) {
            return FishnetLineup("", null, emptyList(), emptyList(), null)
        }

        val json = element.asJsonObject
        val startingLineup = json.get("startinglineup")
        val officialsJson = json.get("officials")
        // Null when the officials key is absent; elements that are not objects are skipped.
        val officials = officialsJson?.asJsonArray()?.mapNotNull { it.asJsonObject()?.let { official -> PlayerParser.mapToOfficial(official) } }

        val formation = startingLineup?.takeIf { it.isJsonObject }?.asJsonObject?.get("formation")?.asString ?: ""
        val startingPlayers = startingLineup?.takeIf { it.isJsonObject }?.asJsonObject?.let {
            parseLineupPlayers(it.getAsJsonArray("players"), players)
        } ?: emptyList()
        // A missing substitutes array becomes an empty one, giving no substitutes.
        val substitutes = json.asJsonObject()?.optJsonArray("substitutes") ?: JsonArray()
        val subPlayers = parseLineupPlayers(substitutes, players)
        val manager = json.get("manager")?.asJsonObject()

        return FishnetLineup(
            formation = formation,
            manager = manager,
            startinglineup = startingPlayers,
            substitutes = subPlayers,
            officials = officials,
        )
    }

    private fun parseLineupPlayers(
        array: JsonArray,
        players: Map<Long, TeamPlayer<*>>,
    ): List<TeamPlayer<*>> {
        // Entries whose playerid is not in the map are dropped, and the rest keep their JSON
        // order.
        return array.mapNotNull { jsonItem ->
            val item = jsonItem.asJsonObject
            val player = players[item.get("playerid").asLong]
            // Sets the number on the shared instance taken from the map, so it shows wherever that
            // player object is used; non-positional players get no number.
            item.get("shirtnumber")
                ?.asInt()
                ?.let { number ->
                    (player as? FishnetPositionalTeamPlayer<*, *>)?.let { positionalTeamPlayer ->
                        positionalTeamPlayer.shirtNumber = number
                    }
                }

            player
        }
    }

    fun mapToMatchSquads(
        teamStats: JsonObject?,
        jsonPlayers: JsonObject?,
        sportId: Long,
        environment: LoadableEnvironment,
        modelResolver: CrossRequestModelResolver?,
        config: FishnetConfiguration,
    ): FishnetMatchSquadsModel {
        // Null input gives both sides null, whereas a missing side key below gives an empty
        // lineup.
        if (teamStats == null || jsonPlayers == null) {
            return FishnetMatchSquadsModel(home = null, away = null)
        }

        val sport = FishnetSportParser.create(sportId)
        // Keys are player ids as strings, parsed with toLong; a player that mapToTeamPlayer can't
        // build yields no pair.
        val players = jsonPlayers
            .toMap { idStr, playerObj ->
                PlayerParser.mapToTeamPlayer<TeamPlayer<*>>(playerObj, sport, environment, modelResolver, config, idStr.toLong())?.let { idStr.toLong() to it }
            }
            .toMap()

        return FishnetMatchSquadsModel(
            home = (teamStats.get("home") ?: JsonNull.INSTANCE).let { parseLineup(it, players) },
            away = (teamStats.get("away") ?: JsonNull.INSTANCE).let { parseLineup(it, players) },
        )
    }
}
