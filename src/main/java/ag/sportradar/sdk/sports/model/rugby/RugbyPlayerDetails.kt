/*
 * Binds TeamPlayerDetails to the Rugby match, team, season, tournament and player statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface RugbyPlayerDetails :
    TeamPlayerDetails<RugbyMatch, RugbyTeam, RugbySeason, RugbyTournament, RugbyPlayerStatistics>
