/*
 * Fixes MatchLineups to Aussie rules players and their team lineup type.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.MatchLineups

interface AussieRulesMatchLineups : MatchLineups<AussieRulesPlayer, AussieRulesTeamLineup>
