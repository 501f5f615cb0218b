/*
 * Volleyball tournament with no members of its own. The team-tournament base, typed to volleyball
 * matches, teams and details, provides its behaviour, and the class is left open for subclassing.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.volleyball.VolleyballMatch
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTeam
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournament
import ag.sportradar.sdk.sports.model.volleyball.VolleyballTournamentDetails

internal open class FishnetVolleyballTournament(
    environment: LoadableEnvironment
) : FishnetTeamTournamentBase<VolleyballMatch, VolleyballTeam, VolleyballTournamentDetails>(environment),
    VolleyballTournament
