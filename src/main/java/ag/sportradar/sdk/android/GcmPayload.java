package ag.sportradar.sdk.android;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton holding two constant strings, both assigned once at class load, so neither getter
 * returns null.
 */
public final class GcmPayload {

   @NotNull public static final GcmPayload INSTANCE;
   @NotNull private static final String intentIdent;
   @NotNull private static final String token;

   private GcmPayload() {
   }

   @NotNull
   public final String getIntentIdent() {
      return intentIdent;
   }

   @NotNull
   public final String getToken() {
      return token;
   }

   static {
      GcmPayload instance = new GcmPayload();
      INSTANCE = instance;
      intentIdent = "ag.sportradar.sdk.android.gcm";
      token = "ag.sportradar.sdk.android.gcm.token";
   }
}
