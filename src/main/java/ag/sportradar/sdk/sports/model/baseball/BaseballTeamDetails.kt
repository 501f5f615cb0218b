/*
 * Baseball team details, typed to baseball teams, matches, stages and players.
 */
package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface BaseballTeamDetails : SquadTeamDetails<BaseballTeam, BaseballMatch, BaseballStage, BaseballPlayer>
