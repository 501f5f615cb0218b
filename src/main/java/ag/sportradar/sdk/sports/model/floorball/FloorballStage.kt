/*
 * Marks the tournament stage type for floorball, adding no members.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.TournamentStage

interface FloorballStage : TournamentStage
