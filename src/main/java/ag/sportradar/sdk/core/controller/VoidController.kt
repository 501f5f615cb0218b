package ag.sportradar.sdk.core.controller

/**
 * Useful for handling cases when there is no sport specifics controller needed
 */
object VoidController : SportSpecificsController<SportSpecificsDataLoader>
