/*
 * Binds the generic staged-match implementation to American football types so that the
 * sport-specific AmericanFootballMatch interface can be returned. It adds no members of its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchDetails
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatchStatus
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballPeriodStatus
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballStage
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournament

/**
 * All behaviour comes from FishnetStagedMatchImpl, here typed with the American football team,
 * details, DetailsCoverage, status, period status, stage and tournament. The environment and
 * optional time provider go straight to the superclass, and the class stays open for subclassing.
 */
internal open class FishnetAmericanFootballMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<AmericanFootballTeam, AmericanFootballMatchDetails, DetailsCoverage, AmericanFootballMatchStatus, AmericanFootballPeriodStatus, AmericanFootballStage, AmericanFootballTournament>(environment, provider), AmericanFootballMatch
