package ag.sportradar.sdk.sports.model.basketball

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a basketball match provides.
 */
interface BasketballDetailsCoverage : DetailsCoverage
