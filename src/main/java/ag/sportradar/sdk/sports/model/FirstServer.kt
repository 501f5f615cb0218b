package ag.sportradar.sdk.sports.model

/**
 * Event telling which team serves first; that team is the event's contester.
 */
interface FirstServer
