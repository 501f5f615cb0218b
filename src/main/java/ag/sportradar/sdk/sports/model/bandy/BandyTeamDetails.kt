/*
 * Binds squad team details to the bandy team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface BandyTeamDetails : SquadTeamDetails<BandyTeam, BandyMatch, BandyStage, BandyPlayer>
