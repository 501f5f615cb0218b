package ag.sportradar.sdk.core.util

/**
 * A named attribute value attached to a details param, e.g. `KeyValue("limit", 5)`; the value may
 * be null when the caller leaves it open.
 */
data class KeyValue(val key: String, val value: Any?)
