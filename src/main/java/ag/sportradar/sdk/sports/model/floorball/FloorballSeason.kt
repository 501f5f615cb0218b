/*
 * Ties ranking team seasons to floorball matches, teams and season details.
 */
package ag.sportradar.sdk.sports.model.floorball

import ag.sportradar.sdk.core.model.teammodels.RankingTeamSeason

interface FloorballSeason : RankingTeamSeason<FloorballMatch, FloorballTeam, FloorballSeasonDetails>
