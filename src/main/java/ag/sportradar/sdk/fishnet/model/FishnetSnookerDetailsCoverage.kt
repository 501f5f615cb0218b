package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.snooker.SnookerDetailsCoverage

/**
 * Snooker details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetSnookerDetailsCoverage : FishnetDetailsCoverage(), SnookerDetailsCoverage
