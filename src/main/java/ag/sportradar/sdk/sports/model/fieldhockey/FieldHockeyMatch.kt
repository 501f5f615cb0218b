/*
 * Binds the staged-match contract to field hockey types, with one status type filling both status
 * slots.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.StagedMatch

interface FieldHockeyMatch : StagedMatch<FieldHockeyTeam, FieldHockeyMatchDetails, FieldHockeyDetailsCoverage, FieldHockeyMatchStatus, FieldHockeyMatchStatus, FieldHockeyStage, FieldHockeyTournament>
