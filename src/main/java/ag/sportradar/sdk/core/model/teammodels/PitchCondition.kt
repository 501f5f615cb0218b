/*
 * Pitch states, declared in the order Good, Medium, Bad.
 */
package ag.sportradar.sdk.core.model.teammodels

enum class PitchCondition {
    Good,
    Medium,
    Bad
}
