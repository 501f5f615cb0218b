/*
 * Binds TeamPlayerDetails to the Snooker match, team, season, tournament and player statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface SnookerPlayerDetails :
    TeamPlayerDetails<SnookerMatch, SnookerTeam, SnookerSeason, SnookerTournament, SnookerPlayerStatistics>
