/*
 * Fetches a tennis tournament's info by id and returns its stage. The "realcategory" object is
 * parsed into a category first. When the model resolver is present, the category id and the
 * "_utid" value are used to look up the unique tournament. The whole data object is then mapped to
 * a stage that references both the category and the tournament, and any result that is not a
 * `FishnetTennisTournamentStage` becomes null.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.FishnetTennisTournamentStage
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.CompetitionParser
import ag.sportradar.sdk.fishnet.request.optJsonObject
import ag.sportradar.sdk.fishnet.request.optLong
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.tennis.TennisSport

internal open class FishnetTennisTournamentInfoRequest(
    val id: Long,
    val sport: TennisSport,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<TennisTournamentInfoResponse>(config, resolver) {

    override fun handleParsedModel(structure: GenericFeedStructure?): TennisTournamentInfoResponse {
        val dataObject = structure?.dataObj

        val category = dataObject?.optJsonObject("realcategory")?.let {
            CompetitionParser.mapToCategory(
                obj = it,
                sportType = sport,
                crossRequestResolver = modelResolver
            )
        }

        // -1 marks a missing data object or a missing "_utid". The tournament lookup runs only for
        // ids of zero or more and only when a resolver exists; otherwise the tournament stays
        // null.
        val utId = dataObject?.optLong("_utid", -1L) ?: -1L
        val tournament =
            if (utId > -1L && modelResolver != null) modelResolver?.getUniqueTournamentById(
                id = utId,
                realCategoryId = category?.id,
                sport = sport
            ) else null

        // The safe cast `as?` turns a null data object, or a stage of another type, into a null
        // stage instead of throwing.
        val stage = dataObject?.let {
            CompetitionParser.mapToStage(
                obj = it,
                sport = sport,
                tournament = tournament,
                category = category,
                crossRequestResolver = modelResolver
            )
        } as? FishnetTennisTournamentStage

        return TennisTournamentInfoResponse(
            stage
        )
    }

    /**
     * Id 7 produces "tennis_tournament_info/7".
     */
    override fun getUrlPath(): String =
        "tennis_tournament_info/$id"
}
