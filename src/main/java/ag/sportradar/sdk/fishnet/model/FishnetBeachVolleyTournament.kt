/*
 * Binds the generic team-tournament base to beach volley match, team and details types and exposes
 * it as a BeachVolleyTournament, with no members of its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyMatch
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTeam
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournament
import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyTournamentDetails

open class FishnetBeachVolleyTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<BeachVolleyMatch, BeachVolleyTeam, BeachVolleyTournamentDetails>(environment),
    BeachVolleyTournament
