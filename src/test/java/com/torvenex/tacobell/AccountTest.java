/*
 * These tests drive the Account tab of MainActivity under Robolectric. Each taps a row, follows
 * the intent that was started into the next screen, and builds that screen with open, which first
 * checks the target class. Server answers arrive asynchronously, so waitUntil polls until a view
 * or toast shows the result. Afterwards the tests call the backend directly with post, using the
 * token from signIn, to prove the change reached the server and not just the UI.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvenex.tacobell.activity.AccountDeatailActivity;
import com.torvenex.tacobell.activity.FeedBackActivity;
import com.torvenex.tacobell.activity.HelpActivity;
import com.torvenex.tacobell.activity.ImagePickerActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.NutritionandAlegrenActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.fragments.NutritionInfromationActivity;
import com.torvenex.tacobell.support.cropper.CropImage;
import com.torvenex.tacobell.support.cropper.CropImageActivity;
import com.torvenex.tacobell.support.smileyRating.smilerating.SmileRating;
import com.torvenex.tacobell.utils.PdfViewActivityNutrition_;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import standin.host.StandInPdfRenderer;

/** The Account tab: profile with photo, logout, delete account, feedback, help, nutrition. */
public class AccountTest extends StandInTest {
    /**
     * The number every test signs in with. The profile and help screens must show it back in their
     * mobile fields.
     */
    static final String MOBILE = "9876543210";

