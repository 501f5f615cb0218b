/*
 * Binds FishnetTeamTournamentBase to badminton matches, teams and tournament details, so callers
 * receive badminton types; it stays open so other classes can extend it.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.badminton.BadmintonMatch
import ag.sportradar.sdk.sports.model.badminton.BadmintonTeam
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournament
import ag.sportradar.sdk.sports.model.badminton.BadmintonTournamentDetails

open class FishnetBadmintonTournament(loadableEnvironment: LoadableEnvironment) :
    FishnetTeamTournamentBase<BadmintonMatch, BadmintonTeam, BadmintonTournamentDetails>(
        loadableEnvironment,
    ),
    BadmintonTournament
