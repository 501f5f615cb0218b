/*
 * Narrows the generic team to one carrying Aussie Rules team details.
 */
package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.teammodels.Team

interface AussieRulesTeam : Team<AussieRulesTeamDetails>
