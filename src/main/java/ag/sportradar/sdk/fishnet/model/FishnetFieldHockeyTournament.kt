/*
 * Specializes the team tournament base to field hockey, typing matches as FieldHockeyMatch, teams
 * as FieldHockeyTeam and details as FieldHockeyTournamentDetails. The class is open so it can be
 * subclassed.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyMatch
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTeam
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTournament
import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyTournamentDetails

internal open class FishnetFieldHockeyTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<FieldHockeyMatch, FieldHockeyTeam, FieldHockeyTournamentDetails>(environment),
    FieldHockeyTournament
