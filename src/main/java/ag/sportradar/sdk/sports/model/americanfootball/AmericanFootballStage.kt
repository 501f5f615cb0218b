package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.TournamentStage

/**
 * A stage of a American football tournament.
 */
interface AmericanFootballStage : TournamentStage
