/*
 * Binds SquadTeamDetails to the Aussie rules team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface AussieRulesTeamDetails : SquadTeamDetails<AussieRulesTeam, AussieRulesMatch, AussieRulesStage, AussieRulesPlayer>
