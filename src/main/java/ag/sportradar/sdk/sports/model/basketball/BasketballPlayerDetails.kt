/*
 * Binds team player details to the basketball match, team, season, tournament and
 * player-statistics types.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface BasketballPlayerDetails : TeamPlayerDetails<BasketballMatch, BasketballTeam, BasketballSeason, BasketballTournament, BasketballPlayerStatistics>
