/*
 * Field hockey team that uses field hockey team details as its details type.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.Team

interface FieldHockeyTeam : Team<FieldHockeyTeamDetails>
