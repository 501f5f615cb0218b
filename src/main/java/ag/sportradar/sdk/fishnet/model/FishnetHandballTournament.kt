/*
 * Binds FishnetTeamTournamentBase to handball matches, teams and tournament details so it can
 * serve as a HandballTournament. It stays open for subclasses and only passes the environment on.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.handball.HandballMatch
import ag.sportradar.sdk.sports.model.handball.HandballTeam
import ag.sportradar.sdk.sports.model.handball.HandballTournament
import ag.sportradar.sdk.sports.model.handball.HandballTournamentDetails

open class FishnetHandballTournament(
    environment: LoadableEnvironment
) : FishnetTeamTournamentBase<HandballMatch, HandballTeam, HandballTournamentDetails>(environment), HandballTournament
