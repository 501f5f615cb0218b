/*
 * Binds SquadTeamDetails to the American football team, match, stage and player types.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.SquadTeamDetails

interface AmericanFootballTeamDetails : SquadTeamDetails<AmericanFootballTeam, AmericanFootballMatch, AmericanFootballStage, AmericanFootballPlayer>
