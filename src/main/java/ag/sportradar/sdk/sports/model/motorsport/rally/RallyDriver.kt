/*
 * Rally driver; unlike the other series here, it does not extend TeamDriver.
 */
package ag.sportradar.sdk.sports.model.motorsport.rally

import ag.sportradar.sdk.sports.model.motorsport.MotorsportDriver

interface RallyDriver : MotorsportDriver
