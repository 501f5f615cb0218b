/*
 * Turns each Firebase data message into a local notification. onMessageReceived parses the data
 * payload into a NotificationData, either from inside a PushNotifData wrapper or directly. It then
 * chooses the activity to open and builds the text from a localized template chosen by the message
 * key, filled with the message arguments. Finally it wraps the intent in a back stack and posts
 * the notification. The whole body runs inside one try, so any parse, format or index error is
 * logged and no notification is posted. onNewToken only logs that a refresh happened.
 */
package de.brilavia.itf.itfapplication.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import de.brilavia.itf.itfapplication.R;
import de.brilavia.itf.itfapplication.firebase.models.NotificationData;
import de.brilavia.itf.itfapplication.firebase.models.PushNotifData;
import de.brilavia.itf.itfapplication.ui.home.HomeActivity;
import de.brilavia.itf.itfapplication.ui.tiedetails.TieDetailsActivity;
import de.brilavia.itf.itfapplication.ui.util.Constants;
import de.brilavia.itf.itfapplication.ui.util.UIExtensionsKt;

import java.util.Calendar;

/**
 * Builds a local notification from each incoming data message; tapping it opens the tie it
 * tells of, or HomeActivity.
 */
public class ITFMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        try {
            NotificationData notificationData = null;

