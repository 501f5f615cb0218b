/*
 * Binds the match lineups to field hockey players and field hockey team lineups.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface FieldHockeyMatchLineups : MatchLineups<FieldHockeyPlayer, FieldHockeyTeamLineup>
