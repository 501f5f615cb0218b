/*
 * Supplies identifying values for the host app and device: the package name, the SHA-1 fingerprint
 * of the signing certificate, and a device id kept in SharedPreferencesDataStore. Each property is
 * recomputed on every read. Only the device id is cached, under the key "uniqueId". The
 * fingerprint reads the signer list from PackageManager according to API level, parses the first
 * signer as X.509, digests its encoded form and formats the result as colon-separated hex. The
 * device id prefers the stored value, then ANDROID_ID, then a random UUID.
 */
package ag.sportradar.sdk.android

import ag.sportradar.sdk.android.data.SharedPreferencesDataStore

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.provider.Settings

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.UUID

internal class AndroidIdentifier(val context: Context) {

    private val dataStore = SharedPreferencesDataStore(context)

    // Formats the bytes as upper-case hex pairs separated by ':'
    private fun byte2HexFormatted(arr: ByteArray): String {
        val str = StringBuilder(arr.size * 2)
        for (i in arr.indices) {
            // toHexString sign-extends negative bytes, e.g. -1 gives "ffffffff", which is trimmed
            // to "ff" below. The byte 10 gives "a", which is padded to "0A".
            var h = Integer.toHexString(arr[i].toInt())
            var l = h.length
            if (l == 1) h = "0$h"
            if (l > 2) h = h.substring(l - 2, l)
            str.append(h.uppercase(Locale.ROOT))
            if (i < arr.size - 1) str.append(':')
        }
        return str.toString()
    }

    val bundleId: String get() = context.packageName

    // SHA-1 fingerprint of the app's signing certificate, or an empty string on failure
    @get:SuppressLint("PackageManagerGetSignatures")
    val certificateFingerprint: String get() {
        val pm: PackageManager = context.packageManager
        val packageName = context.packageName
        val signatures: Array<Signature>
        try {
            // Below API 28 the signatures come from the deprecated GET_SIGNATURES flag. From API
            // 28 on, signingInfo lists the APK content signers.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                signatures = packageInfo.signatures ?: return ""
            } else {
                val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                signatures = packageInfo.signingInfo?.apkContentsSigners ?: return ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return ""
        }
        // Only the first signer is fingerprinted.
        val cert = signatures[0].toByteArray()
        val input: InputStream = ByteArrayInputStream(cert)
        val cf: CertificateFactory
        try {
            cf = CertificateFactory.getInstance("X509")
        } catch (e: CertificateException) {
            return ""
        }
        var md: MessageDigest
        try {
            val certificate = cf.generateCertificate(input) as X509Certificate
            md = MessageDigest.getInstance("SHA1")
            val digest = md.digest(certificate.encoded)
            return byte2HexFormatted(digest)
        } catch (e: Throwable) {
            return ""
        }
    }

    @get:SuppressLint("HardwareIds")
    val uniqueDeviceId: String get() {
        var uniqueId = dataStore.getString("uniqueId")
        if (uniqueId == null) {
            uniqueId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // The id is stored only when ANDROID_ID is non-null, so a null falls through to the
            // UUID branch.
            uniqueId?.let { dataStore.putString("uniqueId", it) }
        }
        if (uniqueId == null) {
            // The UUID is persisted, so later reads return the same id.
            uniqueId = UUID.randomUUID().toString()
            dataStore.putString("uniqueId", uniqueId)
        }
        return uniqueId
    }

}
