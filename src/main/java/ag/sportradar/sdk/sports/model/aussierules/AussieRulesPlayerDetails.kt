/*
 * Binds TeamPlayerDetails to the Aussie rules match, team, season, tournament and player
 * statistics types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface AussieRulesPlayerDetails : TeamPlayerDetails<AussieRulesMatch, AussieRulesTeam, AussieRulesSeason, AussieRulesTournament, AussieRulesPlayerStatistics>
