/*
 * Binds FishnetTeamTournamentBase to bandy matches, teams and tournament details; left open for
 * further extension.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.bandy.BandyMatch
import ag.sportradar.sdk.sports.model.bandy.BandyTeam
import ag.sportradar.sdk.sports.model.bandy.BandyTournament
import ag.sportradar.sdk.sports.model.bandy.BandyTournamentDetails

open class FishnetBandyTournament(loadableEnvironment: LoadableEnvironment) :
    FishnetTeamTournamentBase<BandyMatch, BandyTeam, BandyTournamentDetails>(loadableEnvironment),
    BandyTournament
