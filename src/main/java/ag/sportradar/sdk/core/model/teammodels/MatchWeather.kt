/*
 * Weather kinds for a match, including Indoor and Extreme.
 */
package ag.sportradar.sdk.core.model.teammodels

enum class MatchWeather {
    Good,
    Medium,
    Bad,
    Indoor,
    Extreme
}
