package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.soccer.SoccerDetailsCoverage

/**
 * Soccer details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetSoccerDetailsCoverage : FishnetDetailsCoverage(), SoccerDetailsCoverage
