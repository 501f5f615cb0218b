package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballMatch
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTeam
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournament
import ag.sportradar.sdk.sports.model.americanfootball.AmericanFootballTournamentDetails

/**
 * Fishnet-backed implementation of [AmericanFootballTournament].
 *
 * @property environment A [LoadableEnvironment] for implemented model and its data loading.
 */
open class FishnetAmericanFootballTournament(environment: LoadableEnvironment) : FishnetTeamTournamentBase<AmericanFootballMatch, AmericanFootballTeam, AmericanFootballTournamentDetails>(
    environment
), AmericanFootballTournament
