/*
 * Specialises FishnetTeamTournamentBase with League of Legends match, team and details types so it
 * can serve as a LeagueOfLegendsTournament. It is open for subclassing and declares no members of
 * its own.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTournament
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTournamentDetails

internal open class FishnetLeagueOfLegendsTournament(environment: LoadableEnvironment) :
    FishnetTeamTournamentBase<LeagueOfLegendsMatch, LeagueOfLegendsTeam, LeagueOfLegendsTournamentDetails>(environment),
    LeagueOfLegendsTournament
