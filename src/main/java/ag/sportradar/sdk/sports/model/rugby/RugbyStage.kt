/*
 * Rugby tournament stage; it adds no members to TournamentStage.
 */
package ag.sportradar.sdk.sports.model.rugby

import ag.sportradar.sdk.core.model.TournamentStage

interface RugbyStage : TournamentStage
