/*
 * Turns a Fishnet team JSON object into the FishnetTeam subclass for the given sport. mapToTeam
 * works out a lookup id from "uid" or "_id" and passes the resolver a factory that calls
 * parseTeam. When there is no resolver or no usable id, it calls parseTeam directly. parseTeam
 * reads the shared fields and picks the subclass by matching the sport object. For tennis it
 * builds a singles or doubles team from the "children" player objects through PlayerParser, then
 * writes the shared fields onto the new instance. Both functions return the result through an
 * unchecked cast to the caller's T.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetAmericanFootballTeam
import ag.sportradar.sdk.fishnet.model.FishnetAussieRulesTeam
import ag.sportradar.sdk.fishnet.model.FishnetBadmintonTeam
import ag.sportradar.sdk.fishnet.model.FishnetBandyTeam
import ag.sportradar.sdk.fishnet.model.FishnetBaseballTeam
import ag.sportradar.sdk.fishnet.model.FishnetBasketballTeam
import ag.sportradar.sdk.fishnet.model.FishnetBeachVolleyTeam
import ag.sportradar.sdk.fishnet.model.FishnetCounterStrikeTeam
import ag.sportradar.sdk.fishnet.model.FishnetDartsTeam
import ag.sportradar.sdk.fishnet.model.FishnetDotaTeam
import ag.sportradar.sdk.fishnet.model.FishnetFieldHockeyTeam
import ag.sportradar.sdk.fishnet.model.FishnetFloorballTeam
import ag.sportradar.sdk.fishnet.model.FishnetFutsalTeam
import ag.sportradar.sdk.fishnet.model.FishnetHandballTeam
import ag.sportradar.sdk.fishnet.model.FishnetIceHockeyTeam
import ag.sportradar.sdk.fishnet.model.FishnetLeagueOfLegendsTeam
import ag.sportradar.sdk.fishnet.model.FishnetPesapalloTeam
import ag.sportradar.sdk.fishnet.model.FishnetRugbyTeam
import ag.sportradar.sdk.fishnet.model.FishnetSnookerTeam
import ag.sportradar.sdk.fishnet.model.FishnetSoccerTeam
import ag.sportradar.sdk.fishnet.model.FishnetSpeedwayTeam
import ag.sportradar.sdk.fishnet.model.FishnetSquashTeam
import ag.sportradar.sdk.fishnet.model.FishnetTableTennisTeam
import ag.sportradar.sdk.fishnet.model.FishnetTeam
import ag.sportradar.sdk.fishnet.model.FishnetTennisDoublesTeam
import ag.sportradar.sdk.fishnet.model.FishnetTennisSinglesTeam
import ag.sportradar.sdk.fishnet.model.FishnetTennisTeamPlayer
import ag.sportradar.sdk.fishnet.model.FishnetVolleyballTeam
import ag.sportradar.sdk.fishnet.model.FishnetWaterPoloTeam
import ag.sportradar.sdk.fishnet.request.asBoolean
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asLong
import ag.sportradar.sdk.fishnet.request.getString
import ag.sportradar.sdk.fishnet.request.optBool
import ag.sportradar.sdk.fishnet.request.optInt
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
import ag.sportradar.sdk.sports.model.soccer.Soccer
import ag.sportradar.sdk.sports.model.speedway.Speedway
import ag.sportradar.sdk.sports.model.squash.Squash
import ag.sportradar.sdk.sports.model.tabletennis.TableTennis
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisPlayer
import ag.sportradar.sdk.sports.model.volleyball.Volleyball
import ag.sportradar.sdk.sports.model.waterpolo.WaterPolo

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Stateless singleton, so its functions can be called from any parser without setup.
 */
internal object TeamParser {

