/*
 * A team whose details type is fixed to Dota team details.
 */
package ag.sportradar.sdk.sports.model.dota

import ag.sportradar.sdk.core.model.teammodels.Team

interface DotaTeam : Team<DotaTeamDetails>