            Gson gson = new Gson();
            // A message with an empty data map is ignored entirely; the data map is turned into
            // text with toString before Gson parses it.
            if (!remoteMessage.getData().isEmpty()) {
                PushNotifData pushNotifData = gson.fromJson(remoteMessage.getData().toString(), PushNotifData.class);

                // Payload may be wrapped in a "data" object or be the notification data itself
                if (pushNotifData == null || pushNotifData.getData() == null) {
                    notificationData = gson.fromJson(remoteMessage.getData().toString(), NotificationData.class);
                } else if (pushNotifData.getData() != null) {
                    notificationData = pushNotifData.getData();
                }

                if (notificationData == null) {
                    return;
                }

                // Stays empty when the key matches no case, or when a guarded case has too few
                // arguments, giving a notification with blank text.
                String text = "";
                // A message about a tie opens the tie; without a tie id the notification opens
                // HomeActivity with no extras.
                Intent intent = new Intent(this, notificationData.getTieId() != null ? TieDetailsActivity.class : HomeActivity.class);
                if (notificationData.getTieId() != null) {
                    intent.putExtra("from_push_notifications", true);
                    intent.putExtra("tie_id", notificationData.getTieId());
                }

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

                // Arguments decide two things: the templated text and whether HomeActivity's
                // parent chain goes on the back stack; without them the stack holds only the
                // target intent.
                String[] args = notificationData.getArgs();

                if (args != null && args.length != 0) {
                    stackBuilder.addParentStack(HomeActivity.class);

                    // A null key throws NullPointerException in this switch; the outer catch logs
                    // it and nothing is shown.
                    switch (notificationData.getKey()) {
                        // Needs at least seven arguments: indexes 0 to 3 and 6 go in as given,
                        // index 5 is reformatted as a date and index 4 is not used; fewer throw
                        // ArrayIndexOutOfBoundsException and end in the catch.
                        case "PN_ITF_DAVIS_FED_PLAYER_NOMINATION":
                            String playerDate = UIExtensionsKt.formatDate(args[5], Constants.DATE_FORMAT_FULL);
                            text = String.format(getString(R.string.pn_player_nomination), args[0], args[1]
                                    , args[2], args[3], playerDate, args[6]);
                            break;
                        case "PN_ITF_DAVIS_FED_PLAYER_START_OF_MATCH":
                            // The template receives the arguments swapped in pairs: for args A, B,
                            // C, D it gets B, A, D, C.
                            text = String.format(getString(R.string.pn_player_start_of_match), args[1]
                                    , args[0], args[3], args[2]);
                            // rubberNumber must parse as an integer; a null or non-numeric value
                            // throws NumberFormatException, which is caught below, and the message
                            // is dropped.
                            intent.putExtra("rubber_number", Integer.parseInt(notificationData.getRubberNumber()));
                            break;
                        // Same swapped order as the start case with args[4] appended, so five
                        // arguments are needed.
                        case "PN_ITF_DAVIS_FED_PLAYER_END_OF_MATCH":
                            text = String.format(getString(R.string.pn_player_end_of_match), args[1]
                                    , args[0], args[3], args[2], args[4]);
                            intent.putExtra("rubber_number", Integer.parseInt(notificationData.getRubberNumber()));
                            break;
                        case "PN_ITF_DAVIS_FED_PLAYER_DRAW_DAY":
                            // Guarded, so fewer than three arguments leave the text empty instead
                            // of throwing.
                            if (args.length > 2) {
                                String playerDrawDate = UIExtensionsKt.formatDate(args[2], Constants.DATE_FORMAT_FULL);
                                text = String.format(getString(R.string.pn_player_draw_day), args[0]
                                        , args[1], playerDrawDate);
                            }
                            break;
                        case "PN_ITF_DAVIS_FED_TEAM_NOMINATION":
                            // Needs four arguments; args[2] is the one reformatted as a date.
                            if (args.length > 3) {
                                String teamDate = UIExtensionsKt.formatDate(args[2], Constants.DATE_FORMAT_FULL);
                                text = String.format(getString(R.string.pn_team_nomination), args[0]
                                        , args[1], teamDate, args[3]);
                            }
                            break;
                        // Uses the player end-of-match argument order and the same rubber number
                        // parsing.
                        case "PN_ITF_DAVIS_FED_TEAM_END_OF_MATCH":
                            text = String.format(getString(R.string.pn_team_end_of_match), args[1]
                                    , args[0], args[3], args[2], args[4]);
                            intent.putExtra("rubber_number", Integer.parseInt(notificationData.getRubberNumber()));
                            break;
                        case "PN_ITF_DAVIS_FED_TEAM_END_OF_TIE":
                            // Takes the first four arguments in their given order.
                            text = String.format(getString(R.string.pn_team_end_of_tie), args[0]
                                    , args[1], args[2], args[3]);
                            break;
                        case "PN_ITF_DAVIS_FED_TEAM_DRAW_DAY":
                            if (args.length > 2) {
                                String teamDrawDate = UIExtensionsKt.formatDate(args[2], Constants.DATE_FORMAT_FULL);
                                text = String.format(getString(R.string.pn_team_draw_day), args[0]
                                        , args[1], teamDrawDate);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // Without arguments the raw key itself becomes the text, with no template applied.
                if (args == null || args.length == 0) {
                    text = notificationData.getKey();
                }

                // Added after any parent chain, so the target activity sits on top and Back leads
                // through the parents.
                stackBuilder.addNextIntent(intent);

                // Current millisecond serves as notification id and as request code, so each
                // notification shown keeps its own extras.
                int notificationId = Calendar.getInstance().get(Calendar.MILLISECOND);
                // The millisecond value lies in 0 to 999. FLAG_UPDATE_CURRENT only replaces extras
                // of an existing pending intent with the same request code. FLAG_IMMUTABLE
                // supplies the mutability flag that Android 12 and later require.
                PendingIntent pendingIntent =
                        stackBuilder.getPendingIntent(
                                notificationId,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                        );

                String appName = getString(R.string.app_name);

                // On Android 8.0 and later this appears only if a channel with this id exists;
                // PRIORITY_MAX matters on earlier versions, and every notification joins the NEWS
                // group.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "ITF_channel_scores")
                        .setSmallIcon(R.drawable.notify_ico)
                        .setContentTitle(appName)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                        .setContentText(text)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setGroup("NEWS")
                        .setContentIntent(pendingIntent);
                // notify with an id already on screen replaces that notification, so two messages
                // landing on the same millisecond value leave only the newer one visible.
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // Current millisecond serves as notification id
                notificationManager.notify(notificationId, notificationBuilder.build());
            }
        } catch (Exception e) {
            // Catches every exception type alike, so one bad message is logged rather than
            // propagated.
            Log.e("ITF", e.getMessage(), e);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // Records only that a refresh happened; the token value is neither logged nor passed on
        // from here.
        Log.d("bruh" , "Refreshed token");
    }
}
