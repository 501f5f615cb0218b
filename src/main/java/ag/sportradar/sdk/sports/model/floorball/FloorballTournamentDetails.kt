/*
 * Binds the team tournament details to the floorball match, team and season types.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface FloorballTournamentDetails : TeamTournamentDetails<FloorballMatch, FloorballTeam, FloorballSeason>
