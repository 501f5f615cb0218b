/*
 * Binds the team lineup to floorball players, adding no members.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface FloorballTeamLineup : TeamLineup<FloorballPlayer>
