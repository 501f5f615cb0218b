package ag.sportradar.sdk.sports.model.baseball

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a baseball match provides.
 */
interface BaseballDetailsCoverage : DetailsCoverage
