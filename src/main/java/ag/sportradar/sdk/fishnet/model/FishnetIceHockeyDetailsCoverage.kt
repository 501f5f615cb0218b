package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.icehockey.IceHockeyDetailsCoverage

/**
 * Ice hockey details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetIceHockeyDetailsCoverage : FishnetDetailsCoverage(), IceHockeyDetailsCoverage
