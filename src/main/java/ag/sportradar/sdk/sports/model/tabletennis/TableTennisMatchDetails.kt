/*
 * Plain MatchDetails, not ranking details, typed to table tennis statistics and teams.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.MatchDetails

interface TableTennisMatchDetails : MatchDetails<TableTennisMatchStatistics, TableTennisTeam>
