/*
 * Nascar season with a NascarDriver winner and NascarSeasonDetails as its details.
 */
package ag.sportradar.sdk.sports.model.motorsport.nascar

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason

interface NascarSeason : MotorsportSeason<NascarDriver, NascarSeasonDetails>
