package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.darts.DartsDetailsCoverage

/**
 * Darts details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetDartsDetailsCoverage : FishnetDetailsCoverage(), DartsDetailsCoverage
