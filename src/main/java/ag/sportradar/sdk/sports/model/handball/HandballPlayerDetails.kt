/*
 * Binds TeamPlayerDetails to the handball match, team, season, tournament and player statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface HandballPlayerDetails :
    TeamPlayerDetails<HandballMatch, HandballTeam, HandballSeason, HandballTournament, HandballPlayerStatistics>