    /**
     * Builds a new team on every call and never consults the resolver itself. It needs "_id" to be
     * present and throws NotImplementedError for any sport not matched below.
     */
    private fun <T : Team<*>> parseTeam(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        configuration: FishnetConfiguration
    ): T {
        val id = obj.get("_id").asLong
        // Kept mutable because unique and national teams without a "uid" fall back to "_id" in the
        // next step.
        var uid = obj.get("uid")?.asLong
        val doc = obj.get("_doc")?.asString
        // Either condition alone marks the team virtual, and both default to not virtual when
        // absent.
        val virtual = obj.optInt("teamtypeid") == 3 || obj.optBool("virtual")
        // Example: "uid" absent, "_doc" "nationalteam", "_id" 42 gives uid 42 and tennisTeamId 42.
        // If "tennisteamid" is 7, tennisTeamId is 7 instead. For any other "_doc", uid keeps its
        // parsed value, possibly null, and tennisTeamId is "_id".
        val tennisTeamId = if (uid == null && (doc == "uniqueteam" || doc == "nationalteam")) {
            uid = id
            obj.optLong("tennisteamid", id)
        } else {
            id
        }
        val name = obj.optString("name")
        val abbr = obj.getString("abbr")
        // A missing "iscountry" is read as false.
        val representsCountry = obj.get("iscountry")?.asBoolean() ?: false
        // The represented country stays null unless a "cc" object is present.
        val country = obj.optJsonObject("cc")?.let { CountryParser.mapToCountry(it) }

        // Each non-tennis branch only creates an empty instance. Every field is filled in by the
        // shared block after this expression.
        val result: FishnetTeam<*> = when (sport) {
            Soccer -> FishnetSoccerTeam(configuration, resolver, environment)
            Basketball -> FishnetBasketballTeam(configuration, resolver, environment)
            Handball -> FishnetHandballTeam(configuration, resolver, environment)
            IceHockey -> FishnetIceHockeyTeam(configuration, resolver, environment)
            FieldHockey -> FishnetFieldHockeyTeam(configuration, resolver, environment)
            Pesapallo -> FishnetPesapalloTeam(configuration, resolver, environment)
            Volleyball -> FishnetVolleyballTeam(configuration, resolver, environment)
            Rugby -> FishnetRugbyTeam(configuration, resolver, environment)
            AmericanFootball -> FishnetAmericanFootballTeam(configuration, resolver, environment)
            CounterStrike -> FishnetCounterStrikeTeam(configuration, resolver, environment)
            Dota -> FishnetDotaTeam(configuration, resolver, environment)
            LeagueOfLegends -> FishnetLeagueOfLegendsTeam(configuration, resolver, environment)
            Darts -> FishnetDartsTeam(configuration, resolver, environment)
            Baseball -> FishnetBaseballTeam(configuration, resolver, environment)
            Badminton -> FishnetBadmintonTeam(configuration, resolver, environment)
            Floorball -> FishnetFloorballTeam(configuration, resolver, environment)
            Snooker -> FishnetSnookerTeam(configuration, resolver, environment)
            Futsal -> FishnetFutsalTeam(configuration, resolver, environment)
            BeachVolley -> FishnetBeachVolleyTeam(configuration, resolver, environment)
            Bandy -> FishnetBandyTeam(configuration, resolver, environment)
            AussieRules -> FishnetAussieRulesTeam(configuration, resolver, environment)
            WaterPolo -> FishnetWaterPoloTeam(configuration, resolver, environment)
            Squash -> FishnetSquashTeam(configuration, resolver, environment)
            Speedway -> FishnetSpeedwayTeam(configuration, resolver, environment)
            TableTennis -> FishnetTableTennisTeam(configuration, resolver, environment)
            Tennis -> {
                // Each child that is an object with an "_id" is mapped to a team player. A null
                // child, a child without "_id", or a null mapping result becomes a dummy player,
                // so the list keeps one entry per child.
                obj.get("children")?.asJsonArray?.let { jsonArray ->
                    val players = jsonArray.map { jsonElement: JsonElement? ->
                        jsonElement?.asJsonObject()?.let { playerObj ->
                            playerObj.get("_id")?.asLong?.let { playerId ->
                                PlayerParser.mapToTeamPlayer(
                                    playerObj,
                                    sport, environment, resolver, configuration, playerId
                                ) as FishnetTennisTeamPlayer?
                            }
                        } ?: PlayerParser.createDummyTeamPlayer(sport, environment, configuration) as? FishnetTennisTeamPlayer
                    }
                    // With two or more children a doubles team is built from the first two
                    // players. Any further children are ignored.
                    if (players.size > 1) {
                        FishnetTennisDoublesTeam(configuration, resolver, environment).apply {
                            // The medium name is split on "/" into trimmed parts, one per player.
                            val teamMediumName = obj.optString("mediumname").split("/").map { it.trim() }
                            val player1Surname = players[0]?.surname
                            // Strips the surname and commas from player 1's name and keeps only
                            // capitals, hyphens and spaces. Example: name "Doe, Jane", surname
                            // "Doe" gives initials "J". With mediumname "Roe R / Doe J", the last
                            // part contains "Doe J", so the two players are swapped.
                            val player1Initials = players[0]?.name?.trim()
                                ?.replace("(${Regex.escape(player1Surname.toString())}|,)".toRegex(), "")
                                ?.trim()?.replace("[^A-Z\\- ]*".toRegex(), "") ?: ""

                            // The player named last in 'mediumname' becomes player2
                            if (teamMediumName.last().contains("$player1Surname $player1Initials")) {
                                player1 = players[1]
                                player2 = players[0]
                            } else {
                                player1 = players[0]
                                player2 = players[1]
                            }
                            // Copies the id worked out above onto the tennis team, since the
                            // shared block does not set it.
                            this.tennisTeamId = tennisTeamId
                        }
                    } else {
                        // Zero or one child gives a singles team. For an empty array, getOrNull
                        // leaves the player null.
                        FishnetTennisSinglesTeam(configuration, resolver, environment).apply {
                            player = players.getOrNull(0)
                            this.tennisTeamId = tennisTeamId
                        }
                    }
                } ?: FishnetTennisSinglesTeam(configuration, resolver, environment).apply {
                    // Without a "children" array, the team object itself is parsed as the single
                    // player under "_id".
                    player = PlayerParser.mapToTeamPlayer(obj, sport, environment, resolver, configuration, id) as TennisPlayer?
                    this.tennisTeamId = tennisTeamId
                }
            }
            else -> throw NotImplementedError("Unsupported sport: /")
        }

        // Applied after the subclass is chosen, so every sport gets the same shared fields. A null
        // uid becomes id -1.
        result.apply {
            this.id = uid ?: -1
            this.name = name
            this.sport = sport
            this.abbr = abbr
            this.representsCountry = representsCountry
            this.representedCountry = country
            this.isVirtual = virtual
        }

        // Unchecked cast. Because of type erasure, a wrong T shows up as a ClassCastException only
        // where the caller uses the value.
        return result as T
    }

