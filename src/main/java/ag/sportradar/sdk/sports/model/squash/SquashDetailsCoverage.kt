/*
 * Squash coverage type; adds no members to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.squash

import ag.sportradar.sdk.core.model.DetailsCoverage

interface SquashDetailsCoverage : DetailsCoverage
