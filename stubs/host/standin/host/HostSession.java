/*
 * Stand-in for the phone's screen and touch (see Host): one Robolectric session driven from standard input.
 */
package standin.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvenex.tacobell.activity.SplashActivity;
import com.torvenex.tacobell.firebase.MyFirebaseServiceMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {StandInGeocoder.class, StandInPdfRenderer.class, StandInPdfRenderer.StandInPage.class,
        StandInGoogleSignIn.class, HostSession.AffinityShadow.class})
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostSession {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> launched = new ArrayList<>();
    private String lastToast;
    private boolean affinityFinished;

    @Test
    public void run() throws Exception {
        StandInServer server = new StandInServer(0);
        server.start();
        System.setProperty("tacobell.api", server.baseUrl());
        System.out.println("[host] stand-in backend at " + server.baseUrl());
        // The phone's user allows location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] a = line.split("\\s+", 3);
            try {
                switch (a[0]) {
                    case "quit": server.stop(); return;
                    case "tap": tap(line.substring(4).trim()); break;
                    case "type": type(a[1], a.length > 2 ? a[2] : ""); break;
                    case "back": back(); break;
                    case "wait": waitFor(Double.parseDouble(a[1])); break;
                    case "shot": shot(a[1]); break;
                    case "push": push(line.substring(4).trim()); break;
                    case "location": location(Double.parseDouble(a[1]), Double.parseDouble(a[2].trim())); break;
                    case "choose": choose(a[1], a[2]); break;
                    case "google": StandInGoogleSignIn.signIn((SignInHubActivity) top(), a[1], a[2]); break;
                    case "notification": notifications().get(Integer.parseInt(a[1]) - 1).contentIntent.send(); break;
                    default: System.out.println("[host] actions: tap <id|text>[#n], type <id> <text>, back, wait <s>, shot <file.png>,"
                            + " push <json>, notification <n>, location <lat> <lng>, choose <spinner id> <item>, google <e-mail> <name>, quit");
                }
            } catch (Exception e) {
                System.out.println("[host] " + e);
            }
            settle();
            if (affinityFinished && stack.isEmpty()) {
                System.out.println("[host] the app has closed (finishAffinity closed every screen of the app)");
                break;
            }
            affinityFinished = false;
            show();
        }
        server.stop();
    }

    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Unlike Android, the old screen here is paused and stopped before the new one is
            // created. On Android, the new screen is created and resumed before the old one is
            // stopped.
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup());
            launched.add(intent);
        } catch (Exception e) {
            System.out.println("[host] could not open " + intent + ": " + e);
        }
    }

    /** Runs the main looper, opens the activities the app started and closes the ones it finished. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    // An intent with no component is only printed here. On a phone, the system
                    // would resolve it to another app's activity.
                    System.out.println("[host] the app asks the phone to open: " + next);
                } else {
                    launch(next);
                }
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    if (activity == AffinityShadow.caller) {
                        // finishAffinity finishes its screen and every screen below it, as on a phone.
                        for (int j = 0; j < i; j++) stack.get(j).get().finish();
                        affinityFinished = true;
                    }
                    ActivityController<? extends Activity> done = stack.remove(i);
                    Intent doneIntent = launched.remove(i);
                    if (i > 0 && !stack.isEmpty() && !stack.get(i - 1).get().isFinishing()) {
                        try {
                            // The result arrives while the screen underneath is still stopped,
                            // before restart and resume. Android calls onActivityResult just
                            // before onResume.
                            shadowOf(stack.get(i - 1).get()).receiveResult(doneIntent,
                                    shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                        } catch (RuntimeException notForResult) {
                            // started without a result request
                        }
                    }
                    if (!activity.isDestroyed()) done.pause().stop().destroy();
                    // The screen underneath comes back to the front, as on a phone.
                    if (i > 0 && i == stack.size() && !stack.get(i - 1).get().isFinishing()) {
                        stack.get(i - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    /** The phone's Activity as Robolectric has it, noting which screen called finishAffinity. */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        static Activity caller;

        @Implementation
        protected void finishAffinity() {
            super.finishAffinity();
            caller = realActivity;
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && ownerOf(d) == top()) return d;
        }
        return null;
    }

    /** The activity a dialog belongs to (only the front screen's dialogs are on the screen). */
    private Activity ownerOf(Dialog d) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : top();
    }

    private View window() {
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        Activity a = top();
        return a == null ? null : a.getWindow().getDecorView();
    }

    private void show() {
        Activity a = top();
        System.out.println("== screen: " + (a == null ? "(none: the app has closed)" : a.getClass().getSimpleName()));
        if (a != null) print(a.getWindow().getDecorView(), "  ");
        Dialog d = dialog();
        if (d != null) {
            System.out.println("== dialog: " + d.getClass().getSimpleName());
            print(d.getWindow().getDecorView(), "  ");
        }
        List<Notification> posted = notifications();
        for (int i = 0; i < posted.size(); i++) {
            Notification n = posted.get(i);
            Intent opens = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("== notification " + (i + 1) + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + (opens == null || opens.getComponent() == null ? "" : " -> " + opens.getComponent().getShortClassName()));
        }
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("== toast: " + toast);
        lastToast = toast;
        System.out.println("> ");
        System.out.flush();
    }

    private void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString().replace('\n', ' ') : null;
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + (id == null ? "-" : id) + " " + v.getClass().getSimpleName()
                    + (text != null ? " \"" + text + "\"" : "") + (v.isClickable() || v.getParent() instanceof AbsListView ? " (tap)" : ""));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = frontCover(g); i < g.getChildCount(); i++) print(g.getChildAt(i), indent);
        }
    }

    /** In a FrameLayout, the last opaque child that covers it hides the ones drawn before it. */
    private static int frontCover(ViewGroup g) {
        if (!(g instanceof FrameLayout)) return 0;
        for (int i = g.getChildCount() - 1; i > 0; i--) {
            View c = g.getChildAt(i);
            if (c.getVisibility() == View.VISIBLE && c.getBackground() != null
                    && c.getBackground().getOpacity() == PixelFormat.OPAQUE
                    && c.getWidth() >= g.getWidth() && c.getHeight() >= g.getHeight()) return i;
        }
        return 0;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The views called key, in the order the screen prints them. */
    private void find(View v, String key, List<View> found) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (key.equals(idName(v))
                || v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().replace('\n', ' ').trim())) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = frontCover(g); i < g.getChildCount(); i++) find(g.getChildAt(i), key, found);
        }
    }

    /** The first view called key, or with "key#n" the n-th of them. */
    private View require(String key) {
        int n = 1;
        if (key.matches(".*#\\d+")) {
            n = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
            key = key.substring(0, key.lastIndexOf('#'));
        }
        List<View> found = new ArrayList<>();
        View root = window();
        if (root != null) find(root, key, found);
        if (found.size() < n) throw new IllegalArgumentException("nothing on the screen is called " + key + (n > 1 ? "#" + n : ""));
        return found.get(n - 1);
    }

    /** Taps as a finger would: the nearest clickable view takes it, or else the list it is an item of (a dialog's list,
     *  an expandable list's group). */
    private void tap(String key) {
        View v = require(key);
        View target = v;
        // performClick runs only click handling. Unlike a finger on a phone, no touch events are
        // dispatched, so OnTouchListeners and touch feedback are skipped.
        while (!target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : v).performClick();
    }

    private void type(String key, String text) {
        View v = require(key);
        if (!(v instanceof EditText)) throw new IllegalArgumentException(key + " is not a text field");
        // The whole text is set in one setText call, so text watchers see one change rather than
        // one per typed character as with a keyboard.
        v.requestFocus();
        ((EditText) v).setText(text);
    }

    private void back() {
        Dialog d = dialog();
        if (d != null) d.onBackPressed();
        else if (top() != null) top().onBackPressed();
    }

    private void waitFor(double seconds) throws InterruptedException {
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        return new ArrayList<>(shadowOf(manager).getAllNotifications());
    }

    /** Delivers a push message as Play services would while the app is in front: {"noti_type": ..., "title": ..., "message": ...}. */
    private void push(String json) {
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        Bundle b = new Bundle();
        for (String k : o.keySet()) b.putString(k, o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : o.get(k).toString());
        b.putString("gcm.n.e", "1");
        b.putString("gcm.n.title", o.has("title") ? o.get("title").getAsString() : "");
        b.putString("gcm.n.body", o.has("message") ? o.get("message").getAsString() : "");
        Robolectric.setupService(MyFirebaseServiceMessaging.class).onMessageReceived(new RemoteMessage(b));
    }

    /** The phone's position fix, from its GPS and network providers. */
    private void location(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).simulateLocation(fix);
        }
    }

    /** Picks an item of a drop-down list, as a tap in its open list would. */
    private void choose(String key, String item) {
        View v = require(key);
        if (!(v instanceof Spinner)) throw new IllegalArgumentException(key + " is not a drop-down list");
        Spinner spinner = (Spinner) v;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equalsIgnoreCase(String.valueOf(spinner.getItemAtPosition(i)).trim())) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new IllegalArgumentException(key + " has no item " + item);
    }

    private void shot(String file) throws Exception {
        View root = window();
        // When a dialog is showing, only the dialog's window is drawn, without the screen behind
        // it, unlike a phone screenshot.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] wrote " + file);
    }
}
