package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.handball.HandballDetailsCoverage

/**
 * Handball details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetHandballDetailsCoverage : FishnetDetailsCoverage(), HandballDetailsCoverage
