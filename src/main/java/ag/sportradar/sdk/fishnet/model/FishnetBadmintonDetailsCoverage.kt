package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.badminton.BadmintonDetailsCoverage

/**
 * Badminton details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetBadmintonDetailsCoverage : FishnetDetailsCoverage(), BadmintonDetailsCoverage
