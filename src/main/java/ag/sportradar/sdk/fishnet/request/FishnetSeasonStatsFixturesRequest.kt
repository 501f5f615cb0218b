/*
 * Loads a season's matches and links each one to its unique tournament and parent stage. It can
 * keep only the matches of one stage, and returns them together with the season's stages.
 * handleParsedModel first maps stage ids to resolved TournamentStage objects from the tournaments
 * object. It then parses the matches array with MatchParser and uses that map to set each match's
 * parent stage. The resolver is optional; without it, no stage or competition is attached.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.FishnetSeasonFixture
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.MatchParser

internal class FishnetSeasonStatsFixturesRequest(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    private val stageIdFilter: Long?,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<SeasonFixturesResponse>(config, resolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonFixturesResponse {

        return structure?.dataObj
            ?.let { data ->

                val parentStageMap = (data
                    .get("tournaments")
                    .asJsonObject()
                    ?.toMap { tId, _ ->
                        val stageId = tId.toLong()
                        // Every key of tournaments is read as a stage id, and toLong throws on a
                        // non-numeric key. Stages the resolver cannot find become null and are
                        // removed below. For keys 11 and 12 where only 11 resolves, the map ends
                        // as {11 to its stage}.
                        val parentStage = (modelResolver
                            ?.getTournamentStageById(stageId, null, sport) as? TournamentStage)

                        stageId to parentStage
                    }
                    ?: mapOf())
                    .mapNotNull { entry -> entry.value?.let { entry.key to it } }
                    .toMap()

                val seasonFixtures = data
                    .get("matches")
                    .asObjArray()
                    ?.mapNotNull {
                        // _tid names the match's parent tournament and is looked up in the stage
                        // map built above.
                        val parentTournamentId = it.optLong("_tid")
                        ((MatchParser.parseToMatch(it, config.accurateTimeProvider, modelResolver, environment, config) as? FishnetMatch)
                            ?.apply {
                                // Only results that are a FishnetMatch get a competition and
                                // parent stage; any other result turns null through the safe casts
                                // and is dropped by mapNotNull.
                                competition = modelResolver?.getUniqueTournamentById(uniqueTournamentId, null, sport)
                                // A _tid with no resolved stage leaves parentStage null.
                                parentStage = parentStageMap[parentTournamentId]
                            } as? Match<*, *, *, *, *>)
                            ?.let {
                                // Only staged matches are checked against the stage filter
                                if (stageIdFilter != null && it is StagedMatch<*, *, *, *, *, *, *>) {
                                    (it as? StagedMatch<*, *, *, *, *, *, *>)
                                        ?.takeIf { stagedMatch -> stagedMatch.stage.id == stageIdFilter }
                                }
                                else {
                                    // With no filter every match passes, and with a filter,
                                    // unstaged matches still pass. A staged match whose stage id
                                    // is 9 under filter 7 becomes null and is dropped.
                                    it
                                }
                            }

                    }

                // A missing matches array, or one emptied by the filter, gives a response with no
                // fixture rather than an empty one.
                if (seasonFixtures != null && seasonFixtures.isNotEmpty()) {
                    // The stage list holds every resolved stage, including stages whose matches
                    // were all filtered out.
                    SeasonFixturesResponse(FishnetSeasonFixture(seasonFixtures, parentStageMap.mapNotNull { it.value }))
                }
                else {
                    SeasonFixturesResponse(null)
                }

            }
            ?: SeasonFixturesResponse(null)
    }

    /**
     * FishnetSeasonRequest uses the same path with different parsing.
     */
    override fun getUrlPath() = "stats_season_fixtures/$seasonId"
}
