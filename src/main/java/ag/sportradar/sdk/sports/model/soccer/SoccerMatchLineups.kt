/*
 * Match lineups typed to soccer players and soccer team lineups.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface SoccerMatchLineups : MatchLineups<SoccerPlayer, SoccerTeamLineup>
