/*
 * Two flows start here. Tapping continue checks the typed number and, when online, posts it
 * through RestClient.userlogin; on status 200 it stores the number under "customer_number" and
 * opens Otp_Activity with it as "mobile_Number". Tapping the Google button starts the Play
 * services sign-in with e-mail scope, and onActivityResult forwards the account's details as
 * extras. A progress dialog covers the login request and is closed in both response callbacks.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.ActivityEnterMobileNumberBinding;
import com.torvenex.tacobell.model.login.LoginRequest;
import com.torvenex.tacobell.model.login.LoginResponse;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Mobile-number screen. It asks the server to send an OTP to the number and opens Otp_Activity
 * with it, which verifies the code. The checks and messages are those of LoginBottomDialog.
 * Google sign-in is the other way in: a signed-in account goes to EnterMobileNumberActivity.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityEnterMobileNumberBinding binding;
    EditText etMobileNumber;
    LinearLayout ll_continueWithOtpButton;
    ProgressDialog mProgressDialog;
    /**
     * Set by inputValidation and read by loginApi and its callback, so validation has to run
     * before each request.
     */
    String userMobileNumber;
    GoogleSignInClient mGoogleSignInClient;
    /**
     * Ties the sign-in result to onActivityResult; any other request code is ignored there.
     */
    static final int RC_SIGN_IN = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterMobileNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        etMobileNumber = binding.mobileEditText;
        ll_continueWithOtpButton = binding.continueWithOtpButton;

        ll_continueWithOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request goes out only after the number passes the length check.
                if (inputValidation()) {
                    loginApi();
                }
            }
        });

        // requestEmail makes the account's e-mail available for the "user_email" extra below.
        mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        View googleSignIn = findViewById(R.id.googleSignIn);
        // The button is made visible here, whatever visibility the layout gives it.
        googleSignIn.setVisibility(View.VISIBLE);
        googleSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            try {
                // Fails (ApiException) when the user backs out or the phone has no Play services.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                Intent intent = new Intent(LoginActivity.this, EnterMobileNumberActivity.class);
                intent.putExtra("social_type", "google");
                // Name, id and e-mail are passed as returned; only the photo needs converting,
                // because it is a Uri that may be null.
                intent.putExtra("person_name", account.getDisplayName());
                intent.putExtra("person_Id", account.getId());
                intent.putExtra("person_picture", account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString());
                intent.putExtra("user_email", account.getEmail());
                startActivity(intent);
            } catch (ApiException e) {
                Log.e("GoogleSignIn", "status " + e.getStatusCode());
                Toast.makeText(getApplicationContext(), "Google sign-in failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean inputValidation() {
        // trim drops leading and trailing spaces before the length check, so " 9876543210 " counts
        // as 10 characters.
        userMobileNumber = etMobileNumber.getText().toString().trim();
        // Numbers shorter than 10 characters are rejected.
        if (userMobileNumber.isEmpty() || userMobileNumber.length() < 10) {
            Toast.makeText(getApplicationContext(), "Please enter valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    private void loginApi() {
        // When offline, only the toast is shown and no request is made.
        if (Utils.isInternetConnected(getApplicationContext())) {
            // showLoading cancels any dialog still showing, so a second tap doesn't stack a second
            // dialog.
            showLoading();

            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setMobile(userMobileNumber);

            RestClient.userlogin(loginRequest, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // The dialog is closed before the body is read, so it also goes away when the
                    // body is null or handling it throws.
                    hideLoading();
                    try {
                        // Retrofit leaves body() null for non-2xx replies, so those get the
                        // generic message as well.
                        if (response.body() == null) {
                            Toast.makeText(getApplicationContext(), "Something went Wrong !!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The number is saved and the OTP screen opened only on status 200.
                        if (response.body().getStatusCode() == 200) {
                            TacoPrefs.putString(getApplicationContext(), "customer_number", userMobileNumber);
                            Intent intentOtp = new Intent(LoginActivity.this, Otp_Activity.class);
                            intentOtp.putExtra("mobile_Number", userMobileNumber);
                            startActivity(intentOtp);
                        } else {
                            // For any status other than 200 the server's own message is shown, and
                            // no number is saved.
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A failure while handling the reply is only logged; the user sees nothing
                        // more.
                        Log.e("Exception", e.toString());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    // A network or parse failure closes the dialog and shows the generic message.
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went Wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "You are offline please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelling the old dialog first keeps one dialog on screen at a time.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
