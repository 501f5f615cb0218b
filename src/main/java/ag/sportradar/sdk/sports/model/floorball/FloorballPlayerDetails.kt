/*
 * Binds the team player details to the floorball match, team, season, tournament and player
 * statistics types.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface FloorballPlayerDetails :
    TeamPlayerDetails<FloorballMatch, FloorballTeam, FloorballSeason, FloorballTournament, FloorballPlayerStatistics>
