package ag.sportradar.sdk.core.model.teammodels

/**
 * Side of the court the server serves from.
 */
enum class ServicePosition {
    Left,
    Right
}
