/*
 * Floorball tournament built on the team tournament base, typed to floorball matches, teams and
 * tournament details; it is open for subclassing and only forwards the environment.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.floorball.FloorballMatch
import ag.sportradar.sdk.sports.model.floorball.FloorballTeam
import ag.sportradar.sdk.sports.model.floorball.FloorballTournament
import ag.sportradar.sdk.sports.model.floorball.FloorballTournamentDetails

internal open class FishnetFloorballTournament(
    environment: LoadableEnvironment,
) : FishnetTeamTournamentBase<FloorballMatch, FloorballTeam, FloorballTournamentDetails>(environment),
    FloorballTournament
