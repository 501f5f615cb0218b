package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.darts.DartsMatch
import ag.sportradar.sdk.sports.model.darts.DartsTeam
import ag.sportradar.sdk.sports.model.darts.DartsTournament
import ag.sportradar.sdk.sports.model.darts.DartsTournamentDetails

/**
 * [DartsTournament] implementation for Fishnet.
 *
 */
internal open class FishnetDartsTournament(
    environment: LoadableEnvironment
) : FishnetTeamTournamentBase<DartsMatch, DartsTeam, DartsTournamentDetails>(
    environment
), DartsTournament
