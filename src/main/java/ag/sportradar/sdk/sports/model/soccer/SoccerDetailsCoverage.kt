/*
 * Soccer coverage type; adds no members to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.soccer

import ag.sportradar.sdk.core.model.DetailsCoverage

interface SoccerDetailsCoverage : DetailsCoverage
