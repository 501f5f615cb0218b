package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.waterpolo.WaterPoloDetailsCoverage

/**
 * Water polo details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetWaterPoloDetailsCoverage : FishnetDetailsCoverage(), WaterPoloDetailsCoverage
