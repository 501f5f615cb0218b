/*
 * Bandy team: the generic team model specialised with bandy team details.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.Team

interface BandyTeam : Team<BandyTeamDetails>
