/*
 * Fixes TeamLineup to the Aussie rules player type.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface AussieRulesTeamLineup : TeamLineup<AussieRulesPlayer>
