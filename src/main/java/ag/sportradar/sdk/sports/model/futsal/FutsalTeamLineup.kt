/*
 * Binds TeamLineup to FutsalPlayer and declares no members of its own.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface FutsalTeamLineup : TeamLineup<FutsalPlayer>
