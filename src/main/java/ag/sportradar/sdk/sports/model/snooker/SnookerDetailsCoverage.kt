/*
 * Snooker coverage type; it adds no members to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.snooker

import ag.sportradar.sdk.core.model.DetailsCoverage

interface SnookerDetailsCoverage : DetailsCoverage
