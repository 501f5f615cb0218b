/*
 * Ties a ranking team season to ice-hockey matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface IceHockeySeason : RankingTeamSeason<IceHockeyMatch, IceHockeyTeam, IceHockeySeasonDetails>
