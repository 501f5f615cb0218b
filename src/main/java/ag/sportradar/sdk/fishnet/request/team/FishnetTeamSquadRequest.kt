/*
 * Loads the current squad of a given team. Players are parsed first into an id-keyed local map,
 * and each entry of the roles object is then paired with its player. The team's own sport is
 * passed to both parsers. Unlike the season squad request, every roles value is read as an array.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.SportRadarModel
import ag.sportradar.sdk.core.model.teammodels.Team
import ag.sportradar.sdk.core.model.teammodels.TeamPlayer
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

internal class FishnetTeamSquadRequest(
    val team: Team<*>,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
): FishnetRequest<SquadResponse<TeamPlayer<*>>>(config, resolver) {

    /**
     * Only the team id goes into the path, so team 42 gives stats_team_squad/42.
     */
    override fun getUrlPath(): String =
        "stats_team_squad/${team.id}"

    override fun handleParsedModel(structure: GenericFeedStructure?): SquadResponse<TeamPlayer<*>> {
        var result: SquadResponse<TeamPlayer<*>>? = null

        structure?.dataObj?.let { dataObj ->
            val cachedRemainder = LinkedHashMap<Long, SportRadarModel>()

            val players = dataObj.optJsonArray("players")?.mapNotNull {
                PlayerParser.mapToTeamPlayerForceCache<TeamPlayer<*>>(it.asJsonObject, team.sport, environment, modelResolver, config)?.apply {
                    cachedRemainder[this.id] = this
                }
            }

            val roles = dataObj["roles"]?.asJsonObject()?.run {
                // Keys are player ids given as strings. toLong throws on a non-numeric key, and
                // ids without a parsed player are dropped.
                entrySet()?.mapNotNull { entries ->
                    val player = cachedRemainder[entries.key.toLong()] as TeamPlayer<*>?
                    player?.let {
                        // Roles that fail to parse are skipped, and a missing array gives that
                        // player an empty role list.
                        Pair(it, entries.value.asJsonArray()?.mapNotNull { role -> RoleParser.mapToRole(role.asJsonObject, team.sport, environment, modelResolver, config)} ?: emptyList())
                    }
                }
            }?.associate { it }

            result = SquadResponse(players ?: emptyList(), roles)
        }

        // Without a data object the response has no players and null roles.
        return result ?: SquadResponse(emptyList(), null)
    }

}
