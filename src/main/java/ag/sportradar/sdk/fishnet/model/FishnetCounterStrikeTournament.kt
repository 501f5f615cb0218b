package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeMatch
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTeam
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTournament
import ag.sportradar.sdk.sports.model.counterstrike.CounterStrikeTournamentDetails

/**
 * @suppress
 */
internal open class FishnetCounterStrikeTournament(environment: LoadableEnvironment) :
        FishnetTeamTournamentBase<CounterStrikeMatch, CounterStrikeTeam, CounterStrikeTournamentDetails>(environment),
        CounterStrikeTournament
