/*
 * Snooker stage type; declares nothing beyond the shared TournamentStage contract.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.TournamentStage

interface SnookerStage : TournamentStage
