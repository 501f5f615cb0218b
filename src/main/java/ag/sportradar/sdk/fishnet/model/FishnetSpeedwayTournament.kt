/*
 * Binds the team tournament base to speedway, using SpeedwayRace, SpeedwayTeam and
 * SpeedwayTournamentDetails as its types. FishnetTeamTournamentBase supplies all behaviour, and
 * the class stays open for subclasses.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.speedway.SpeedwayRace
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTeam
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTournament
import ag.sportradar.sdk.sports.model.speedway.SpeedwayTournamentDetails

internal open class FishnetSpeedwayTournament(environment: LoadableEnvironment) : FishnetTeamTournamentBase<SpeedwayRace, SpeedwayTeam, SpeedwayTournamentDetails>(environment), SpeedwayTournament
