/*
 * Binds the team lineup to field hockey players, adding no members.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface FieldHockeyTeamLineup : TeamLineup<FieldHockeyPlayer>
