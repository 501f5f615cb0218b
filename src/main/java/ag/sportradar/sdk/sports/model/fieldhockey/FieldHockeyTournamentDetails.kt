/*
 * Binds the team tournament details to the field hockey match, team and season types.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface FieldHockeyTournamentDetails : TeamTournamentDetails<FieldHockeyMatch, FieldHockeyTeam, FieldHockeySeason>
