/*
 * Tournament details typed to table tennis matches, teams and seasons; nothing added.
 */
package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface TableTennisTournamentDetails : TeamTournamentDetails<TableTennisMatch, TableTennisTeam, TableTennisSeason>
