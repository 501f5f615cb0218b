/*
 * A tournament stage for water polo that adds nothing to the shared type.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.TournamentStage

interface WaterPoloStage : TournamentStage
