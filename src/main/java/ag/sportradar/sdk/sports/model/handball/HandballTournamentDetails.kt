/*
 * Binds TeamTournamentDetails to the handball match, team and season types, adding nothing.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface HandballTournamentDetails : TeamTournamentDetails<HandballMatch, HandballTeam, HandballSeason>
