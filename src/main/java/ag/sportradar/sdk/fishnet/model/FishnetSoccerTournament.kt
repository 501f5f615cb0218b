/*
 * Binds the team tournament base to soccer, with SoccerMatch, SoccerTeam and
 * SoccerTournamentDetails as its types. FishnetTeamTournamentBase supplies all behaviour, and the
 * class stays open for subclasses.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.soccer.SoccerMatch
import ag.sportradar.sdk.sports.model.soccer.SoccerTeam
import ag.sportradar.sdk.sports.model.soccer.SoccerTournament
import ag.sportradar.sdk.sports.model.soccer.SoccerTournamentDetails

internal open class FishnetSoccerTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<SoccerMatch, SoccerTeam, SoccerTournamentDetails>(environment), SoccerTournament
