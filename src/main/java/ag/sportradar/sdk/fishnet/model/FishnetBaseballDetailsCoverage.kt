package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.baseball.BaseballDetailsCoverage

/**
 * Baseball details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetBaseballDetailsCoverage : FishnetDetailsCoverage(), BaseballDetailsCoverage
