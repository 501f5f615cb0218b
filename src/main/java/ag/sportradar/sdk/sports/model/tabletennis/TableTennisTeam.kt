package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * Represents Table Tennis team
 *
 */
interface TableTennisTeam : Team<TableTennisTeamDetails>
