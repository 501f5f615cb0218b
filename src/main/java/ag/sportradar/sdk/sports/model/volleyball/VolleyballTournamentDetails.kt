/*
 * Tournament details typed to volleyball matches, teams and seasons.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface VolleyballTournamentDetails : TeamTournamentDetails<VolleyballMatch, VolleyballTeam, VolleyballSeason>
