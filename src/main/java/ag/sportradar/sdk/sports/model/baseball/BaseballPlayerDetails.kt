/*
 * Binds team player details to the baseball match, team, season, tournament and player-statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface BaseballPlayerDetails : TeamPlayerDetails<BaseballMatch, BaseballTeam, BaseballSeason, BaseballTournament, BaseballPlayerStatistics>
