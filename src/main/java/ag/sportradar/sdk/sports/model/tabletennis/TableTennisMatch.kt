/*
 * Declares the table tennis match contract by fixing the generic match type parameters to table
 * tennis types.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.Match
import ag.sportradar.sdk.core.model.teammodels.ServiceMatch
import ag.sportradar.sdk.core.model.teammodels.TeamIntScoreWithPeriods

/**
 * The out projection lets a score carry any TableTennisPeriodStatus subtype as its period status.
 */
interface TableTennisMatch : ServiceMatch<TableTennisTeam>,
    Match<
            TableTennisTeam,
            TableTennisMatchDetails,
            DetailsCoverage,
            TableTennisMatchStatus,
            TeamIntScoreWithPeriods<
                    TableTennisTeam,
                    out TableTennisPeriodStatus>>
