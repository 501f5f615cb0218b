package ag.sportradar.sdk.core.model

/**
 * Marker for the data a contest's details can provide; sports add their own coverage flags.
 */
interface DetailsCoverage
