/*
 * Receives Firebase Cloud Messaging pushes, turns each into a system notification that opens a
 * screen picked by the message's noti_type, and saves routing values to TacoPrefs.
 * onMessageReceived parses the data payload into instance fields (type, ntitle, nmessage and
 * per-type values), then calls sendBackgroundForegroundNotification, which reads those same
 * fields, so each one it uses must be set before that call. When the data payload is empty, fails
 * to parse or has an unmatched type, a notification payload with a title and body is shown instead
 * and opens SplashActivity. onNewToken stores a refreshed push token and registers it together
 * with the device's ANDROID_ID.
 */
package com.torvenex.tacobell.firebase;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivityForFireBase;
import com.torvenex.tacobell.activity.SplashActivity;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseServiceMessaging extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseServiceMessaging";

    /**
     * These fields hold values from the most recent message and stay on the service instance
     * between messages, which is how onMessageReceived hands them to
     * sendBackgroundForegroundNotification and onDestroy.
     */
    String type;
    String nmessage;
    String ntitle;
    String orderDetails;
    String txn_id;
    String tabType;
    int accepted;
    int delivered;
    int settled;
    int cancelled;
    int rejected;
    int order_id;
    Intent intent;

    String getProduct;
    String category;
    String getcategory;
    int orderBy;

    public MyFirebaseServiceMessaging() {
    }


    /**
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // Check if message contains a data payload.
        boolean handled = false;
        // The data map is empty for a message that carries only a notification payload, so such a
        // message skips straight to the fallback block below.
        if (!remoteMessage.getData().isEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            // Every data value is a string, so nested objects such as category and order arrive as
            // JSON text and are parsed a second time in their cases.
            JSONObject obj = new JSONObject (remoteMessage.getData());
            Log.i("payload", obj.toString());
            try {
                // getString throws JSONException if any of these three keys is missing; the catch
                // below then leaves handled false, so the fallback block can still show the
                // notification payload.
                type = obj.getString("noti_type");
                nmessage = obj.getString("message");
                ntitle = obj.getString("title");

                boolean known = true;
                // A String switch is case-sensitive, so "order_status" and "ORDER_STATUS" are
                // separate cases, and any other value sets known to false.
                switch (type) {
                    case "generic":

                        sendBackgroundForegroundNotification (remoteMessage, remoteMessage.getData(), nmessage);
                        break;

                    case "category":

                        getcategory = obj.getString("category");
                        JSONObject genericItemCodeObject = new JSONObject (getcategory);
                        // For example, a category value of {"orderby":3} gives orderBy 3, which
                        // sendBackgroundForegroundNotification later stores as "2".
                        orderBy = genericItemCodeObject.getInt("orderby");

                        sendBackgroundForegroundNotification (remoteMessage, remoteMessage.getData(), nmessage);
                        break;

                    case "product":

                        getProduct = obj.getString("subcategory");
                        // The subcategory arrives as text and is stored as an int under
                        // productItemCode, alongside openSpecificActivity set to "Product", before
                        // the notification is built.
                        int getProductInt = Integer.parseInt (getProduct);

                        TacoPrefs.putInt (this, "productItemCode", getProductInt);
                        TacoPrefs.putString (this, "openSpecificActivity", "Product");
                        sendBackgroundForegroundNotification (remoteMessage, remoteMessage.getData(), nmessage);

                        break;

                    case "rider_available":

                        TacoPrefs.putString (this, "rider_available", type);
                        sendBackgroundForegroundNotification (remoteMessage, remoteMessage.getData(), nmessage);
                        break;

                    case "order_status":
                        // The order value is JSON text. Each key below is read with getInt or
                        // getString, so a single missing key throws and skips both the prefs
                        // writes and the notification for this message.
                        orderDetails = obj.getString("order");
                        JSONObject orderDetailsObject = new JSONObject (orderDetails);
                        order_id = orderDetailsObject.getInt("order_id");
                        txn_id = orderDetailsObject.getString("txn_id");
                        tabType = orderDetailsObject.getString("tabType");
                        accepted = orderDetailsObject.getInt("accepted");
                        delivered = orderDetailsObject.getInt("delivered");
                        settled = orderDetailsObject.getInt("settled");
                        cancelled = orderDetailsObject.getInt("cancelled");
                        rejected = orderDetailsObject.getInt("rejected");


                        // The id is stored as text, so order_id 42 is saved as "42".
                        TacoPrefs.putString (getApplicationContext (), "orderId", String.valueOf (order_id));
                        TacoPrefs.putString (getApplicationContext (), "txn_id", txn_id);
                        sendBackgroundForegroundNotification (remoteMessage, remoteMessage.getData(), nmessage);
                        break;
                    // sendBackgroundForegroundNotification compares type with equalsIgnoreCase, so
                    // this case follows the order_status path there too: it sets notiStatusType
                    // and opens MainActivity.
                    case "ORDER_STATUS":

                        TacoPrefs.putString (this, "order_status", type);
                        sendBackgroundForegroundNotification (remoteMessage, remoteMessage.getData(), nmessage);

                        break;
                    default:
                        known = false;
                }
                // handled becomes true only when a matched case ran to its end without throwing.
                handled = known;


            } catch (JSONException e) {
                e.printStackTrace ();
            }
        }


        try {
            // This runs for a message whose notification payload has a title and a body when the
            // data branch above did not already handle a known type for it.
            if (!handled && remoteMessage.getNotification () != null &&
                    remoteMessage.getNotification ().getTitle () != null &&
                    remoteMessage.getNotification ().getBody () != null) {
                intent = new Intent (getApplicationContext (), SplashActivity.class);
                // NEW_TASK is required to start an activity from a service context, and CLEAR_TASK
                // drops the app's existing task so the tap restarts at the splash screen.
                intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent
                // for the same activity is reused and updated rather than duplicated.
                // FLAG_IMMUTABLE is required when targeting Android 12 and later.
                PendingIntent pendingIntent = PendingIntent.getActivity (getApplicationContext (), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                NotificationManager notificationManager = (NotificationManager) getSystemService (NOTIFICATION_SERVICE);
                Uri sound1 = RingtoneManager.getDefaultUri (RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder;
                // Notification channels exist from Android 8 on; creating a channel whose ID
                // already exists does not add a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel ("ID",
                            "Name",
                            NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel (notificationChannel);
                    notificationBuilder = new NotificationCompat.Builder (this, notificationChannel.getId ());
                    Log.e (TAG, "notificationChannel.getId() is " + notificationChannel.getId ());
                } else {
                    notificationBuilder = new NotificationCompat.Builder (this, "");
                }
                notificationBuilder.setContentTitle (remoteMessage.getNotification ().getTitle ())
                        .setPriority (NotificationCompat.PRIORITY_HIGH)
                        .setStyle (new NotificationCompat.BigTextStyle ().bigText (remoteMessage.getNotification ().getBody ()))
                        .setSubText (DateUtils.getRelativeTimeSpanString (MyFirebaseServiceMessaging.this, System.currentTimeMillis ()))
                        .setAutoCancel (true)
                        .addAction (new NotificationCompat.Action (R.mipmap.app_icon, "Taco Bell", pendingIntent))
                        .setSmallIcon (R.mipmap.ic_launcher)
                        .setSound (sound1)
                        .setContentIntent (pendingIntent);

                // Casting the current time to int keeps its low 32 bits, so notifications posted
                // in different milliseconds get different ids and stack instead of replacing one
                // another.
                notificationManager.notify ("Taco Bell", (int) System.currentTimeMillis (), notificationBuilder.build ());

            }
        } catch (Exception e) {
            e.printStackTrace ();
        }

        remoteMessage.getNotification ();

    }

    /**
     * Picks the target activity from type, writes that type's prefs, then posts a notification
     * only when the message also carries a notification payload with both a title and a body.
     * Without such a payload, only the prefs writes take effect.
     */
    private void sendBackgroundForegroundNotification(RemoteMessage remoteMessage, Map<String, String> data, String body) {

        // Comparisons ignore case, so the uppercase ORDER_STATUS type also lands in this branch.
        if (type.equalsIgnoreCase ("order_status")) {

            TacoPrefs.putString (this, "notiStatusType", type);
            intent = new Intent (getApplicationContext (), MainActivity.class);

        } else if (type.equalsIgnoreCase ("generic")) {

            intent = new Intent (this, SplashActivity.class);


        } else if (type.equalsIgnoreCase ("category")) {

            intent = new Intent (this, MainActivity.class);
            // The stored position is one less than orderby, so orderby 1 is saved as "0".
            TacoPrefs.putString (this, "posCatFromSer", String.valueOf (orderBy - 1));
            TacoPrefs.putBoolean (this, "isCategoryOpenFromNotification", true);


        } else if (type.equalsIgnoreCase ("product")) {

            intent = new Intent (this, ProductDescriptionActivityForFireBase.class);


        } else if (type.equalsIgnoreCase ("rider_available")) {

            TacoPrefs.putString (this, "notiStatusType", type);
            intent = new Intent (getApplicationContext (), MainActivity.class);
        }

        // This check mirrors the fallback condition in onMessageReceived, so a message with only a
        // data payload produces prefs changes but no notification here.
        if (remoteMessage.getNotification () != null &&
                remoteMessage.getNotification ().getTitle () != null &&
                remoteMessage.getNotification ().getBody () != null) {

            intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity (this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            NotificationManager notificationManager = (NotificationManager) getSystemService (NOTIFICATION_SERVICE);
            Uri sound1 = RingtoneManager.getDefaultUri (RingtoneManager.TYPE_NOTIFICATION);


            NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel ("ID",
                        "Name",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel (notificationChannel);
                notificationBuilder = new NotificationCompat.Builder (this, notificationChannel.getId ());

            } else {


                notificationBuilder = new NotificationCompat.Builder (this, "");
            }
            // The text comes from the data fields ntitle and nmessage, not from the
            // notification payload.
            notificationBuilder.setContentTitle (ntitle)
                    .setPriority (NotificationCompat.PRIORITY_HIGH)
                    .setStyle (new NotificationCompat.BigTextStyle ().bigText (nmessage))
                    .setSubText (DateUtils.getRelativeTimeSpanString (this, System.currentTimeMillis ()))
                    .setAutoCancel (true)
                    .addAction (new NotificationCompat.Action (R.mipmap.app_icon, "Taco Bell", pendingIntent))
                    .setSmallIcon (R.mipmap.ic_launcher)
                    .setSound (sound1)
                    .setContentIntent (pendingIntent);

            // Tagged by type, so it does not share a tag with the notifications posted directly
            // by onMessageReceived.
            notificationManager.notify (type, (int) System.currentTimeMillis (), notificationBuilder.build ());

        }

    }

    /**
     * Called when FCM issues a new token. The token is saved as fcmToken, then registered with the
     * saved login_token, the platform name "android" and this device's id.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken (s);
        Log.i (TAG, "fcmtoken received");
        TacoPrefs.putString (this.getApplicationContext (), "fcmToken", s);
        Constants.registerFCMToken (TacoPrefs.getString (this.getApplicationContext (), "login_token"),
                "android", s, getDeviceId_ ());
    }


    @SuppressLint("HardwareIds")
    private String getDeviceId_() {

        String android_id = Settings.Secure.getString (getApplicationContext ().getContentResolver (),
                Settings.Secure.ANDROID_ID);

        // A null or empty ANDROID_ID is replaced by "NA", so registration always gets a non-empty
        // device id.
        if (android_id != null && !android_id.equals ("")) {
            return android_id;
        }
        return "NA";
    }

    @Override
    public void onDestroy() {
        super.onDestroy ();

        // The null check covers a service destroyed before any data message set type. Otherwise
        // the last order_status or rider_available type is written to notiStatusType.
        if (type != null && (type.equalsIgnoreCase ("order_status") || type.equalsIgnoreCase ("rider_available"))) {
            TacoPrefs.putString (this, "notiStatusType", type);
            TacoPrefs.putString (this, "notiStatusType", type);
        }


    }

}
