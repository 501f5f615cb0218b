package ag.sportradar.sdk.sports.model.badminton

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a badminton match provides.
 */
interface BadmintonDetailsCoverage : DetailsCoverage
