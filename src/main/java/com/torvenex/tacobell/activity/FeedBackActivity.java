/*
 * Collects a smiley rating and a free-text message. It posts them, with the login token and the
 * stored order id, as text/plain parts to the feedback endpoint. On a 200 status it shows a
 * thank-you toast and starts MainActivity. The level field is written by the smiley listener and
 * read by feedbackForm. showLoading and hideLoading share mProgressDialog around the asynchronous
 * call.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.Feedbackresponse.FeedbackResponse;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.support.smileyRating.smilerating.SmileRating;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackActivity extends AppCompatActivity {
    EditText editTextMessage;
    ImageView imageViewBack;
    LinearLayout linearLayoutsave_and_proceed;
    /**
     * level holds the int default of 0 until a smiley is selected, so a submission without a
     * selection sends "0".
     */
    int level;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        imageViewBack = findViewById(R.id.backimageaccount);
        editTextMessage = findViewById(R.id.otherFeedback);
        linearLayoutsave_and_proceed = findViewById(R.id.save_and_proceed);

        final SmileRating smileRating = findViewById(R.id.ratingView);

        smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {
            @Override
            public void onSmileySelected(@SmileRating.Smiley int smiley, boolean reselected) {
                // Each of the five cases stores smileRating.getRating(), not the smiley index
                // passed in. Any other value leaves level unchanged.
                switch (smiley) {
                    case 0:
                        level = smileRating.getRating();
                        break;
                    case 1:
                        level = smileRating.getRating();
                        break;
                    case 2:
                        level = smileRating.getRating();
                        break;
                    case 3:
                        level = smileRating.getRating();
                        break;
                    case 4:
                        level = smileRating.getRating();
                        break;
                }
            }
        });

        linearLayoutsave_and_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackForm();
            }
        });

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void feedbackForm() {
        // The token is read from preferences on every submit, so it reflects the latest stored
        // login.
        String authToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        String message = editTextMessage.getText().toString().trim();
        // A blank or whitespace-only message stops submission before any request is built. A
        // rating on its own is not enough to submit.
        if (TextUtils.isEmpty(message)) {
            Snackbar.make(findViewById(android.R.id.content), "Please enter meesage", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        } else {
            // The order id comes from the "orderId" preference and is not passed in through the
            // Intent.
            String orderId = TacoPrefs.getString(getApplicationContext(), "orderId");
            // The login token travels as the first part.
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), authToken);
            RequestBody order_id = RequestBody.create(MediaType.parse("text/plain"), orderId);
            // The rating is sent as its decimal string, so level 4 becomes the part "4".
            RequestBody rating = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(level));
            RequestBody otherFeedback = RequestBody.create(MediaType.parse("text/plain"), message);

            if (Utils.isInternetConnected(getApplicationContext())) {
                // The dialog is shown before enqueueing. onResponse and onFailure hide it.
                showLoading();
                // All four arguments are RequestBody, so the order must match the API method's
                // parameters.
                Call<FeedbackResponse> call = RetrofitInstance.getApiService().feedBack(token, order_id, rating, otherFeedback);
                call.enqueue(new Callback<FeedbackResponse>() {
                    @Override
                    public void onResponse(Call<FeedbackResponse> call, final Response<FeedbackResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                Toast.makeText(FeedBackActivity.this, "Your feedback will help us serve you better", Toast.LENGTH_SHORT).show();
                                Intent intentOTP = new Intent(FeedBackActivity.this, MainActivity.class);
                                startActivity(intentOTP);
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<FeedbackResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * hideLoading runs first, so repeated submits cancel the previous dialog before the field is
     * replaced.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    /**
     * The null check covers the first showLoading call, when no dialog has been created yet.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
