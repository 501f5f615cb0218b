/*
 * Binds team player details to the bandy match, team, season, tournament and player-statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface BandyPlayerDetails : TeamPlayerDetails<BandyMatch, BandyTeam, BandySeason, BandyTournament, BandyPlayerStatistics>
