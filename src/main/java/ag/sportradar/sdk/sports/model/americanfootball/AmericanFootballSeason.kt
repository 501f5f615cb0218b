package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.TeamSeason

/**
 * An American football season model
 */
interface AmericanFootballSeason : TeamSeason<AmericanFootballMatch, AmericanFootballSeasonDetails>
