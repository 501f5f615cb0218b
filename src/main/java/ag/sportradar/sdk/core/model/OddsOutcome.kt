package ag.sportradar.sdk.core.model

/**
 * Marker for the prices of one odds market.
 */
interface OddsOutcome
