package ag.sportradar.sdk.sports.model.beachvolley

import ag.sportradar.sdk.core.model.DetailsCoverage

/**
 * Coverage of the details a beach volley match provides.
 */
interface BeachVolleyDetailsCoverage : DetailsCoverage
