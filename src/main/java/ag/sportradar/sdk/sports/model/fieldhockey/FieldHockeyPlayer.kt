/*
 * Field hockey player, typed by a field hockey position type and a details type.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface FieldHockeyPlayer : PositionalTeamPlayer<FieldHockeyPlayerPosition, FieldHockeyPlayerDetails>
