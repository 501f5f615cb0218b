/*
 * Ties the staged-match base to League of Legends by fixing its team, details, stage and
 * tournament types, while keeping the generic DetailsCoverage, MatchStatus and PeriodStatus types.
 */
package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.core.loadable.LoadableEnvironment
import ag.sportradar.sdk.core.model.DetailsCoverage
import ag.sportradar.sdk.core.model.teammodels.MatchStatus
import ag.sportradar.sdk.core.model.teammodels.PeriodStatus
import ag.sportradar.sdk.core.util.AccurateTimeProvider
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatch
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsMatchDetails
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsStage
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTeam
import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsTournament

/**
 * The time provider may be null and is passed on untouched together with the environment. The
 * class is open and declares no members, so all match behaviour comes from FishnetStagedMatchImpl.
 */
internal open class FishnetLeagueOfLegendsMatch(
    environment: LoadableEnvironment,
    provider: AccurateTimeProvider?
) : FishnetStagedMatchImpl<LeagueOfLegendsTeam, LeagueOfLegendsMatchDetails, DetailsCoverage,
        MatchStatus, PeriodStatus, LeagueOfLegendsStage, LeagueOfLegendsTournament>(environment, provider),
    LeagueOfLegendsMatch
