/*
 * Binds TeamPlayerDetails to the badminton match, team, season, tournament and player statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface BadmintonPlayerDetails : TeamPlayerDetails<BadmintonMatch, BadmintonTeam, BadmintonSeason, BadmintonTournament, BadmintonPlayerStatistics>
