/*
 * Binds the squad team details to the field hockey team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface FieldHockeyTeamDetails : SquadTeamDetails<FieldHockeyTeam, FieldHockeyMatch, FieldHockeyStage, FieldHockeyPlayer>
