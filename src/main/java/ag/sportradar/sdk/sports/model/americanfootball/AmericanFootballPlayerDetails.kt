/*
 * Binds TeamPlayerDetails to the American football match, team, season, tournament and player
 * statistics types.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.TeamPlayerDetails

interface AmericanFootballPlayerDetails : TeamPlayerDetails<AmericanFootballMatch, AmericanFootballTeam, AmericanFootballSeason, AmericanFootballTournament, AmericanFootballPlayerStatistics>
