/*
 * Turns the season livescore fixtures feed into a SeasonFixturesResponse that holds the season's
 * matches and their stages. The parse builds three lookup maps in order. First come categories by
 * id. Next come unique tournaments by id, each resolved through its category. Last come stages by
 * id, resolved through both. Each parsed match is then attached to its tournament and stage from
 * those maps. An optional stage id narrows the matches to one stage, and a missing data object or
 * an empty match list gives a response with null.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Competition
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.model.TournamentStage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetMatch
import ag.sportradar.sdk.fishnet.model.FishnetSeasonFixture
import ag.sportradar.sdk.fishnet.model.FishnetTournament
import ag.sportradar.sdk.fishnet.model.FishnetTournamentStage
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.parser.MatchParser

internal class FishnetSeasonLivescoreFixturesRequest(
    val seasonId: Long,
    val sport: Sport<*, *, *, *, *>,
    private val stageIdFilter: Long?,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    internal val environment: LoadableEnvironment
) : FishnetRequest<SeasonFixturesResponse>(config, resolver) {

    override fun getUrlPath(): String = "livescore_season_fixtures/$seasonId"

    override fun handleParsedModel(structure: GenericFeedStructure?): SeasonFixturesResponse {
        val dataObj = structure?.dataObj
            ?: return SeasonFixturesResponse(null)

        // Categories are built first because both later maps look them up through each entry's
        // _rcid field.
        val categories = dataObj.optJsonObject("categories")?.toMap { cId, jsonObj ->
            val category =
                CompetitionParser.mapToCategory(jsonObj, sport, modelResolver)

            cId.toLong() to category
        }?.toMap() ?: emptyMap()

        val tournaments = dataObj.optJsonObject("uniquetournaments")?.toMap { tId, feedUniqueTournament ->

            val categoryId = feedUniqueTournament["_rcid"].asLong
            val category = categories[categoryId]

            // A tournament whose _rcid matches no parsed category is still kept under its id, but
            // with a null value, so later lookups by that id also find nothing usable.
            val uniqueTournament = if (category != null) {
                CompetitionParser.mapToTournament(
                    obj = feedUniqueTournament,
                    sport = sport,
                    category = category,
                    crossRequestResolver = modelResolver,
                    environment = environment
                )
            } else {
                null
            }

            tId.toLong() to uniqueTournament
        } ?: emptyMap()

        val competitions = dataObj.optJsonObject("tournaments")?.toMap { tId, feedTournament ->

            val tournamentId = feedTournament["_utid"].asLong
            // The safe cast leaves competition null when the _utid is unknown or its tournament
            // could not be mapped, and mapToStage is called with that null.
            val competition = tournaments[tournamentId] as? FishnetTournament

            val categoryId = feedTournament["_rcid"].asLong
            val category = categories[categoryId]

            val stageCandidate = CompetitionParser.mapToStage(
                feedTournament,
                sport,
                competition,
                category,
                modelResolver
            ) as? FishnetTournamentStage

            // The current round is set on the mapped stage after mapping, from the optional
            // currentround field.
            stageCandidate?.currentRound = feedTournament.optInt("currentround")

            // stages that could not be mapped are left out
            if (stageCandidate != null) tId.toLong() to stageCandidate else null
        } ?: emptyMap()

        val matches = dataObj["matches"]
            ?.asJsonObject()
            ?.asObjMap()
            ?.map { (_, value) ->
                val modelCandidate = MatchParser.parseToMatch(
                    value,
                    config.accurateTimeProvider,
                    modelResolver,
                    environment,
                    config
                )

                // Each match is linked through its uniqueTournamentId and tournamentId to the maps
                // built above, and ids absent from them leave competition or parentStage null.
                val match = (modelCandidate as? FishnetMatch)?.apply {
                    competition = tournaments[uniqueTournamentId] as? Competition
                    parentStage = competitions[tournamentId] as? TournamentStage
                }

                (match as? Match<*, *, *, *, *>)?.let { m ->
                    // if we have a limiter set, check for it and filter out
                    if (stageIdFilter == null || m is StagedMatch<*, *, *, *, *, *, *>) {
                        // Example: with stageIdFilter 5, a staged match on stage 5 is kept and one
                        // on stage 7 falls through to null, while with no filter every match is
                        // kept.
                        if (stageIdFilter == null || (m as StagedMatch<*, *, *, *, *, *, *>).stage.id == stageIdFilter) {
                            return@map m
                        }
                    } else {
                        // A match that is not a StagedMatch has no stage to compare, so it is kept
                        // even when a filter is set.
                        return@map m
                    }
                }
                // This is reached for models that are not a FishnetMatch or Match and for staged
                // matches on another stage, and filterNotNull removes them.
                null
            }?.filterNotNull()

        // No surviving matches gives a null fixture even when stages were parsed.
        return if (!matches.isNullOrEmpty()) {

            SeasonFixturesResponse(
                FishnetSeasonFixture(matches, competitions.values.toList())
            )
        } else SeasonFixturesResponse(null)
    }
}
