/*
 * Loads a team's squad for one season. Players are parsed first and indexed by id in a local map.
 * The roles object, keyed by player id, is then matched against that map to attach each player's
 * roles. The player list and the role map are returned together in one SquadResponse.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
import ag.sportradar.sdk.core.request.SquadRequest
import ag.sportradar.sdk.core.response.SquadResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.PlayerParser
import ag.sportradar.sdk.fishnet.parser.RoleParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonArray
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonArray

internal class FishnetTeamSeasonSquadRequest<P: TeamPlayer<*>>(
    val teamId: Long,
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
): FishnetRequest<SquadResponse<P>>(config, resolver), SquadRequest<P> {

    override fun getUrlPath(): String =
        "stats_team_seasonsquad/$teamId/$seasonId"

    override fun handleParsedModel(structure: GenericFeedStructure?): SquadResponse<P> {
        var result: SquadResponse<P>? = null

        structure?.dataObj?.let { dataObj ->
            val cachedRemainder = LinkedHashMap<Long, SportRadarModel>()

            // Entries that the parser maps to null are left out of the list.
            val players = dataObj.optJsonArray("players")?.mapNotNull {
                (PlayerParser.mapToTeamPlayerForceCache(it.asJsonObject, sport, environment, modelResolver, config) as? P)?.apply {
                    cachedRemainder[this.id] = this
                }
            }

            // Each key is a player id given as a string, such as "17". A non-numeric key makes
            // toLong throw, and an id with no parsed player is skipped, so the role map never
            // refers to a player missing from the list.
            val roles = dataObj["roles"]?.asJsonObject()?.run {
                entrySet()?.mapNotNull { entry ->
                    val player = cachedRemainder[entry.key.toLong()] as? P
                    player?.let {
                        val mappedRoles = when {
                            // An array holds several roles; roles that fail to parse are dropped,
                            // and a null array gives an empty list.
                            entry.value.isJsonArray -> entry.value.asJsonArray()?.mapNotNull { role ->
                                RoleParser.mapToRole(role.asJsonObject, sport, environment, modelResolver, config)
                            } ?: emptyList()
                            // A single role object is resolved together with the feed's team object
                            else -> listOf(
                                (RoleParser.mapToRole(
                                    entry.value.asJsonObject,
                                    dataObj["team"].asJsonObject(),
                                    sport,
                                    environment,
                                    modelResolver,
                                    config
                                ))
                            ).filterNotNull()
                        }
                        Pair(it, mappedRoles)
                    }
                }
            }?.toMap()

            // roles stays null when the feed has no roles object.
            result = SquadResponse(players ?: emptyList(), roles)
        }

        // Without a data object the response has no players and no role map.
        return result ?: SquadResponse(emptyList(), null)
    }

}
