/*
 * Table tennis tournament model that leaves all the work to the team tournament base, typed to
 * table tennis matches, teams and tournament details, and stays open for subclasses.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisMatch
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTeam
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTournament
import ag.sportradar.sdk.sports.model.tabletennis.TableTennisTournamentDetails

open class FishnetTableTennisTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<TableTennisMatch, TableTennisTeam, TableTennisTournamentDetails>(environment),
    TableTennisTournament
