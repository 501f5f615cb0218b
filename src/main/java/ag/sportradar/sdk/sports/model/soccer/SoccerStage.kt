/*
 * Soccer stage type; adds nothing to TournamentStage.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.TournamentStage

interface SoccerStage : TournamentStage
