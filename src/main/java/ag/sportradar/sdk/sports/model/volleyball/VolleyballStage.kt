/*
 * A tournament stage for volleyball that adds nothing to the shared type.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.TournamentStage

interface VolleyballStage : TournamentStage
