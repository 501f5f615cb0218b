/*
 * Fetches the competitors of one tennis tournament id and maps each entry's nested team object to
 * a TennisTeam through TeamParser. It passes the Tennis sport, the environment, the model resolver
 * and the configuration to the parser.
 */
package ag.sportradar.sdk.fishnet.request.tennis

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.request.ContestersRequest
import ag.sportradar.sdk.core.response.ContestersResponse
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.fishnet.model.GenericFeedStructure
import ag.sportradar.sdk.fishnet.parser.FishnetSportParser
import ag.sportradar.sdk.fishnet.parser.TeamParser
import ag.sportradar.sdk.fishnet.request.FishnetRequest
import ag.sportradar.sdk.sports.model.tennis.Tennis
import ag.sportradar.sdk.sports.model.tennis.TennisTeam

internal class FishnetTennisCompetitorsRequest(
    private val tid: Long,
    config: FishnetConfiguration,
    private val environment: LoadableEnvironment,
    resolver: CrossRequestModelResolver?
) : FishnetRequest<ContestersResponse<out TennisTeam>>(config, resolver), ContestersRequest<TennisTeam> {

    /**
     * A missing data object and a missing competitors array both end in an empty list, so callers
     * never receive null here.
     */
    override fun handleParsedModel(structure: GenericFeedStructure?): ContestersResponse<TennisTeam> {
        val data = structure?.dataObj
            ?: return ContestersResponse(emptyList<TennisTeam>())

        val competitors = data.getAsJsonArray("competitors")?.let { rawData ->
            rawData.map {
               // Every element must hold a team object, and the parsed result is cast to
               // TennisTeam.
               TeamParser.mapToTeam(it.asJsonObject.getAsJsonObject("team"), FishnetSportParser.ensureProperId(Tennis), environment, modelResolver, config) as TennisTeam
            }
        }

        return ContestersResponse(competitors ?: emptyList<TennisTeam>())
    }

    override fun getUrlPath() = "tennis_competitors/$tid"
}
