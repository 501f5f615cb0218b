package ag.sportradar.sdk.core.controller

/**
 * Marks a controller offering sport-specific loads, backed by data loaders of type [D].
 */
interface SportSpecificsController<D : SportSpecificsDataLoader>
