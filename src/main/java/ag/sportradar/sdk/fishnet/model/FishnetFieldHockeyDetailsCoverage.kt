package ag.sportradar.sdk.fishnet.model

import ag.sportradar.sdk.sports.model.fieldhockey.FieldHockeyDetailsCoverage

/**
 * Field hockey details coverage; flags are set by the parser from the feed's coverage object.
 */
class FishnetFieldHockeyDetailsCoverage : FishnetDetailsCoverage(), FieldHockeyDetailsCoverage
