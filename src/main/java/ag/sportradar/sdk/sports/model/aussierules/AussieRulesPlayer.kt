/*
 * Specialises the positional team player to the Aussie Rules position and player details types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

interface AussieRulesPlayer : PositionalTeamPlayer<
    AussieRulesPlayerPosition,
    AussieRulesPlayerDetails
    >
