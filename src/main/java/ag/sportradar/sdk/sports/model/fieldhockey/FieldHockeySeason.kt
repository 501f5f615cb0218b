/*
 * Specialises the ranking team season to field hockey matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.fieldhockey

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface FieldHockeySeason : RankingTeamSeason<FieldHockeyMatch, FieldHockeyTeam, FieldHockeySeasonDetails>
