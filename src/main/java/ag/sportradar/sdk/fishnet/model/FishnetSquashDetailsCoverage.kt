package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.squash.SquashDetailsCoverage

/**
 * Squash details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetSquashDetailsCoverage : FishnetDetailsCoverage(), SquashDetailsCoverage
