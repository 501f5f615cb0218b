/*
 * Team tournament specialised to field hockey matches, teams and tournament details.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

interface FieldHockeyTournament : TeamTournament<FieldHockeyMatch, FieldHockeyTeam, FieldHockeyTournamentDetails>
