/*
 * Binds SquadTeamDetails to the ice hockey team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface IceHockeyTeamDetails : SquadTeamDetails<IceHockeyTeam, IceHockeyMatch, IceHockeyStage, IceHockeyPlayer>
