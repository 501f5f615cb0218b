package ag.sportradar.sdk.sports.model.americanfootball

import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.StagedMatch

/**
 * An American football match model
 */
interface AmericanFootballMatch : StagedMatch<AmericanFootballTeam,
        AmericanFootballMatchDetails, DetailsCoverage, AmericanFootballMatchStatus, AmericanFootballPeriodStatus, AmericanFootballStage, AmericanFootballTournament>
