/*
 * Speedway coverage type; adds no members to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.speedway

import ag.sportradar.sdk.core.model.DetailsCoverage

interface SpeedwayDetailsCoverage : DetailsCoverage
