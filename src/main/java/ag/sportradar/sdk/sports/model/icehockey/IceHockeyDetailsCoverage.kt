/*
 * Marks coverage details for ice hockey, adding nothing to DetailsCoverage.
 */
package ag.sportradar.sdk.sports.model.icehockey

import ag.sportradar.sdk.core.model.DetailsCoverage

interface IceHockeyDetailsCoverage : DetailsCoverage
