/*
 * Receives new Firebase registration tokens and wraps each one in an Intent keyed by GcmPayload's
 * identifiers. It then sends that Intent through the app-local broadcast manager so that
 * in-process receivers get the token.
 */
package ag.sportradar.sdk.android.notifications

import ag.sportradar.sdk.android.GcmPayload
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Re-broadcasts new tokens locally.
 */
class SRSDKFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        val intent = Intent(GcmPayload.intentIdent).apply{
            putExtra(GcmPayload.token, token)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }
}
