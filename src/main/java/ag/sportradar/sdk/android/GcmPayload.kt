package ag.sportradar.sdk.android

/**
 * Singleton holding two constant strings: the broadcast action and the extra that carries the push
 * token.
 */
object GcmPayload {
    val intentIdent = "ag.sportradar.sdk.android.gcm"
    val token = "ag.sportradar.sdk.android.gcm.token"
}
