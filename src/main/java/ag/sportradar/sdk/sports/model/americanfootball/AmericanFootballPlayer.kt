package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.PositionalTeamPlayer

/**
 * An American football player model
 */
interface AmericanFootballPlayer : PositionalTeamPlayer<AmericanFootballPlayerPosition, AmericanFootballPlayerDetails>
