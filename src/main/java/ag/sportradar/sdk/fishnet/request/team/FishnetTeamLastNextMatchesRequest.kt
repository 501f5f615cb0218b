/*
 * Loads a team's last or next matches from a stats feed and returns them as a contests response.
 * getUrlPath picks the feed from the sport, load type, team id and optional limit.
 * handleParsedModel parses each match, builds tournament stages from the feed's tournament map,
 * and links each match to its stage and, through the stage's parent, to a unique tournament from
 * the model resolver. Matches and tournaments may sit at the top level or be split into singles
 * and doubles sections.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Contest
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.response.ContestsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.optJsonArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.sports.model.tennis.Tennis

import com.google.gson.JsonArray

internal open class FishnetTeamLastNextMatchesRequest(
    val id: Long,
    val sport: Sport<*, *, *, *, *>,
    val type: MatchesLoadType,
    val limit: Int?,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<ContestsResponse<out Contest<*, *, *, *>>>(config, modelResolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): ContestsResponse<Contest<*, *, *, *>> {

        // A missing structure or data object yields an empty response instead of an error.
        val dt = structure?.dataObj ?: return ContestsResponse(emptyList())

        // Without a top-level "matches" array the feed splits matches into singles and doubles
        val contests = (dt.optJsonArray("matches") ?: run {
            val legacyDoubles = dt.optJsonObject("singles")?.optJsonArray("matches") ?: JsonArray()
            dt.optJsonObject("doubles")?.optJsonArray("matches")?.let { legacyDoubles.addAll(it) }
            // Singles matches come first, then doubles; if both are empty or absent the result is
            // null, so the list below ends up empty.
            legacyDoubles.takeIf { it.size() > 0 }
        })?.mapNotNull {
            val match = MatchParser.parseToMatch(it.asJsonObject, config.accurateTimeProvider, modelResolver, environment, config)

            if (match != null) {
                // Each kept match is paired with its feed tournament id "_tid", used later to find
                // its stage; matches the parser rejects are dropped.
                it.asJsonObject["_tid"].asLong to match
            } else {
                null
            }
        }.orEmpty()

        // Stages are built with the first parsed match's sport, falling back to the request sport
        // when nothing parsed.
        val sortingSport = contests.firstOrNull()
            ?.second
            ?.sport
            ?: this.sport

        val singlesTournaments = dt["singles"]?.asJsonObject()?.get("tournaments")?.asJsonObject()?.entrySet()
        val doublesTournaments = dt["doubles"]?.asJsonObject()?.get("tournaments")?.asJsonObject()?.entrySet()
        // Top-level tournaments win; otherwise singles and doubles tournament entries are joined,
        // and an empty join counts as none.
        val tournaments = dt["tournaments"]?.asJsonObject()?.entrySet()
            ?: (singlesTournaments.orEmpty() + doublesTournaments.orEmpty()).ifEmpty { null }
        // Keys become Long tournament ids; entries the parser cannot map to a stage are left out.
        val stages = tournaments.orEmpty().mapNotNull { (k, v) ->
            CompetitionParser.mapToStage(v.asJsonObject, sortingSport, null, null, modelResolver)?.let {
                k.toLong() to it
            }
        }.toMap()

        // Stages are only attached when at least one match was parsed.
        val stagesByTid = mutableMapOf<Long, TournamentStage>()
        if (contests.isNotEmpty()) {
            stages.forEach { (k, v) ->
                if (stagesByTid[k] == null) {
                    stagesByTid[k] = v
                }
            }

            contests.forEach {
                val id = it.first

                // The cast throws if the parser returned something other than FishnetMatch; a
                // match whose "_tid" has no stage gets a null parentStage.
                val match = it.second as FishnetMatch
                match.parentStage = stagesByTid[id]

                // The competition is only set when the stage has a parent, and becomes null when
                // there is no model resolver.
                stagesByTid[id]?.parent?.id?.also { su ->
                    match.competition =
                        modelResolver?.getUniqueTournamentById(su, null, sortingSport)
                }
            }
        }

        return ContestsResponse(
            contests.map { it.second }
        )
    }

    /**
     * For example, Tennis, Last, id 5 and limit 10 give "stats_team_tennislastx/5/10", while
     * another sport with Next and no limit gives "stats_team_nextx/5".
     */
    override fun getUrlPath(): String =
        "stats_team_${sport.takeIf { it == Tennis }?.let { "tennis" }.orEmpty()}${
            if (
                type == MatchesLoadType.Last
            ) "lastx" else "nextx"
        }/$id${limit?.let { "/$it" }.orEmpty()}"
}
