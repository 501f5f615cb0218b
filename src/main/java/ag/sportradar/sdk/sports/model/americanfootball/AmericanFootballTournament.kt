package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.TeamTournament

/**
 * An American football tournament model
 */
interface AmericanFootballTournament : TeamTournament<AmericanFootballMatch, AmericanFootballTeam, AmericanFootballTournamentDetails>
