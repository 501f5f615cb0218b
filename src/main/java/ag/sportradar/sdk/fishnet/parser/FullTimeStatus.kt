/*
 * Period status for a full-time score; PeriodScoreMapper creates one for the "p0" key.
 */
package ag.sportradar.sdk.fishnet.parser

import ag.sportradar.sdk.core.model.teammodels.MatchStatusType
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus

class FullTimeStatus : PeriodStatus {
    override val type: MatchStatusType = MatchStatusType.FULL_TIME
    override val name: String = "Full time"
}
