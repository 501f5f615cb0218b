/*
 * Computes SHA-1 digests of strings and renders them as uppercase hex, either with a colon between
 * bytes or as one unbroken run of digit pairs. Both public methods hash the input's bytes in the
 * platform default charset, so non-ASCII input hashes differently per platform.
 */
package ag.sportradar.sdk.core.util

import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale

internal object SHA1 {

    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    private fun byte2HexString(bts: ByteArray?): String {
        val builder = StringBuilder(bts?.size ?: 0)
        bts?.forEachIndexed { index, byte ->
            var stmp = Integer.toHexString(byte.toInt())
            val len = stmp.length
            if (len == 1) {
                stmp = "0$stmp"
            }
            // Integer.toHexString of a negative byte gives eight digits, e.g. -1 gives ffffffff,
            // cut here to FF; 10 gives a, padded above to 0A.
            if (len > 2) {
                stmp = stmp.substring(len - 2, len)
            }
            builder.append(stmp.uppercase(Locale.ROOT))
            if (index < bts.size - 1) {
                builder.append(':')
            }
        }
        return builder.toString()
    }

    fun sha1Byte2Hex(input: String): String {
        return byte2HexString(sha1(input))
    }

    private fun hexString(byteArray: ByteArray?): String {
        val result = StringBuffer()

        byteArray?.forEach { byte ->
            val octet = byte.toInt()
            // Masking with 0xF0 before the shift drops the sign-extended bits, so both indices
            // stay within 0 to 15; -1 yields F and F.
            val firstIndex = (octet and 0xF0).ushr(4)
            val secondIndex = octet and 0x0F
            result.append(HEX_CHARS[firstIndex])
            result.append(HEX_CHARS[secondIndex])
        }

        return result.toString()
    }

    fun sha1Hex(input : String): String {
        return hexString(sha1(input))
    }

    private fun sha1(input: String): ByteArray {
        val md = MessageDigest.getInstance("SHA-1")
        md.update(input.toByteArray(Charset.defaultCharset()))
        return md.digest()
    }
}
