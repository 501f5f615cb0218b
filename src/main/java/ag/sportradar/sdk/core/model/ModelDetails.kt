package ag.sportradar.sdk.core.model

/**
 * Marker for the details that a loadable model loads on request.
 */
interface ModelDetails
