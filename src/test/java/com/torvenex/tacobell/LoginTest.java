/*
 * Robolectric tests of phone OTP login through the full-screen flow, through the SMS consent
 * prompt, through the login bottom sheet over a product screen, and through the Google entry that
 * leads to the mobile-number screen. Each test builds the next activity from the intent the
 * previous screen started. The issued code is read with server.lastOtp instead of from a message,
 * and outcomes are checked through TacoPrefs keys, toasts and dialogs. The offline and
 * refused-number cases check that no progress dialog is left showing.
 */
package com.torvenex.tacobell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.torvenex.tacobell.activity.EnterMobileNumberActivity;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.Otp_Activity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.utils.TacoPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.host.StandInGoogleSignIn;

/** OTP login from the order-mode screen, the in-context login bottom sheet, the social entry. */
public class LoginTest extends StandInTest {
    /**
     * The same number is typed into the screens and used to look up the server's last code.
     */
    private static final String MOBILE = "9876543210";

    /** OrderHere -> Deliver -> LoginActivity with the number typed and sent; returns the OTP screen. */
    private Otp_Activity otpScreenFromOrderHere() throws InterruptedException {
        OrderHereActivity orderHere = Robolectric.buildActivity(OrderHereActivity.class).setup().get();
        // For a guest, Deliver leads to LoginActivity, as asserted below.
        orderHere.findViewById(R.id.delivery_linearlayout).performClick();
        Intent toLogin = nextStarted();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.mobileEditText)).setText(MOBILE);
        login.findViewById(R.id.continueWithOtpButton).performClick();
        Intent toOtp = nextStarted();
        assertEquals(Otp_Activity.class.getName(), toOtp.getComponent().getClassName());
        // The number travels to the OTP screen in the mobile_Number extra.
        assertEquals(MOBILE, toOtp.getStringExtra("mobile_Number"));
        return Robolectric.buildActivity(Otp_Activity.class, toOtp).setup().get();
    }

    /**
     * Types the code and confirms in a single step; nothing waits here, so callers check the next
     * started intent or wait for a dialog.
     */
    private static void enterOtp(Otp_Activity otp, String code) {
        ((EditText) otp.findViewById(R.id.pinViewedittext)).setText(code);
        otp.findViewById(R.id.continue_with_otp).performClick();
    }

    @Test
    public void otpLoginFromOrderHereSignsInAndOpensTheStorePicker() throws Exception {
        Otp_Activity otp = otpScreenFromOrderHere();
        String code = server.lastOtp(MOBILE);
        // Codes are six digits long.
        assertEquals(6, code.length());
        enterOtp(otp, code);

        assertEquals(LocationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(otp.isFinishing());
        // Login is checked through these preference keys: the logged-in flag, a non-empty token,
        // the number under two keys, and delivery as the order mode.
        assertTrue(TacoPrefs.getBoolean(app, "logalreadyin"));
        assertFalse(TacoPrefs.getString(app, "login_token").isEmpty());
        assertEquals(MOBILE, TacoPrefs.getString(app, "mobile"));
        assertEquals(MOBILE, TacoPrefs.getString(app, "customer_number"));
        assertEquals("delivery", TacoPrefs.getString(app, "tabType"));
        // First login: the Xeno sign-up registers the number with the data's sign-up points.
        assertTrue(TacoPrefs.getBoolean(app, "isalreadyRegister"));
        assertEquals("100", TacoPrefs.getString(app, "xenno_points"));
    }

    @Test
    public void theOtpMessageOpensTheConsentPromptAndItsCodeSignsIn() throws Exception {
        Otp_Activity otp = otpScreenFromOrderHere();
        // Play services' broadcast once the message arrives, carrying its consent prompt; Robolectric
        // hands it to a receiver guarded by the SEND permission only when it is sent with it.
        Intent prompt = new Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT");
        // Sent with SEND_PERMISSION so that a receiver registered with that permission accepts it.
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, prompt), SmsRetriever.SEND_PERMISSION);
        // The app starts the consent prompt it was given, so the next started intent has the
        // prompt's action.
        Intent shown = nextStarted();
        assertEquals(prompt.getAction(), shown.getAction());
        // The reply carries the whole message, with the code inside the text, so the app must
        // extract the code from it.
        shadowOf(otp).receiveResult(shown, Activity.RESULT_OK, new Intent()
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is " + server.lastOtp(MOBILE)));
        assertEquals(LocationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(TacoPrefs.getBoolean(app, "logalreadyin"));
    }

    @Test
    public void wrongOtpShowsTheInvalidOtpDialogAndResendIssuesANewCode() throws Exception {
        Otp_Activity otp = otpScreenFromOrderHere();
        String first = server.lastOtp(MOBILE);
        // Picks a code that differs from the real one: if the real code is 111111, 222222 is used.
        enterOtp(otp, first.equals("111111") ? "222222" : "111111");
        // A one-element array, because the lambda cannot assign to a local variable.
        Dialog[] invalid = new Dialog[1];
        waitUntil(() -> (invalid[0] = dialogWith(R.id.tabChangetext)) != null);
        Dialog dialog = invalid[0];
        assertEquals("Please enter valid otp", ((TextView) dialog.findViewById(R.id.tabChangetext)).getText().toString());
        assertFalse(TacoPrefs.getBoolean(app, "logalreadyin"));
        assertTrue(TacoPrefs.getString(app, "login_token").isEmpty());
        dialog.findViewById(R.id.text_ok).performClick();

        // The resend link appears once the two-minute countdown ends.
        View resend = otp.findViewById(R.id.resendOtpTextview);
        // The resend link stays hidden while the countdown runs; advancing the clock 120 seconds
        // ends it.
        assertEquals(View.INVISIBLE, resend.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals(View.VISIBLE, resend.getVisibility());
        resend.performClick();
        // Tapping resend hides the link again.
        assertEquals(View.INVISIBLE, resend.getVisibility());
        // The wait ends once the server's last code for the number is no longer the first one.
        waitUntil(() -> !first.equals(server.lastOtp(MOBILE)));

        enterOtp(otp, server.lastOtp(MOBILE));
        assertEquals(LocationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(TacoPrefs.getBoolean(app, "logalreadyin"));
    }

    @Test
    public void anEmptyOrShortNumberIsRefusedWithTheAppsMessage() throws Exception {
        // Built with no intent and no number typed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.continueWithOtpButton).performClick();
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.mobileEditText)).setText("98765");
        login.findViewById(R.id.continueWithOtpButton).performClick();
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast());
        // Lets a second of delayed work run, so a start or a request scheduled late would still be
        // caught by the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(server.lastOtp("98765"));
    }

    @Test
    public void bottomSheetLoginReportsBackToTheProductScreen() throws Exception {
        com.torvenex.tacobell.dialogsAdd.LoginBottomDialog sheet = loginSheetOfAProductScreen();
        assertTrue(sheet.getDialog().isShowing());
        View view = sheet.requireView();

        ((EditText) view.findViewById(R.id.edtTxtMobileNum)).setText(MOBILE);
        // One button first sends the number and then, relabelled CONFIRM OTP, confirms the code.
        view.findViewById(R.id.llYtLoginBtn).performClick();
        waitUntil(() -> server.lastOtp(MOBILE) != null);
        waitUntil(() -> MOBILE.equals(((TextView) view.findViewById(R.id.tvMobileNum)).getText().toString()));
        assertEquals(View.VISIBLE, view.findViewById(R.id.llYtConfirmOTP).getVisibility());
        assertEquals("CONFIRM OTP", ((TextView) view.findViewById(R.id.tvLoginTxt)).getText().toString());

        ((EditText) view.findViewById(R.id.pinViewOtp)).setText(server.lastOtp(MOBILE));
        view.findViewById(R.id.llYtLoginBtn).performClick();
        waitUntil(() -> "You have successfully logged in".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the dismissal posted after the success toast, so the sheet is detached before
        // isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertTrue(TacoPrefs.getBoolean(app, "logalreadyin"));
        assertNotEquals("", TacoPrefs.getString(app, "login_token"));
        assertEquals("100", TacoPrefs.getString(app, "xenno_points"));
    }

    @Test
    public void aNumberTheBackendRefusesLeavesTheSheetUsable() throws Exception {
        View view = loginSheetOfAProductScreen().requireView();
        ((EditText) view.findViewById(R.id.edtTxtMobileNum)).setText("1234567890");
        view.findViewById(R.id.llYtLoginBtn).performClick();
        // The progress dialog is showing as soon as the click returns, and must be gone once the
        // error toast appears.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> "Please enter a valid mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmingTheOtpOfflineLeavesTheSheetUsable() throws Exception {
        View view = loginSheetOfAProductScreen().requireView();
        ((EditText) view.findViewById(R.id.edtTxtMobileNum)).setText(MOBILE);
        view.findViewById(R.id.llYtLoginBtn).performClick();
        waitUntil(() -> MOBILE.equals(((TextView) view.findViewById(R.id.tvMobileNum)).getText().toString()));
        // The network is dropped only after the code was sent, so the failure happens at the
        // confirm step.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ((EditText) view.findViewById(R.id.pinViewOtp)).setText(server.lastOtp(MOBILE));
        view.findViewById(R.id.llYtLoginBtn).performClick();
        // The offline toast is shown synchronously on the click.
        assertEquals("You are offline please check your internet connection", ShadowToast.getTextOfLatestToast());
        // Checks every dialog shown so far, not just the latest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof ProgressDialog && d.isShowing());
    }

    /** A guest taps Add to cart on a product screen: the login sheet opens over it. */
    private com.torvenex.tacobell.dialogsAdd.LoginBottomDialog loginSheetOfAProductScreen() {
        // Nachos described as JSON, with a delivery price of 109; no token is stored, so the user
        // on this screen is a guest.
        Intent intent = new Intent(app, ProductDescriptionActivity.class)
                .putExtra("subcategory", "{\"id\":9,\"item_code\":4001,\"item_name\":\"Nachos\",\"display_name\":\"Nachos\","
                        + "\"category\":\"Sides & Drinks\",\"sub_category\":\"Nachos\",\"veg_nonveg\":\"veg\",\"basic_price\":\"99\","
                        + "\"take_away_price\":\"99\",\"delivery_price\":\"109\",\"is_addon\":0}");
        ProductDescriptionActivity product = Robolectric.buildActivity(ProductDescriptionActivity.class, intent).setup().get();
        product.findViewById(R.id.add_to_cart).performClick();
        // Commits the fragment transaction, so the sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (com.torvenex.tacobell.dialogsAdd.LoginBottomDialog)
                product.getSupportFragmentManager().findFragmentByTag("LoginBottomDialog");
    }

    @Test
    @Config(shadows = StandInGoogleSignIn.class)
    public void googleSignInOpensTheMobileScreenWithTheAccountAndSendsTheNumberToOtp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.googleSignIn).performClick();
        Intent toGoogle = nextStarted();
        SignInHubActivity google = Robolectric.buildActivity(SignInHubActivity.class, toGoogle).setup().get();
        // StandInGoogleSignIn.signIn gives the sign-in activity a result for an account with an
        // email and a display name; the next line hands that result to LoginActivity.
        StandInGoogleSignIn.signIn(google, "asha@example.com", "Asha Rao");
        shadowOf(login).receiveResult(toGoogle, shadowOf(google).getResultCode(), shadowOf(google).getResultIntent());

        Intent toMobile = nextStarted();
        assertEquals(EnterMobileNumberActivity.class.getName(), toMobile.getComponent().getClassName());
        assertEquals("google", toMobile.getStringExtra("social_type"));
        assertEquals("Asha Rao", toMobile.getStringExtra("person_name"));
        assertEquals("asha@example.com", toMobile.getStringExtra("user_email"));
        // Only checks that an account id is passed; its value is not checked.
        assertFalse(toMobile.getStringExtra("person_Id").isEmpty());
        EnterMobileNumberActivity screen = Robolectric.buildActivity(EnterMobileNumberActivity.class, toMobile).setup().get();
        ((EditText) screen.findViewById(R.id.mobileEditText)).setText(MOBILE);
        screen.findViewById(R.id.continueWithOtpButton).performClick();
        Intent toOtp = nextStarted();
        assertEquals(Otp_Activity.class.getName(), toOtp.getComponent().getClassName());
        assertEquals(MOBILE, toOtp.getStringExtra("mobile_Number"));
        // A code exists for the number, so the OTP request was sent.
        assertEquals(6, server.lastOtp(MOBILE).length());
    }
}
