/*
 * Binds team tournament details to the basketball match, team and season types.
 */
package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface BasketballTournamentDetails : TeamTournamentDetails<BasketballMatch, BasketballTeam, BasketballSeason>
