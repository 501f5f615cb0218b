/*
 * Binds the generic team-lineup contract to bandy players.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.TeamLineup

interface BandyTeamLineup : TeamLineup<BandyPlayer>
