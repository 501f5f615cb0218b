/*
 * Binds TeamTournamentDetails to the Aussie rules match, team and season types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface AussieRulesTournamentDetails : TeamTournamentDetails<AussieRulesMatch, AussieRulesTeam, AussieRulesSeason>
