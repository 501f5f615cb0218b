package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.bandy.BandyDetailsCoverage

/**
 * Bandy details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetBandyDetailsCoverage : FishnetDetailsCoverage(), BandyDetailsCoverage
