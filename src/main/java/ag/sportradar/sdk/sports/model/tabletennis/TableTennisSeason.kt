package ag.sportradar.sdk.sports.model.tabletennis

import ag.sportradar.sdk.core.model.teammodels.TeamSeason

/**
 * Represents a season data for [TableTennisTournament]
 *
 */
interface TableTennisSeason : TeamSeason<TableTennisMatch, TableTennisSeasonDetails>
