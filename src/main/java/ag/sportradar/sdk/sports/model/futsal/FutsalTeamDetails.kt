/*
 * Binds SquadTeamDetails to the futsal team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface FutsalTeamDetails : SquadTeamDetails<FutsalTeam, FutsalMatch, FutsalStage, FutsalPlayer>
