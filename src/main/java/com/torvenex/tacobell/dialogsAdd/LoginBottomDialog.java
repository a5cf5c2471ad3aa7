/*
 * Runs a phone-number login in a bottom sheet, in three steps. First the user enters a mobile
 * number and a login request asks for an OTP. Then the user enters the code in the PIN view and it
 * is verified. After that the loyalty signup call runs, and it alone notifies the LoginCallback
 * and dismisses the sheet. The login button's label ("CONTINUE WITH OTP" or "CONFIRM OTP") is the
 * only record of which step is current. A shared 120-second countdown runs while the code is
 * awaited, and one shared loading dialog is shown and hidden around each request.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.login.LoginRequest;
import com.torvenex.tacobell.model.login.LoginResponse;
import com.torvenex.tacobell.model.resendOtp.ResondOtpRequest;
import com.torvenex.tacobell.model.resendOtp.ResondOtpResponse;
import com.torvenex.tacobell.model.signupforLoyality.SignupCustomerResponseLoyality;
import com.torvenex.tacobell.model.veriftotp.VerifyOtpRequest;
import com.torvenex.tacobell.model.veriftotp.VerifyOtpResponse;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.chaos.view.PinView;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginBottomDialog extends BottomSheetDialogFragment {

    //Initialization
    NestedScrollView nsvLoginView;
    LinearLayout llYtLoginView, llYtBottomMargin, llYtConfirmOTP, llYtMobileNumLayout, llYtLoginBtn, llYtCloseImg, llTerms;
    EditText edtTxtMobileNum;
    /**
     * Set by the number field's watcher when the text is exactly 10 characters long.
     */
    boolean isClickable;
    FirebaseEvents firebaseEvents;
    int animationDuration = 200;
    String userMobileNumber, userOtp;
    TextView tvLoginTxt, tvMobileNum, tvTimer, tvResendOTP, tvEditNum;
    /**
     * Passed as-is to onLoginSuccess; nothing in this class changes it.
     */
    boolean loginTrue = true;
    /**
     * Holds the running OTP countdown so stopTimer can cancel it; it is null until startTimerOtp
     * first runs.
     */
    private CountDownTimer countDownTimer;
    /**
     * The single loading dialog; showLoading replaces it and hideLoading cancels it.
     */
    ProgressDialog mProgressDialog = null;
    PinView pinViewOtp;
    /**
     * Boxed so that null can mean no layout pass seen yet, which makes the first pass always apply
     * a slide.
     */
    private Boolean lastKeyboardOpen;

    /**
     * Attaches an empty Bundle so getArguments() is non-null for callers.
     */
    public static LoginBottomDialog newInstance() {
        LoginBottomDialog dialog = new LoginBottomDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login_bottom_dialog, container, false);
        // Fills the view fields that clickEvent and the keyboard listener later use, so it must
        // run before onViewCreated.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        llYtLoginBtn = view.findViewById(R.id.llYtLoginBtn);
        nsvLoginView = view.findViewById(R.id.nsvLoginView);
        llYtLoginView = view.findViewById(R.id.llYtLoginView);
        llYtBottomMargin = view.findViewById(R.id.llYtBottomMargin);
        edtTxtMobileNum = view.findViewById(R.id.edtTxtMobileNum);
        llYtMobileNumLayout = view.findViewById(R.id.llYtMobileNumLayout);
        llYtConfirmOTP = view.findViewById(R.id.llYtConfirmOTP);
        tvLoginTxt = view.findViewById(R.id.tvLoginTxt);
        tvMobileNum = view.findViewById(R.id.tvMobileNum);
        tvTimer = view.findViewById(R.id.tvTimer);
        tvResendOTP = view.findViewById(R.id.tvResendOTP);
        pinViewOtp = view.findViewById(R.id.pinViewOtp);
        llYtCloseImg = view.findViewById(R.id.llYtCloseImg);
        tvEditNum = view.findViewById(R.id.tvEditNum);
        llTerms = view.findViewById(R.id.llTerms);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Facebook SDK is initialized again each time the view is created, with debug output
        // and automatic app-event logging turned on.
        FacebookSdk.sdkInitialize(requireActivity());
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.setAutoLogAppEventsEnabled(true);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();

        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        firebaseEvents = new FirebaseEvents(getActivity());

        // clickEvent binds listeners to fields set by initViews in onCreateView, which has already
        // run by this point.
        printHashKey();
        setKeyboardSoftMethod(view);
        clickEvent();
    }


    /**
     * Detects the soft keyboard by comparing the visible window frame with the root view height,
     * then slides the bottom spacer in or out.
     */
    private void setKeyboardSoftMethod(View content) {
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        lastKeyboardOpen = null;

        // This runs on every layout pass and is never removed; slideUp or slideDown is started
        // only when the keyboard state changes.
        viewTreeObserver.addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            content.getWindowVisibleDisplayFrame(r);
            int screenHeight = content.getRootView().getHeight();
            // Keyboard height is the screen height minus the bottom of the visible frame. With a
            // root of 2000 px, a frame bottom of 1200 gives 800 px, which is more than 300 (15%),
            // so the keyboard counts as open. A bottom of 1950 gives 50 px and counts as closed.
            int keypadHeight = screenHeight - r.bottom;

            boolean keyboardOpen = keypadHeight > screenHeight * 0.15;
            // Layout passes fire often; returning when the state is unchanged keeps the slide
            // animation from restarting on every pass.
            if (lastKeyboardOpen != null && lastKeyboardOpen == keyboardOpen) {
                return;
            }
            lastKeyboardOpen = keyboardOpen;
            if (keyboardOpen) {
                //keyboard opened
                llYtBottomMargin.setVisibility(View.VISIBLE);
                slideUp(llYtBottomMargin);
            } else {
                slideDown(llYtBottomMargin);
            }
        });
    }

    /**
     * Scales by the screen's horizontal physical dpi, not the logical density: with an xdpi of
     * 320, 10 dp gives round(10 × 320 / 160) = 20 px.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().xdpi;
        return Math.round(dp * (density / DisplayMetrics.DENSITY_DEFAULT));
    }

    private void clickEvent() {
        llYtLoginBtn.setOnClickListener(view -> {
            // The label text picks the step, compared without regard to case. Any label other than
            // "CONTINUE WITH OTP" sends the click to OTP verification.
            if (tvLoginTxt.getText().toString().equalsIgnoreCase("CONTINUE WITH OTP")) {
                if (inputValidation()) {
                    // The OTP panel appears before the login request returns, so it stays on
                    // screen whatever the result; tvEditNum is the way back to number entry.
                    llYtMobileNumLayout.setVisibility(View.GONE);
                    tvLoginTxt.setText("CONFIRM OTP");
                    slideUp(llYtConfirmOTP);
                    //otp call
                    loginApi();

                }
            } else {
                // requireNonNull throws if the PIN view reports null text; trimming removes stray
                // spaces before validation.
                userOtp = Objects.requireNonNull(pinViewOtp.getText()).toString().trim();
                if (otpInputValidation(userOtp)) {
                    verifyOtpCall(userOtp, userMobileNumber);
                }
            }
        });

        edtTxtMobileNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = (s != null) ? s.toString() : "";
                Log.d("Length:", Integer.toString(input.length()));
                // The keyboard is hidden only at exactly 10 characters; longer or shorter input
                // just clears isClickable.
                if (input.length() == 10) {
                    isClickable = true;
                    hideKeyboard(edtTxtMobileNum, null);
                } else {
                    isClickable = false;

                }
            }
        });

        // The countdown restarts and the resend link is hidden before the request is sent; only
        // the timer's onFinish shows the link again.
        tvResendOTP.setOnClickListener(view -> {
            startTimerOtp();
            tvResendOTP.setVisibility(View.INVISIBLE);
            resendOtpCall();

        });

        // Both inputs are cleared before dismissing so no number or code is left in the views.
        llYtCloseImg.setOnClickListener(view -> {
            edtTxtMobileNum.setText("");
            pinViewOtp.setText("");
            dismiss();
        });

        // Returns to number entry; userMobileNumber keeps its old value until inputValidation runs
        // again on the next click.
        tvEditNum.setOnClickListener(view -> {
            llYtConfirmOTP.setVisibility(View.GONE);
            llYtMobileNumLayout.setVisibility(View.VISIBLE);
            slideDown(llYtConfirmOTP);
            tvLoginTxt.setText("CONTINUE WITH OTP");

        });

        // The terms row opens dialogLogout, which shows the terms layout.
        llTerms.setOnClickListener(view -> dialogLogout());

    }


    /**
     * As a side effect, stores the trimmed number in userMobileNumber, which the login, verify and
     * resend calls all read. Any length of 10 or more passes; the characters are not checked.
     */
    private boolean inputValidation() {
        userMobileNumber = edtTxtMobileNum.getText().toString().trim();
        if (userMobileNumber.isEmpty() || userMobileNumber.length() < 10) {
            Toast mToast = Toast.makeText(getContext(), "Please enter valid mobile number", Toast.LENGTH_SHORT);
            mToast.show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The regex must match the whole string, so only all-letter input is rejected: "abcdef" fails,
     * but "12ab56" passes. "12345" fails the length check with a toast. "1234567" shows no toast
     * and hides the keyboard, but returns false because it is not exactly 6 characters.
     */
    private boolean otpInputValidation(String userOtp) {
        boolean isotpNum = Pattern.matches("[a-zA-Z]+", userOtp);
        if (isotpNum) {
            Toast.makeText(getContext(), "Enter a valid OTP", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (userOtp.length() < 6) {
            Toast.makeText(getContext(), "Enter a valid OTP", Toast.LENGTH_SHORT).show();
            return false;
        }

        hideKeyboard(null, pinViewOtp);

        return userOtp.length() == 6;
    }

    //CallingAPIS
    private void loginApi() {
        // The loading dialog is shown only when online, so the offline branch needs no
        // hideLoading.
        if (Utils.isInternetConnected(requireActivity())) {
            showLoading();

            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setMobile(userMobileNumber);

            RestClient.userlogin(loginRequest, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    hideLoading();
                    try {
                        // A null body throws here and lands in the catch, which shows the generic
                        // message. Only a status of 200 saves the number under "customer_number"
                        // and starts the countdown.
                        if (response.body().getStatusCode() == 200) {
                            TacoPrefs.putString(requireActivity(), "customer_number", userMobileNumber);
                            tvMobileNum.setText(userMobileNumber);
                            startTimerOtp();
                        } else {
                            Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                        Toast.makeText(requireActivity(), "Something went Wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(requireActivity(), "Something went Wrong !!", Toast.LENGTH_SHORT).show();

                }
            });

        } else {
            Toast.makeText(requireActivity(), "You are offline please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The loading dialog is shown before the connectivity check, which is why the offline branch
     * below must hide it.
     */
    private void verifyOtpCall(String userOtp, String userMobileNumber) {
        showLoading();
        VerifyOtpRequest otpRequest = new VerifyOtpRequest();
        otpRequest.setMobile(userMobileNumber);
        otpRequest.setOtp(userOtp);

        if (Utils.isInternetConnected(requireActivity())) {
            RestClient.userVerifyOtp(otpRequest, new Callback<VerifyOtpResponse>() {
                @Override
                public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                    hideLoading();
                    Log.e("OTP response is ", response.toString());

                    // A null body, or a status other than 200, 201 or 400, only hides the loader;
                    // the user sees no message.
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            String logintoken = response.body().getToken();
                            // On a 200 status the user object is read without a null check; the
                            // token, profile fields and consent flag are stored through the
                            // preferences helper.
                            String userimage = response.body().getUser().getImage();
                            String userName = response.body().getUser().getName();
                            String userNumber = response.body().getUser().getMobile();
                            int isAlreadyRegisterContest = response.body().getUser().getConsent();
                            TacoPrefs.putString(requireActivity(), "userimage", userimage);
                            TacoPrefs.putString(requireActivity(), "name", userName);
                            TacoPrefs.putString(requireActivity(), "mobile", userNumber);
                            TacoPrefs.putInt(requireActivity(), "isAlreadyRegisterContest", isAlreadyRegisterContest);
                            Log.i("tokenexpirein", String.valueOf(response.body().getExpiresIn().intValue()));
                            String UserId = String.valueOf(response.body().getUser().getId());
                            Log.i("loginUserId", UserId);

                            TacoPrefs.putString(requireActivity(), "login_token", logintoken);
                            TacoPrefs.putString(requireActivity(), "loginUserId", UserId);
                            // The flag is written and read back at once only to log the stored
                            // value.
                            TacoPrefs.putBoolean(requireActivity(), "logalreadyin", true);
                            boolean LoggedAlreadyClick = TacoPrefs.getBoolean(requireActivity(), "logalreadyin");
                            Log.e("LOGGEDALERADYIN", String.valueOf(LoggedAlreadyClick));

                            firebaseEvents.logLoginEvent(userNumber);
                            // Login is not finished yet: the sheet stays open until the loyalty
                            // signup responds.
                            signUpForLoyalty(userNumber);

                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(requireActivity(), "Please enter valid otp", Toast.LENGTH_SHORT).show();

                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(requireActivity(), "Please enter valid otp", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(requireActivity(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideLoading();
            Toast.makeText(requireActivity(), "You are offline please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reuses the number from the last inputValidation and makes no connectivity check; a 200
     * status is silent, and any other status shows the server's message.
     */
    public void resendOtpCall() {

        showLoading();
        ResondOtpRequest resondOtpRequest = new ResondOtpRequest();
        resondOtpRequest.setMobile(userMobileNumber);

        RestClient.userResendOtp(resondOtpRequest, new Callback<ResondOtpResponse>() {

            @Override
            public void onResponse(Call<ResondOtpResponse> call, Response<ResondOtpResponse> response) {

                hideLoading();
                ResondOtpResponse customerResondOtpResponse = response.body();
                if (customerResondOtpResponse == null) {
                    Toast.makeText(requireActivity(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                } else if (customerResondOtpResponse.getStatusCode() != 200) {
                    Toast.makeText(requireActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResondOtpResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(requireActivity(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Both 200 and 500 finish the login. 200 also stores the result under "xenno_points" and sets
     * isalreadyRegister true, while 500 sets it false. Any other code only hides the loader and
     * leaves the sheet open.
     */
    public void signUpForLoyalty(String userNumber) {
        showLoading();
        RetrofitInstance.getApiService().userSignUpLoyality("YOUR_LOYALTY_APP_ID", userNumber, "signUp").enqueue(new Callback<SignupCustomerResponseLoyality>() {
            @Override
            public void onResponse(Call<SignupCustomerResponseLoyality> call, final Response<SignupCustomerResponseLoyality> response) {
                hideLoading();

                if (response.body() != null) {
                    if (response.body().getCode() == 200) {

                        String xennopoints = response.body().getResult();
                        TacoPrefs.putString(requireActivity(), "xenno_points", xennopoints);
                        TacoPrefs.putBoolean(requireActivity(), "isalreadyRegister", true);

                        // The host is notified before the timer is stopped and the sheet
                        // dismissed.
                        handleLoginSuccess(loginTrue);
                        stopTimer();
                        dismiss();

                    } else if (response.body().getCode() == 500) {
                        TacoPrefs.putBoolean(requireActivity(), "isalreadyRegister", false);
                        handleLoginSuccess(loginTrue);
                        stopTimer();
                        dismiss();

                    }
                } else {
                    Toast.makeText(requireActivity(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SignupCustomerResponseLoyality> call, Throwable t) {
                hideLoading();
                Toast.makeText(requireActivity(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Does nothing if no callback was set, so the host must call setLoginCallback before the login
     * can finish.
     */
    public void handleLoginSuccess(boolean loginTrue) {
        if (loginCallback != null) {
            loginCallback.onLoginSuccess(loginTrue);
        }
    }

    private LoginCallback loginCallback;
    public void setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }


    // Callback for a successful login
    public interface LoginCallback {
        void onLoginSuccess(boolean login);
    }

    /**
     * Moves the view up from its own height below its resting place over 500 ms. If the view has
     * not been laid out yet its height is 0 and there is no visible motion. fillAfter keeps the
     * end position.
     */
    private void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    /**
     * Moves the view down by its own height over 500 ms and sets it to GONE right after the
     * animation starts.
     */
    private void slideDown(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.GONE);
    }

    /**
     * Any earlier timer is cancelled first so two countdowns never write to tvTimer. The countdown
     * lasts 120000 ms and ticks each second.
     */
    public void startTimerOtp() {
        stopTimer();
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 119500 ms remaining shows as "119".
                String timeRemaining = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                tvTimer.setText(timeRemaining);
            }

            @Override
            public void onFinish() {
                // requireActivity throws if the fragment is detached; onDestroy cancels the timer
                // so this does not fire after destruction.
                Toast.makeText(requireActivity(), "OTP expired. Please click on resend!", Toast.LENGTH_SHORT).show();
                tvResendOTP.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * The reference is kept after cancelling, so a later startTimerOtp call cancels it again.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Neither parameter is read; the keyboard is hidden for the window of the fragment's root
     * view, and requireView throws if that view does not exist.
     */
    private void hideKeyboard(EditText userMobileInput, PinView pinEditMSg) {
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
    }

    /**
     * For each signing signature of the named package, computes a SHA digest and logs it
     * Base64-encoded under "KeyHash:". Any failure is only logged.
     */
    public void printHashKey() {
        try {
            PackageInfo info = requireActivity().getPackageManager().getPackageInfo("com.torvenex.tacobell", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("KeyHash:",
                        Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("printStackTrace", e.toString());
        } catch (NoSuchAlgorithmException e) {
            Log.e("printStackTrace", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
    }

    /**
     * Hiding first means back-to-back requests, such as verification followed by loyalty signup,
     * replace the dialog instead of stacking a second one.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(requireActivity());
    }

    /**
     * Skipped while the activity is finishing; it cancels only a dialog that is showing, so
     * repeated calls are harmless.
     */
    public void hideLoading() {
        if (!requireActivity().isFinishing()) {
            if (mProgressDialog != null && mProgressDialog.isShowing())
                mProgressDialog.cancel();
        }
    }

    /**
     * Shows the terms layout in an AlertDialog, whose close image dismisses it.
     */
    public void dialogLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View dialogView = getLayoutInflater().inflate(R.layout.terms, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        ImageView imageView = dialogView.findViewById(R.id.close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

}
