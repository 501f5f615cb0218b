package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.StagedMatch
import ag.sportradar.sdk.sports.model.HalftimeBasedPeriodStatus
import ag.sportradar.sdk.sports.model.HalftimeBasedStatus

/**
 * Represents a Rugby match, which is a [StagedMatch] using [RugbyTeam] for teams, [RugbyMatchDetails] for details,
 * [DetailsCoverage] for coverage info, [HalftimeBasedStatus] for match status, [HalftimeBasedPeriodStatus] for period
 * status, [RugbyStage] for stage, and [RugbyTournament] for tournaments.
 */
interface RugbyMatch : StagedMatch<RugbyTeam, RugbyMatchDetails, DetailsCoverage, HalftimeBasedStatus, HalftimeBasedPeriodStatus, RugbyStage, RugbyTournament>
