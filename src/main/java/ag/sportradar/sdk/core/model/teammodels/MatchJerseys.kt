/*
 * Home and away jerseys of a match; either one may be null.
 */
package ag.sportradar.sdk.core.model.teammodels

interface MatchJerseys {
    val home: TeamJersey?
    val away: TeamJersey?
}
