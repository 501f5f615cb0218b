/*
 * Marks handball tournament stages as a type of their own, adding no members.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.TournamentStage

interface HandballStage : TournamentStage
