package ag.sportradar.sdk.mdp.security

/**
 * Decodes a JWT segment, written in the URL-safe or the standard alphabet, padded or not.
 */
internal object Base64 {

    /**
     * Returns null when [encoded] is not valid Base64.
     */
    fun decode(encoded: String): ByteArray? {
        val decoder = if (encoded.contains('+') || encoded.contains('/')) {
            java.util.Base64.getDecoder()
        } else {
            java.util.Base64.getUrlDecoder()
        }
        return try {
            decoder.decode(encoded.trim())
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
