package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.aussierules.AussieRulesDetailsCoverage

/**
 * Aussie rules details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetAussieRulesDetailsCoverage : FishnetDetailsCoverage(), AussieRulesDetailsCoverage
