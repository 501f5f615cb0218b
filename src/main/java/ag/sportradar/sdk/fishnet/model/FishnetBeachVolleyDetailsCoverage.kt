package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.beachvolley.BeachVolleyDetailsCoverage

/**
 * Beach volley details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetBeachVolleyDetailsCoverage : FishnetDetailsCoverage(), BeachVolleyDetailsCoverage
