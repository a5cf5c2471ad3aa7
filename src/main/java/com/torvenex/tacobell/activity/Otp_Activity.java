/*
 * Runs the phone-number OTP screen. It shows the number from the launching intent, counts down a
 * two-minute resend window and sends the entered code for verification. The code can be typed into
 * the pin view or filled in for the user: the SMS user-consent flow started in onCreate goes
 * through smsConsentReceiver and then onActivityResult, where parseCode pulls out six digits and
 * verifyOtpCall runs. A 200 verification stores the user's details and token in TacoPrefs and
 * starts sifnupForLoyality, whose 200 or 500 reply opens LocationActivity and finishes this
 * screen. The countdown timer and consent receiver are set up in onCreate and released in
 * onDestroy.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.torvenex.tacobell.Constants.BaseActivity_;
import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.ActivityOtpBinding;
import com.torvenex.tacobell.interfaces.SmsListener;
import com.torvenex.tacobell.model.resendOtp.ResondOtpRequest;
import com.torvenex.tacobell.model.resendOtp.ResondOtpResponse;
import com.torvenex.tacobell.model.signupforLoyality.SignupCustomerResponseLoyality;
import com.torvenex.tacobell.model.veriftotp.VerifyOtpRequest;
import com.torvenex.tacobell.model.veriftotp.VerifyOtpResponse;
import com.torvenex.tacobell.reciever.AppSMSBroadcastReceiver;
import com.torvenex.tacobell.reciever.MySMSBroadcastReceiver;
import com.torvenex.tacobell.reciever.SmsReceiver;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.chaos.view.PinView;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Otp_Activity extends BaseActivity_ implements SmsListener {

    /**
     * Set by the first back press and cleared 2000 ms later by a delayed Handler task; a second
     * press while it is true leaves the screen.
     */
    boolean doubleBackToExitPressedOnce = false;

    String mobileNumber, userOtp, currentDate, password, guestToken;

    TextView resendOtptv, mobileNumberTv;
    PinView pinViewOtp;
    public LinearLayout linearcontinuewithotp,llterms;
    TextView timmer;

    ProgressBar progressBar;

    //Loader
    ProgressDialog mProgressDialog;
    ActivityOtpBinding binding;

    SmsReceiver smsReceiver = new SmsReceiver();
    /**
     * Request code that routes the consent prompt's result back to the SMS_CONSENT_REQUEST case in
     * onActivityResult.
     */
    private static final int SMS_CONSENT_REQUEST = 2;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;

    private AppSMSBroadcastReceiver appSMSBroadcastReceiver;
    MySMSBroadcastReceiver mySMSBroadcastReceiver;

    private IntentFilter intentFilter;

    /**
     * Holds the one running countdown: timerInOtp cancels the previous instance before replacing
     * it, and onDestroy cancels the last one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Play services' broadcast once the OTP message arrives: its consent intent is the prompt
     * that asks the user to share the message.
     */
    private final BroadcastReceiver smsConsentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            // Any other status, such as a timeout, is ignored, so the user falls back to typing
            // the code.
            if (status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        printHashKey();

        resendOtptv = binding.resendOtpTextview;
        mobileNumberTv = binding.mobilenumber;
        progressBar = binding.progressbar;
        timmer = binding.timmer;
        llterms=binding.terms;
        mobileNumber = getIntent().getStringExtra("mobile_Number");
        // Stored before verification; a 200 verification overwrites this key with the mobile
        // number the server returns.
        TacoPrefs.putString(getApplicationContext(), "mobile", mobileNumber);
        mobileNumberTv.setText(mobileNumber);
        pinViewOtp = binding.pinViewedittext;
        pinViewOtp.setText(userOtp);
        // Looked up by id rather than through binding, but it resolves in the same view tree that
        // binding inflated and setContentView installed.
        linearcontinuewithotp = findViewById(R.id.continue_with_otp);
        linearcontinuewithotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                verifyOtpCall();


            }
        });

        llterms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialougeLogout();
            }
        });

        // A null sender lets a consent prompt come from any sender. smsConsentReceiver opens the
        // prompt; the code it yields arrives in onActivityResult under SMS_CONSENT_REQUEST.
        intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 a runtime-registered receiver must state whether it is exported;
            // passing SmsRetriever.SEND_PERMISSION accepts broadcasts only from senders holding
            // that permission.
            registerReceiver(smsConsentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsConsentReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
        }
        SmsRetriever.getClient(this).startSmsUserConsent(null);

        // Starts the two-minute window; resendOtptv is made visible only when it runs out.
        timerInOtp();


        resendOtptv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timerInOtp();
                // Hiding the link blocks repeat resends until the new countdown finishes and shows
                // it again.
                resendOtptv.setVisibility(View.INVISIBLE);
                reserndOtpCall();
            }
        });

        //Facebook SDK
        facebookEvents = new FacebookEvents(this);
        firebaseEvents = new FirebaseEvents(this);
    }

    /**
     * Checks the pin view's text with isValidOtp and, if online, posts the number and code. A 200
     * stores the session and starts the loyalty signup, while 201 and 400 show the invalid-code
     * dialog. Any other status code or an empty body changes nothing except hiding the loader.
     */
    public void verifyOtpCall() {
        String otp = pinViewOtp.getText().toString().trim();
        String msg = "Enter a valid OTP";

        if (!isValidOtp(otp)) {
            Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
        } else {
            pinViewOtp.setError(null);

            final VerifyOtpRequest request = new VerifyOtpRequest();
            request.setMobile(mobileNumber);
            request.setOtp(otp);

            boolean connected;
            // Connectivity is checked only here; offline, no request is sent and the loader is
            // never shown.
            connected = Utils.isInternetConnected(Otp_Activity.this);
            if (connected) {
                showLoading();
                RestClient.userVerifyOtp(request, new Callback<VerifyOtpResponse>() {
                    @Override
                    public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                        hideLoading();

                        Log.e("Elsbeth", "OTP response is " + response.toString());

                        // Retrofit gives a null body for non-2xx HTTP replies, so those end here
                        // silently with only the loader hidden.
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                String token = response.body().getToken();
                                String image = response.body().getUser().getImage();
                                String name = response.body().getUser().getName();
                                String mobile = response.body().getUser().getMobile();
                                // The server's consent value is kept as an int under
                                // isAlreadyRegisterContest.
                                int consent = response.body().getUser().getConsent();

                                TacoPrefs.putString(getApplicationContext(), "userimage", image);
                                TacoPrefs.putString(getApplicationContext(), "name", name);
                                TacoPrefs.putString(getApplicationContext(), "mobile", mobile);
                                TacoPrefs.putString(getApplicationContext(), "emailid", response.body().getUser().getEmail());
                                TacoPrefs.putInt(getApplicationContext(), "isAlreadyRegisterContest", consent);

                                Log.i("tokenexpirein",String.valueOf(response.body().getExpiresIn().intValue()));

                                String userId=String.valueOf(response.body().getUser().getId());

                                Log.i("loginUserId",userId);

                                TacoPrefs.putString(getApplicationContext(),"login_token",token);
                                TacoPrefs.putString(getApplicationContext(),"loginUserId",userId);

                                //Firebase
                                firebaseEvents.logLoginEvent(mobile);

                                // Navigation to LocationActivity happens in this asynchronous
                                // call's reply, not here, so the screen stays open until the
                                // loyalty service answers.
                                sifnupForLoyality();



                                // Written right after the loyalty request is queued and before its
                                // reply, so the flag is set even if that request later fails.
                                TacoPrefs.putBoolean(getApplicationContext(), "logalreadyin", true);




                            } else if (response.body().getStatusCode() == 201) {
                                String msgg = "Please enter valid otp";
                                oTpeInvalid(msgg);
                            } else if (response.body().getStatusCode() == 400) {
                                String msgg = "Please enter valid otp";
                                oTpeInvalid(msgg);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(Otp_Activity.this, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                hideLoading();
                String msgback = "You are offline please check your internet connection";
                Snackbar.make(findViewById(android.R.id.content), msgback, Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
            }
        }
    }


    /**
     * Asks the server to send a new code to mobileNumber. Unlike verifyOtpCall it does not check
     * connectivity first, so offline it ends in onFailure's toast. A 200 reply only hides the
     * loader.
     */
    public void reserndOtpCall(){
        ResondOtpRequest request=new ResondOtpRequest();
        request.setMobile(mobileNumber);

        showLoading();

        RestClient.userResendOtp(request, new Callback<ResondOtpResponse>() {
            @Override
            public void onResponse(Call<ResondOtpResponse> call, Response<ResondOtpResponse> response) {
                hideLoading();
                if (response.body() != null && response.body().getStatusCode() == 200){

                }else{
                    Toast.makeText(Otp_Activity.this, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<ResondOtpResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(Otp_Activity.this, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });


    }
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            try {
                if (this.smsReceiver != null) {
                    // Any exception from unregistering is printed and swallowed so the second
                    // press still leaves the screen.
                    unregisterReceiver(this.smsReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;

        // Example: two presses 1500 ms apart exit; two presses 2500 ms apart both count as first
        // presses because the flag was already reset.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    public void timerInOtp() {

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 120000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(120000, 1000) {

            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 119400 ms remaining shows 119.
                String time = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                timmer.setText(time);
            }

            // Runs only if the full 120 s pass without a cancel from a resend or onDestroy; it
            // prompts the user and makes resend available.
            public void onFinish() {
                Snackbar.make(findViewById(android.R.id.content), "OTP expire please click on resend !! ", Snackbar.LENGTH_SHORT).setActionTextColor(Color.WHITE).show();
                resendOtptv.setVisibility(View.VISIBLE);

            }

        }.start();
    }



    /**
     * Stores the MD5 of guestToken as 32 lowercase hex characters in the password field. The field
     * is cleared to null first, so it stays null if MD5 is unavailable.
     */
    public void convertPassMd5(String guestToken) {
        password = null;
        try {
            String password = guestToken;
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(password.getBytes(), 0, password.length());
            // Signum 1 makes the digest a positive number, but toString(16) drops leading zeros,
            // so a digest starting with byte 0x0a gives 31 characters and the loop below pads it
            // back to 32.
            password = new BigInteger(1, digest.digest()).toString(16);
            while (password.length() < 32) password = "0" + password;
            // The local variable shadows the field, so only this line updates the stored value.
            this.password = password;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void messageReceived(String messageText) {

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Pairs with the registration in onCreate, which runs every time the activity is created.
        unregisterReceiver(smsConsentReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Logs the Base64 SHA-1 digest of each certificate the package is signed with. Every exception
     * is printed and swallowed, so onCreate carries on.
     */
    public void printHashKey() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.torvenex.tacobell", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers mobileNumber with the loyalty service, using a fixed key and the signUp action.
     * Code 200 stores the returned result as xenno_points and sets isalreadyRegister true; code
     * 500 sets it false. Both then open LocationActivity and finish this screen. Any other code
     * leaves the user here with no message, and a null body or network failure shows a toast.
     */
    public void sifnupForLoyality(){

        Call<SignupCustomerResponseLoyality> call = RetrofitInstance.getApiService().userSignUpLoyality("MTYwNzk1ODQ5Mjg5MA",mobileNumber,"signUp");

        call.enqueue(new Callback<SignupCustomerResponseLoyality>() {

            public void onResponse(Call<SignupCustomerResponseLoyality> call, final Response<SignupCustomerResponseLoyality> response) {
                if (response.body() != null) {
                    if (response.body().getCode() == 200) {
                        String xennoPoints=response.body().getResult();
                        TacoPrefs.putString(getApplicationContext(),"xenno_points",xennoPoints);
                        TacoPrefs.putBoolean(getApplicationContext(),"isalreadyRegister",true);
                        Intent intent = new Intent(Otp_Activity.this, LocationActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (response.body().getCode() == 500) {
                        TacoPrefs.putBoolean(getApplicationContext(),"isalreadyRegister",false);

                        Intent intent = new Intent(Otp_Activity.this, LocationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailure(Call<SignupCustomerResponseLoyality> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Shows msg in a dialog built from the itemnotavailable layout; its OK text dismisses it.
     */
    public void oTpeInvalid(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.itemnotavailable, null);
        builder.setView(dialogLayout);
        final AlertDialog dialog;
        dialog = builder.create();
        TextView text = dialogLayout.findViewById(R.id.tabChangetext);
        text.setText(msg);
        TextView no = dialogLayout.findViewById(R.id.text_ok);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });

        // The verification reply can arrive after the activity has started finishing, so the
        // dialog is shown only while it is not.
        if (!Otp_Activity.this.isFinishing()) {
            dialog.show();
        }
    }
    /**
     * Rejects codes made only of letters or shorter than 6 characters. Examples: "12345" has
     * length 5 and fails; "abcdef" is all letters and fails; "" fails on length; "12a456" passes,
     * as does any longer string with a non-letter.
     */
    private boolean isValidOtp(String otp) {
        String regex = "[a-zA-Z]+";
        boolean allLetters = Pattern.matches(regex, otp);
        boolean tooShort;
        if (otp.length() < 0 || otp.length() >= 6) {
            tooShort = false;
        } else {
            tooShort = true;
        }
        return !allLetters && !tooShort;
    }

    /**
     * Returns the last standalone run of exactly six digits, or an empty string if there is none.
     * The word boundaries reject "1234567". From "OTP 123456, ref 654321" the loop keeps the later
     * match, "654321".
     */
    private String parseCode(String message) {
        Pattern p = Pattern.compile("\\b\\d{6}\\b");
        Matcher m = p.matcher(message);
        String code = "";
        while (m.find()) {
            code = m.group(0);
        }
        return code;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SMS_CONSENT_REQUEST:
                // If the user declines the prompt, nothing is filled in and the code can still be
                // typed.
                if (resultCode == RESULT_OK) {
                    // Get SMS message content
                    String message = data.getStringExtra(
                            SmsRetriever.EXTRA_SMS_MESSAGE);
                    //  Extract one-time code from the message and complete verification
                    String oneTimeCode = parseCode(message);
                    pinViewOtp.setText(oneTimeCode);
                    // Verification starts without a tap on continue; an empty parseCode result
                    // fails isValidOtp and shows the snackbar.
                    verifyOtpCall();

                }
                break;
        }
    }

    /**
     * Shows the terms layout in a dialog that its close icon dismisses; it opens from the llterms
     * click set in onCreate.
     */
    public void dialougeLogout(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.terms, null);
        builder.setView(dialogLayout);
        AlertDialog dialog;

        dialog = builder.create();
        ImageView close=dialogLayout.findViewById(R.id.close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
