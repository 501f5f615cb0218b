/*
 * Binds TeamTournamentDetails to the American football match, team and season types.
 */
package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.TeamTournamentDetails

interface AmericanFootballTournamentDetails : TeamTournamentDetails<AmericanFootballMatch, AmericanFootballTeam, AmericanFootballSeason>
