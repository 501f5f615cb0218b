/*
 * Ties snooker matches, teams and season details into one ranking season type.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface SnookerSeason : RankingTeamSeason<SnookerMatch, SnookerTeam, SnookerSeasonDetails>
