/*
 * Marks coverage details for handball as a type, adding nothing to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.handball

import ag.sportradar.sdk.core.model.DetailsCoverage

interface HandballDetailsCoverage : DetailsCoverage
