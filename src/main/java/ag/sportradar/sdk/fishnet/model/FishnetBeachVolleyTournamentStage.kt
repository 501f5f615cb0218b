package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyStage

/**
 * Beach volley tournament stage; every field is filled in after construction.
 */
class FishnetBeachVolleyTournamentStage : FishnetTournamentStage(), BeachVolleyStage