    /**
     * The entry point for team parsing. When a resolver and a usable id are available, the team is
     * routed through the resolver instead of always being parsed fresh.
     */
    internal fun <T : Team<*>> mapToTeam(
        obj: JsonObject,
        sport: Sport<*, *, *, *, *>,
        environment: LoadableEnvironment,
        resolver: CrossRequestModelResolver?,
        config: FishnetConfiguration
    ): T {
        // let's lazy create a new team only when necessary, like if we just don't have one in resolver
        val createNewInstance: Lazy<() -> FishnetTeam<*>> = lazy { {
            // The lazy only holds a factory function. Reading .value does not parse, and parsing
            // happens only when that function is invoked.
            parseTeam<FishnetTeam<*>>(obj, sport, environment, resolver, config)
        } }

        // Without a positive 'uid', teams with '_doc' == 'uniqueteam' or 'nationalteam' use '_id' instead
        fun parseTeamId() = obj.get("uid")?.asLong()?.takeIf { it > 0 }
            ?: obj.optLong("_id").takeIf { obj.optString("_doc").let { it == "uniqueteam" || it == "nationalteam" } }

        // Example: "uid" 0 or missing, "_doc" "uniqueteam", "_id" 42 gives 42. With any other
        // "_doc" the result is null, and the resolver is skipped.
        val id = parseTeamId()

        return if (id != null) {
            // The resolver's getOrPutTeam result for this id and factory is used when it casts to
            // T. If the resolver is null, the call returns null, or the cast fails, a fresh team
            // is parsed instead.
            resolver?.getOrPutTeam(id, createNewInstance.value)?.let {
                it as? T
            } ?: createNewInstance.value() as T
        } else createNewInstance.value() as T
    }
}
