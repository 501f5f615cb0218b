package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.basketball.BasketballDetailsCoverage

/**
 * Basketball details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetBasketballDetailsCoverage : FishnetDetailsCoverage(), BasketballDetailsCoverage