    /**
     * Copies the whole stream into a byte array in 8 KB chunks and closes it. The resulting length
     * is compared with the uploaded file's size.
     */
    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    /**
     * Builds MainActivity through create, start and resume, then taps the account item in the
     * bottom navigation.
     */
    private MainActivity accountTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.navigation_account).performClick();
        // The tab switch is posted to the main looper. Idling runs it, so the account views exist
        // before the caller looks them up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * A wrong navigation fails here with both class names in the message, instead of later as a
     * missing view.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The "user" object of the backend's get-user-details reply for the given token.
     */
    private JsonObject details(String token) throws Exception {
        return post("get-user-details", "token", token).getAsJsonObject("user");
    }

    /**
     * Covers the whole profile flow. A whitespace-only name is refused and the screen stays open.
     * Then a gallery photo plus name, email and birthday are saved, checked on the server, and
     * shown again on the tab and on a reopened profile.
     */
    @Test
    public void profileWithPhotoIsSavedAndShownAgainWhileAnEmptyNameIsRefused() throws Exception {
        String token = signIn(MOBILE);
        MainActivity main = accountTab();
        main.findViewById(R.id.edit_linearlayout).performClick();
        // The profile is started for a result. The same intent is kept so its result can be
        // delivered back to MainActivity and the screen reopened from it.
        Intent toProfile = shadowOf(main).getNextStartedActivityForResult().intent;
        AccountDeatailActivity profile = open(AccountDeatailActivity.class, toProfile);
        TextView mobile = profile.findViewById(R.id.et_mobile);
        // The profile's details load asynchronously. Waiting for the mobile number means typing
        // happens after the loaded values are in place.
        waitUntil(() -> MOBILE.equals(mobile.getText().toString()));

        EditText name = profile.findViewById(R.id.et_name);
        // Two spaces: a name that is blank after trimming must be rejected like an empty one.
        name.setText("  ");
        profile.findViewById(R.id.continue_with_otp).performClick();
        // Matched exactly, trailing space included.
        waitUntil(() -> "Something went wrong !! ".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(profile.isFinishing());

        // A photo from the gallery, as the picker hands it back cropped.
        profile.findViewById(R.id.imageUser).performClick();
        // Index 1 of the photo choice dialog is the entry that leads to ImagePickerActivity, as
        // the next assertion checks.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choice.getListView()).performItemClick(1);
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        // A real 40x40 JPEG on disk, so the upload carries actual bytes whose count can be
        // compared after the round trip.
        File photo = new File(app.getCacheDir(), "picked.jpg");
        try (OutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer carries the cropped file's Uri under the extra "path".
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(photo)));

        name.setText("Asha Rao");
        ((EditText) profile.findViewById(R.id.et_email)).setText("asha@example.com");
        ((TextView) profile.findViewById(R.id.et_birthday)).setText("31-01-2000");
        profile.findViewById(R.id.continue_with_otp).performClick();
        // The profile finishes itself only once the save has been answered successfully.
        waitUntil(profile::isFinishing);

        JsonObject user = details(token);
        assertEquals("Asha Rao", user.get("name").getAsString());
        assertEquals("asha@example.com", user.get("email").getAsString());
        // The birthday is typed as day-month-year but stored as year-month-day: 31-01-2000 becomes
        // 2000-01-31.
        assertEquals("2000-01-31", user.get("DOB").getAsString());
        String avatar = user.get("avatar").getAsString();
        // The avatar value is a path relative to storage/ on the server's base URL. Equal lengths
        // show the whole file was uploaded.
        byte[] served = read(new URL(server.baseUrl() + "storage/" + avatar).openStream());
        assertEquals(photo.length(), served.length);

        // Back on the Account tab the new name shows, and the profile opens with the saved values.
        shadowOf(main).receiveResult(toProfile, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        assertEquals("Asha Rao", ((TextView) main.findViewById(R.id.name)).getText().toString());
        // Reopened with the same intent. The birthday is waited for because the saved values load
        // again from the server and come back in day-month-year form.
        AccountDeatailActivity again = open(AccountDeatailActivity.class, toProfile);
        TextView birthday = again.findViewById(R.id.et_birthday);
        waitUntil(() -> "31-01-2000".equals(birthday.getText().toString()));
        assertEquals("Asha Rao", ((EditText) again.findViewById(R.id.et_name)).getText().toString());
    }

    /**
     * Picking an image from the chooser must first ask for read access to storage. The crop screen
     * starts only after the permission is granted, and it receives the picked Uri.
     */
    @Test
    public void aPickedImageIsCroppedOnceTheStoragePermissionIsGranted() throws Exception {
        signIn(MOBILE);
        AccountDeatailActivity profile = Robolectric.buildActivity(AccountDeatailActivity.class).setup().get();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Feeds the chooser's reply straight into the screen, as if a content Uri had been picked.
        shadowOf(profile).callOnActivityResult(CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE, Activity.RESULT_OK, new Intent().setData(picked));
        String[] asked = shadowOf(profile).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);

        // The grant is recorded on the application first, then the callback is invoked with the
        // same request code the screen used. Otherwise the screen would not match the answer to
        // its request.
        shadowOf(app).grantPermissions(asked);
        profile.onRequestPermissionsResult(shadowOf(profile).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(new ComponentName(app, CropImageActivity.class), crop.getComponent());
        // The crop screen gets the picked Uri as its source extra.
        assertEquals(picked, crop.getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE"));
    }

    /**
     * Logging out clears the stored token and ends the session on the server. A screen that later
     * uses the ended token gets a 401 and returns the user to OrderHereActivity.
     */
    @Test
    public void logoutEndsTheSessionAndALaterCallsUnauthorizedAnswerSendsTheUserToOrderHere() throws Exception {
        String token = signIn(MOBILE);
        MainActivity main = accountTab();
        main.findViewById(R.id.logout_relativelayout).performClick();
        // The confirmation dialog's OK button performs the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        Intent next = nextStarted();
        assertEquals(OrderHereActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        // TacoPrefs.getString gives "" for a missing key, so "" here means the token was removed.
        assertEquals("", TacoPrefs.getString(app, "login_token"));
        // The old token is now refused by the backend, not just forgotten locally.
        assertEquals(401, post("get-user-details", "token", token).get("status_code").getAsInt());

        // A screen still holding the ended token is answered 401 and goes back to the start.
        TacoPrefs.putString(app, "login_token", token);
        // The ended token is put back and a profile is opened. Its details call is answered 401,
        // which has to send the user to OrderHereActivity and clear the token again.
        Robolectric.buildActivity(AccountDeatailActivity.class).setup();
        assertEquals(OrderHereActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", TacoPrefs.getString(app, "login_token"));
    }

    @Test
    public void deletingTheAccountRemovesTheUser() throws Exception {
        String token = signIn(MOBILE);
        MainActivity main = accountTab();
        // Confirming in the dialog must show the "Account deleted" toast, go to OrderHereActivity
        // and leave the old token refused with 401.
        main.findViewById(R.id.rlDeleteAcc).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        assertEquals(OrderHereActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(401, post("get-user-details", "token", token).get("status_code").getAsInt());
    }

    @Test
    public void feedbackIsStoredOnTheOrderAndHelpChecksTheOrderId() throws Exception {
        String token = signIn(MOBILE);
        // A cart line and an order are created directly on the backend, giving the test a real
        // order id to rate and to quote in the help form.
        post("add-itemnew8", "token", token, "item_id", "1001", "quantity", "1", "store_id", "1", "tabType", "takeaway");
        String orderId = post("create-order7", "token", token, "store_id", "1", "tabType", "takeaway",
                "is_sheduled", "1").getAsJsonObject("data").get("order_id").getAsString();
        // Stored under "orderId" because the feedback screen attaches its rating to that order, as
        // the is_feedback check afterwards shows.
        TacoPrefs.putString(app, "orderId", orderId);

        MainActivity main = accountTab();
        main.findViewById(R.id.ll_feedback).performClick();
        FeedBackActivity feedback = open(FeedBackActivity.class, nextStarted());
        ((SmileRating) feedback.findViewById(R.id.ratingView)).getChildAt(3).performClick();
        ((EditText) feedback.findViewById(R.id.otherFeedback)).setText("Hot and fresh");
        feedback.findViewById(R.id.save_and_proceed).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The order's status now reports that feedback was given.
        assertEquals(1, post("order-status/" + orderId, "token", token).get("is_feedback").getAsInt());

        main.findViewById(R.id.help_ll).performClick();
        HelpActivity help = open(HelpActivity.class, nextStarted());
        TextView mobile = help.findViewById(R.id.et_mobile);
        // The help form fills the mobile number from the server; waiting keeps the typed fields
        // from racing that load.
        waitUntil(() -> MOBILE.equals(mobile.getText().toString()));
        ((EditText) help.findViewById(R.id.et_email)).setText("asha@example.com");
        ((EditText) help.findViewById(R.id.et_name)).setText("Asha");
        ((Spinner) help.findViewById(R.id.spinnersignupactivity)).setSelection(3);
        // Lets the spinner's posted selection callback run before the rest of the form is filled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) help.findViewById(R.id.message)).setText("Missing sauce");
        ((EditText) help.findViewById(R.id.et_orderid)).setText("42");
        help.findViewById(R.id.save_and_proceed).performClick();
        waitUntil(() -> "Please enter valid order id".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) help.findViewById(R.id.et_orderid)).setText(orderId);
        help.findViewById(R.id.save_and_proceed).performClick();
        waitUntil(help::isFinishing);
        // Only the start of the thank-you toast is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you for contacting"));
    }

    /**
     * Opening the nutrition list from the Account tab and tapping the first product shows that
     * product's name, calories, saturated fat and protein figures.
     */
    @Test
    public void nutritionValuesOfAProductAreShown() throws Exception {
        signIn(MOBILE);
        Robolectric.buildActivity(OrderHereActivity.class).setup();
        MainActivity main = accountTab();
        main.findViewById(R.id.vewnutitionandallegran).performClick();
        NutritionandAlegrenActivity list = open(NutritionandAlegrenActivity.class, nextStarted());
        RecyclerView rows = list.findViewById(R.id.nutririonrecycler);
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // Robolectric does not lay views out on its own. Without a measure and layout pass with a
        // real size, the RecyclerView has no view holders and findViewHolderForAdapterPosition
        // returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearlayout).performClick();
        NutritionInfromationActivity info = open(NutritionInfromationActivity.class, nextStarted());
        assertEquals("Crunchy Taco (Bean)", ((TextView) info.findViewById(R.id.subcategory)).getText().toString());
        assertEquals("Cal 170", ((TextView) info.findViewById(R.id.calories)).getText().toString());
        assertEquals("3.5", ((TextView) info.findViewById(R.id.saturated_fat)).getText().toString());
        assertEquals("14.12", ((TextView) info.findViewById(R.id.protein_calculation)).getText().toString());
    }

    /**
     * The Config replaces the platform PDF renderer and its page with shadow classes, so the PDF
     * screen can render under Robolectric. No sign-in is needed for this row.
     */
    @Test
    @Config(shadows = {StandInPdfRenderer.class, StandInPdfRenderer.StandInPage.class})
    public void nutritionPdfOpensFromTheAccountTab() throws Exception {
        MainActivity main = accountTab();
        main.findViewById(R.id.ll_nutrition_info).performClick();
        PdfViewActivityNutrition_ pdf = open(PdfViewActivityNutrition_.class, nextStarted());
        ListView pages = pdf.findViewById(R.id.pdfView);
        // The nutrition PDF yields exactly one page row in the list.
        waitUntil(() -> pages.getCount() == 1);
    }
}
