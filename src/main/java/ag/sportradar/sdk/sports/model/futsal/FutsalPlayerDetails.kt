/*
 * Binds the team player details to the futsal match, team, season, tournament and player
 * statistics types.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface FutsalPlayerDetails :
    TeamPlayerDetails<FutsalMatch, FutsalTeam, FutsalSeason, FutsalTournament, FutsalPlayerStatistics>
