/*
 * Binds the shared team-tournament details contract to the badminton match, team and season types.
 */
package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface BadmintonTournamentDetails : TeamTournamentDetails<BadmintonMatch, BadmintonTeam, BadmintonSeason>
