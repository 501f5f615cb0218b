package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.teammodels.Team

/**
 * An American football team model
 */
interface AmericanFootballTeam : Team<AmericanFootballTeamDetails>
