/*
 * A team tournament over soccer matches, soccer teams and soccer tournament details.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface SoccerTournament : TeamTournament<SoccerMatch, SoccerTeam, SoccerTournamentDetails>
