/*
 * Fixes the generic team to carry baseball team details.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.Team

interface BaseballTeam : Team<BaseballTeamDetails>
