/*
 * Collects a mobile number after a social sign-in, checks it against the platform phone pattern,
 * and sends it with the social type and id from the launching Intent to the social login endpoint
 * through Retrofit. On a 200 status with isMobile equal to 1, it opens Otp_Activity with the
 * number. socialLogin does the validation, builds the request and handles the callback.
 * showLoading and hideLoading share mProgressDialog around the asynchronous call.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityEnterMobileNumberBinding;
import com.torvenex.tacobell.model.sociallogin.SocialLoginResponse;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterMobileNumberActivity extends AppCompatActivity {
    ActivityEnterMobileNumberBinding binding;
    EditText etMobileNumber;
    LinearLayout ll_continueWithOtpButton;
    ProgressDialog mProgressDialog;
    /**
     * UserSocialType and UserId are filled from Intent extras in onCreate and become request
     * parts. userMobileNumber is set in socialLogin and read again inside the callback.
     */
    String userMobileNumber, UserSocialType,UserId, userName, userPicture,userEmail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterMobileNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        etMobileNumber = binding.mobileEditText;
        ll_continueWithOtpButton = binding.continueWithOtpButton;


        // getStringExtra returns null for any key the caller did not supply.
        Intent intent = getIntent();
        UserSocialType = intent.getStringExtra("social_type");
        userName = intent.getStringExtra("person_name");
        UserId= intent.getStringExtra("person_Id");
        userPicture = intent.getStringExtra("person_picture");
        userEmail = intent.getStringExtra("user_email");


        ll_continueWithOtpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialLogin();
            }
        });


    }


    /**
     * Null and empty input return false before any matching. Otherwise matches() requires the
     * whole string to fit Patterns.PHONE, not just a substring of it.
     */
    private boolean isValidPhoneNumber(CharSequence target) {

        if (!TextUtils.isEmpty(target)) {
            return Patterns.PHONE.matcher(target).matches();
        } else {
            return false;
        }

    }

    public void socialLogin() {

        // Trimming happens before validation, so surrounding spaces do not fail the pattern. The
        // trimmed value is also the one forwarded to the OTP screen.
        userMobileNumber = etMobileNumber.getText().toString().trim();
        if (!isValidPhoneNumber(userMobileNumber)) {
            Snackbar.make(findViewById(android.R.id.content), "Please enter mobile number", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        } else if (isValidPhoneNumber(userMobileNumber)) {
            // Fields this screen does not collect are sent as empty text/plain parts, so the
            // multipart call still receives every parameter.
            RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody social_type = RequestBody.create(MediaType.parse("text/plain"), UserSocialType);
            RequestBody login_id = RequestBody.create(MediaType.parse("text/plain"), UserId);
            // The mobile number is passed second to socilLogin.
            RequestBody mobile= RequestBody.create(MediaType.parse("text/plain"),userMobileNumber);
            RequestBody emailId = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody gender = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody avatar = RequestBody.create(MediaType.parse("text/plain"), "");
            RequestBody anniversary = RequestBody.create(MediaType.parse("text/plain"), "");
            // Connectivity is checked before the dialog is shown, so the offline path only shows a
            // snackbar and never opens a dialog.
            if (Utils.isInternetConnected(getApplicationContext())) {
                showLoading();
                // Every argument is a RequestBody, so the compiler cannot catch swapped parts. The
                // order must match the API method's parameter order.
                Call<SocialLoginResponse> call = RetrofitInstance.getApiService().socilLogin( firstName, mobile, emailId,dob,anniversary,
                        gender,login_id, social_type, avatar);
                call.enqueue(new Callback<SocialLoginResponse>() {
                    @Override
                    public void onResponse(Call<SocialLoginResponse> call, final Response<SocialLoginResponse> response) {
                        // Both callbacks dismiss the dialog first, so it closes whether the call
                        // succeeds or fails.
                        hideLoading();

                        if (response.body() != null) {
                            // The OTP screen opens only when both the status code is 200 and the
                            // server reports isMobile as 1.
                            if (response.body().getStatusCode()==200&& response.body().getIsMobile()==1) {

                                        Intent intentOtp = new Intent(EnterMobileNumberActivity.this, Otp_Activity.class);
                                        // The OTP screen receives the trimmed number under the key
                                        // "mobile_Number".
                                        intentOtp.putExtra("mobile_Number", userMobileNumber);
                                        startActivity(intentOtp);

                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SocialLoginResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });


            } else {
                Snackbar.make(findViewById(android.R.id.content), "Please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }

        }
    }

    /**
     * hideLoading runs first, so a repeated call cancels the dialog already shown before the field
     * is overwritten with a new one.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        // The null check covers the first showLoading call, and any callback that runs before a
        // dialog exists.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
