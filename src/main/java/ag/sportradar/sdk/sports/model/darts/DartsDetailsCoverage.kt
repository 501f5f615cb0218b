package ag.sportradar.sdk.sports.model.darts

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a darts match provides.
 */
interface DartsDetailsCoverage : DetailsCoverage
