/*
 * Table tennis match status: match status combined with the table tennis set flags.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.MatchStatus

interface TableTennisMatchStatus : MatchStatus, TableTennisPeriodStatus
