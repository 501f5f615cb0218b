/*
 * Builds the request for one sport's motorsport category configuration and turns each returned
 * entry into a sport model. handleParsedModel reads the entry's "_rcid" and matches it against
 * four FishnetDataSource category ids, producing a Formula One, rally, speedway or NASCAR sport.
 * Entries with any other or missing id are dropped. A missing structure or data array gives an
 * empty sports list.
 */
package ag.sportradar.sdk.fishnet.request

import ag.sportradar.sdk.core.model.Sport
import ag.sportradar.sdk.core.response.SportsResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.FishnetDataSource
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.FishnetSportId
import ag.sportradar.sdk.sports.model.motorsport.formulaone.FormulaOneSport
import ag.sportradar.sdk.sports.model.motorsport.nascar.NascarSport
import ag.sportradar.sdk.sports.model.motorsport.rally.RallySport
import ag.sportradar.sdk.sports.model.speedway.SpeedwaySport

internal class FishnetMotorsportSportsRequest internal constructor(
    val sport: Sport<*, *, *, *, *>,
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver? = null
) : FishnetRequest<SportsResponse>(config, resolver) {

    /**
     * The fixed path segment is followed by the id of the sport passed to the constructor.
     */
    override fun getUrlPath(): String =
        "config_categories/41/${sport.id}"

    override val isTimezoneIndependantRequest = true

    @Suppress("RemoveExplicitTypeArguments")
    override fun handleParsedModel(structure: GenericFeedStructure?): SportsResponse =
        SportsResponse(
            sports = structure?.dataArray?.mapNotNull {
                // A blank name such as "  " counts as missing, so the sport is then built with its
                // one-argument constructor instead.
                val name = it.asJsonObject()?.optString("name")?.takeIf { it.isNotBlank() }
                // Real category ids of the supported motorsport categories
                when (it.asJsonObject()?.optLong("_rcid")) {
                    // The sport id comes from a fixed FishnetSportId value, not from the entry, so
                    // every entry matching the same category gets the same id.
                    FishnetDataSource.FORMULA_ONE_CATEGORY_ID -> if (name != null) FormulaOneSport(FishnetSportId.FishnetFormula.value, name) else FormulaOneSport(FishnetSportId.FishnetFormula.value)
                    FishnetDataSource.RALLY_CATEGORY_ID -> if (name != null) RallySport(FishnetSportId.FishnetRally.value, name) else RallySport(FishnetSportId.FishnetRally.value)
                    FishnetDataSource.SPEEDWAY_CATEGORY_ID -> if (name != null) SpeedwaySport(FishnetSportId.FishnetSpeedway.value, name) else SpeedwaySport(FishnetSportId.FishnetSpeedway.value)
                    FishnetDataSource.NASCAR_CATEGORY_ID -> if (name != null) NascarSport(FishnetSportId.FishnetNascar.value, name) else NascarSport(FishnetSportId.FishnetNascar.value)
                    else -> null
                }
            } ?: emptyList()
        )
}
