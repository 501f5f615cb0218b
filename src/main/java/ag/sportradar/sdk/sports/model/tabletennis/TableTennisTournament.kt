package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

/**
 * Represents a Table Tennis tournament
 *
 */
interface TableTennisTournament :
    TeamTournament<TableTennisMatch, TableTennisTeam, TableTennisTournamentDetails>
