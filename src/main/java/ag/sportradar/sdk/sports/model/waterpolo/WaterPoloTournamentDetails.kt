/*
 * Tournament details typed to water polo matches, teams and seasons.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface WaterPoloTournamentDetails : TeamTournamentDetails<WaterPoloMatch, WaterPoloTeam, WaterPoloSeason>
