/*
 * Loads recent head-to-head matches between two teams, or their next meeting, and returns them as
 * a typed contests response. handleParsedModel reads matches from "matches" or "next" depending on
 * the direction. It then builds categories from "realcategories" and stages from "tournaments".
 * Only matches whose tournament stage was found are kept, each linked to that stage and to the
 * unique tournament above it.
 */
package ag.sportradar.sdk.fishnet.request.team

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.request.ContestsRequest
import ag.sportradar.sdk.core.response.ContestsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.MatchParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.fishnet.request.asJsonObject
import ag.sportradar.sdk.fishnet.request.asObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.toMap

internal open class FishnetTeamMeetingsRequest<T : Match<*, *, *, *, *>>(
    private val team1Uid: Long,
    private val team2Uid: Long,
    val count: Int,
    val sport: Sport<T, *, *, *, *>,
    config: FishnetConfiguration,
    modelResolver: CrossRequestModelResolver,
    private val environment: LoadableEnvironment,
    private val direction: TemporalDirection = TemporalDirection.Previous
) : FishnetRequest<ContestsResponse<out T>>(config, modelResolver), ContestsRequest<T> {

    @Suppress("UNCHECKED_CAST")
    override fun handleParsedModel(structure: GenericFeedStructure?): ContestsResponse<T> {

        // Previous reads the "matches" array; any other direction reads "next", which may hold
        // either one match object or an array.
        val items = if (direction == TemporalDirection.Previous) {
            structure?.dataObj?.get("matches")?.asObjArray()
        } else {
            // "next" holds either a single match object or an array of matches
            structure?.dataObj?.optJsonObject("next")?.let { listOf(it) }
                ?: structure?.dataObj?.optJsonObjArray("next")
        }

        // Categories and stages are only built when at least one non-null match item exists;
        // otherwise the response is empty.
        if (items != null && items.filterNotNull().isNotEmpty()) {
            // Category ids come from the object keys converted to Long.
            val categories = structure?.dataObj?.get("realcategories")?.asJsonObject()?.toMap { key, obj ->
                key.toLong() to CompetitionParser.mapToCategory(obj, sport, modelResolver)
            }

            val competitions = structure?.dataObj?.get("tournaments")?.asJsonObject()?.toMap { key, obj ->
                val category = categories?.get(obj["_rcid"].asLong)
                key.toLong() to CompetitionParser.mapToStage(
                    obj,
                    sport,
                    null,
                    category,
                    modelResolver
                )
            }

            // The unchecked cast to List<T> relies on the parser returning matches of the request
            // sport's match type.
            return ContestsResponse(
                items.mapNotNull {
                    // Matches whose "_tid" has no stage, or whose stage could not be mapped, are
                    // dropped before parsing.
                    val tournamentId = it["_tid"].asLong
                    val tournament = competitions?.get(tournamentId)

                    if (tournament != null) {
                        MatchParser.parseToMatch(
                            it,
                            config.accurateTimeProvider,
                            modelResolver,
                            environment,
                            config
                        )?.also { contest ->
                            (contest as? FishnetMatch)?.parentStage = tournament
                            // Only FishnetMatch results get a stage and competition; when the
                            // stage has a parent, its id is resolved to a unique tournament for
                            // the match's own sport.
                            val parent = tournament.parent
                            if (parent != null) {
                                (contest as? FishnetMatch)?.competition = modelResolver
                                    ?.getUniqueTournamentById(parent.id, null, contest.sport)
                            }
                        }
                    } else {
                        null
                    }
                } as List<T>
            )
        } else {
            return ContestsResponse(emptyList())
        }
    }

    /**
     * The path depends only on the two team ids and count, not on direction or sport; ids 1 and 2
     * with count 5 give "stats_team_versusrecent/1/2/5".
     */
    override fun getUrlPath(): String =
        "stats_team_versusrecent/$team1Uid/$team2Uid/$count"
}
