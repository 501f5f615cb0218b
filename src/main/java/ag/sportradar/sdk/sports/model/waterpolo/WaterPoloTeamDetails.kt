/*
 * Team details with a squad, typed to water polo teams, matches, stages and players.
 */
package ag.sportradar.sdk.sports.model.waterpolo

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface WaterPoloTeamDetails : SquadTeamDetails<WaterPoloTeam, WaterPoloMatch, WaterPoloStage, WaterPoloPlayer>
