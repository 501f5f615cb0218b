/*
 * Shared base for match statistics responses: whole-match statistics grouped by contester, plus
 * the same grouping for each period under an Int key.
 */
package ag.sportradar.sdk.fishnet.request.match

import ag.sportradar.sdk.core.model.Contester
import ag.sportradar.sdk.core.model.teammodels.statistics.MatchStatistics
import ag.sportradar.sdk.core.response.Response
import ag.sportradar.sdk.core.util.MultiValueMap

/**
 * Both properties are open so data-class subclasses can redeclare them as their own constructor
 * properties.
 */
internal abstract class StatisticsCommonResponse(
        open val statistics: MultiValueMap<Contester, MatchStatistics>,
        open val periodStatistics: Map<Int, MultiValueMap<Contester, MatchStatistics>>
) : Response()
