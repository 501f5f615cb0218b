/*
 * Marks futsal tournament stages as their own type, adding no members.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.TournamentStage

interface FutsalStage : TournamentStage
