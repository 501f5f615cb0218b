package ag.sportradar.sdk.sports.model.bandy

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a bandy match provides.
 */
interface BandyDetailsCoverage : DetailsCoverage
