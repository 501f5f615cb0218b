/*
 * Builds the Fishnet request that loads the seasons of a stage-based sport and turns the feed into
 * a MotorsportSeasonsResponse. The sport given at construction picks a category id, and that id
 * becomes the URL path. The parsed feed's "seasons" array is then mapped entry by entry through
 * MotorSportCompetitionParser, using the same sport, model resolver and loadable environment.
 */
package ag.sportradar.sdk.fishnet.request.motorsport

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.motorsport.MotorSportCompetitionParser
import ag.sportradar.sdk.fishnet.request.optJsonObjArray
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.cycling.Cycling
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonsRequest
import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeasonsResponse
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOne
import ag.sportradar.sdk.sports.model.motorsport.motorbikes.MotorbikesSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.Nascar
import ag.sportradar.sdk.sports.model.motorsport.rally.Rally

internal open class FishnetStageSeasonsRequest(
    val sportType: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    private val environment: LoadableEnvironment
) : FishnetRequest<MotorsportSeasonsResponse>(config, resolver), MotorsportSeasonsRequest {

    /**
     * Resolved lazily, so an unsupported sport throws NotImplementedError only when the path is
     * first built, not at construction. Motorbike sports are matched by type with "is", the rest
     * by equality.
     */
    private val categoryId by lazy {
        when {
            sportType == FormulaOne -> {
                FishnetDataSource.FORMULA_ONE_CATEGORY_ID
            }
            sportType == Rally -> {
                FishnetDataSource.RALLY_CATEGORY_ID
            }
            sportType == Nascar -> {
                FishnetDataSource.NASCAR_CATEGORY_ID
            }
            sportType is MotorbikesSport -> {
                FishnetDataSource.BIKES_CATEGORY_ID
            }
            sportType == Cycling -> {
                FishnetDataSource.CYCLING_CATEGORY_ID
            }
            else -> {
                throw NotImplementedError("Unsupported sport: Sport ${sportType.name} (${sportType.id} cannot be used to load stage's seasons")
            }
        }
    }

    /**
     * For Rally the path is "stage_seasons/" followed by RALLY_CATEGORY_ID.
     */
    override fun getUrlPath(): String =
        "stage_seasons/$categoryId"

    /**
     * A null structure, a missing data object or an absent "seasons" array gives an empty season
     * list rather than an error, and entries the parser maps to null are dropped.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): MotorsportSeasonsResponse {
        return MotorsportSeasonsResponse(structure?.dataObj?.optJsonObjArray("seasons")
            ?.mapNotNull { MotorSportCompetitionParser.mapToSeason(sportType, it, modelResolver, environment) }
            .orEmpty())
    }

}
