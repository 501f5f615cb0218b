/*
 * A country team that also reports its current race position, which may be null.
 */
package ag.sportradar.sdk.sports.model.motorsport

interface MotorsportTeam : CountryTeam {
    val currentPosition: RacePosition?
}
