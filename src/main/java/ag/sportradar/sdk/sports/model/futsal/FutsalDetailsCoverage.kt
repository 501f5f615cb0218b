/*
 * Marks the detail coverage type for futsal; it adds no members.
 */
package ag.sportradar.sdk.sports.model.futsal

import ag.sportradar.sdk.core.model.DetailsCoverage

interface FutsalDetailsCoverage : DetailsCoverage
