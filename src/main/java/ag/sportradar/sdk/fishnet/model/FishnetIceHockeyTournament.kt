/*
 * Specialises FishnetTeamTournamentBase with ice hockey match, team and details types so it can
 * serve as an IceHockeyTournament. It is open, so subclasses may extend it, and it declares
 * nothing itself.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyMatch
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTeam
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournament
import ag.sportradar.sdk.sports.model.icehockey.IceHockeyTournamentDetails

internal open class FishnetIceHockeyTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<IceHockeyMatch, IceHockeyTeam, IceHockeyTournamentDetails>(environment),
    IceHockeyTournament
