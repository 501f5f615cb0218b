package ag.sportradar.sdk.core.model.teammodels

/**
 * A match in which one team serves; both values are null while unknown.
 */
interface ServiceMatch<T : Team<*>> {
    var serviceTeam: T?
    var servicePosition: ServicePosition?
}
