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
 */
public class LoginActivity extends AppCompatActivity {
    ActivityEnterMobileNumberBinding binding;
    EditText etMobileNumber;
    LinearLayout ll_continueWithOtpButton;
    ProgressDialog mProgressDialog;
    String userMobileNumber;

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
                if (inputValidation()) {
                    loginApi();
                }
            }
        });
    }

    private boolean inputValidation() {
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
        if (Utils.isInternetConnected(getApplicationContext())) {
            showLoading();

            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setMobile(userMobileNumber);

            RestClient.userlogin(loginRequest, new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    hideLoading();
                    try {
                        // The number is saved and the OTP screen opened only on status 200.
                        if (response.body().getStatusCode() == 200) {
                            TacoPrefs.putString(getApplicationContext(), "customer_number", userMobileNumber);
                            Intent intentOtp = new Intent(LoginActivity.this, Otp_Activity.class);
                            intentOtp.putExtra("mobile_Number", userMobileNumber);
                            startActivity(intentOtp);
                        } else {
                            Toast.makeText(getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went Wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), "You are offline please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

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
