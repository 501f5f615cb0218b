package ag.sportradar.sdk.sports.model.aussierules

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a Aussie rules match provides.
 */
interface AussieRulesDetailsCoverage : DetailsCoverage
