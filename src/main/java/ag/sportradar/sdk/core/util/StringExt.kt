/*
 * String shortcuts to the colon-separated and plain SHA-1 hex forms.
 */
package ag.sportradar.sdk.core.util

fun String.sha1Byte2Hash() = SHA1.sha1Byte2Hex(this)
fun String.sha1hash() = SHA1.sha1Hex(this)
