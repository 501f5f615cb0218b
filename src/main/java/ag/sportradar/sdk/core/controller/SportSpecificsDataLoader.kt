package ag.sportradar.sdk.core.controller

/**
 * Marks a data source's loader of sport-specific requests.
 */
interface SportSpecificsDataLoader
