package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.floorball.FloorballDetailsCoverage

/**
 * Floorball details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetFloorballDetailsCoverage : FishnetDetailsCoverage(), FloorballDetailsCoverage
