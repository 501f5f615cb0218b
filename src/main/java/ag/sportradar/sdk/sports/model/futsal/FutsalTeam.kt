/*
 * Ties the generic team model to futsal team details, adding no members.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.Team

interface FutsalTeam : Team<FutsalTeamDetails>
