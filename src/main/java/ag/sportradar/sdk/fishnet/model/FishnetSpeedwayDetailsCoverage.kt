package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.speedway.SpeedwayDetailsCoverage

/**
 * Speedway details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetSpeedwayDetailsCoverage : FishnetDetailsCoverage(), SpeedwayDetailsCoverage
