/*
 * Match lineups typed to volleyball players and team lineups.
 */
package ag.sportradar.sdk.sports.model.volleyball

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface VolleyballMatchLineups : MatchLineups<VolleyballPlayer, VolleyballTeamLineup>
