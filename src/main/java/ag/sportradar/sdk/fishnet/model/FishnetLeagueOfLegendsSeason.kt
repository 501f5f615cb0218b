/*
 * Binds the generic FishnetSeason to League of Legends match and season-details types so it can be
 * returned as a LeagueOfLegendsSeason, with no added behaviour.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSeason
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsSeasonDetails

internal class FishnetLeagueOfLegendsSeason(environment: LoadableEnvironment) :
    FishnetSeason<LeagueOfLegendsMatch, LeagueOfLegendsSeasonDetails>(environment), LeagueOfLegendsSeason
