package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.futsal.FutsalDetailsCoverage

/**
 * Futsal details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetFutsalDetailsCoverage : FishnetDetailsCoverage(), FutsalDetailsCoverage
