/*
 * Circuit, lap figures and weather for a race, with the lap values typed by S.
 */
package ag.sportradar.sdk.sports.model.motorsport

import ag.sportradar.sdk.core.model.Statistics

interface MotorsportRaceWithCircut<S : Statistics> {
    val circuit: Circuit?

    val laps: S?

    val lapsCompleted: S?

    val weatherInfo: RaceWeatherInfo?
}
