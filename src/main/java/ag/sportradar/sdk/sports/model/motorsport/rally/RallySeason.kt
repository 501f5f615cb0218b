/*
 * Rally season with a RallyDriver winner and RallySeasonDetails as its details.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.MotorsportSeason

interface RallySeason : MotorsportSeason<RallyDriver, RallySeasonDetails>
