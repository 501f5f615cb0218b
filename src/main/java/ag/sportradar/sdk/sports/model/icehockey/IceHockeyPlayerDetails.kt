/*
 * Binds TeamPlayerDetails to the ice hockey match, team, season, tournament and player statistics
 * types.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface IceHockeyPlayerDetails :
    TeamPlayerDetails<IceHockeyMatch, IceHockeyTeam, IceHockeySeason, IceHockeyTournament, IceHockeyPlayerStatistics>
