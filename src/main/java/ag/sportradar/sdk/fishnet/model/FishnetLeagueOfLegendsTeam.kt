/*
 * Specialises FishnetTeam for League of Legends details and exposes it as a LeagueOfLegendsTeam.
 * Configuration, the nullable cross-request resolver and the environment are forwarded unchanged,
 * and no members are added.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.fishnet.CrossRequestModelResolver
import ag.sportradar.sdk.fishnet.FishnetConfiguration
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeamDetails

internal class FishnetLeagueOfLegendsTeam(
    config: FishnetConfiguration,
    resolver: CrossRequestModelResolver?,
    environment: LoadableEnvironment
) : FishnetTeam<LeagueOfLegendsTeamDetails>(config, resolver, environment), LeagueOfLegendsTeam
