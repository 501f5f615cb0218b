package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.lol.LeagueOfLegendsStage

/**
 * League of Legends tournament stage; every field is filled in after construction.
 */
class FishnetLeagueOfLegendsTournamentStage : FishnetTournamentStage(), LeagueOfLegendsStage
