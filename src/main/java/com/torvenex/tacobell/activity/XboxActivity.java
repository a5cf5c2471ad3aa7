/*
 * Shows a contest sign-up screen with three actions: a terms area that opens the terms URL in an
 * outside viewer, a skip that closes the screen, and an accept that posts the stored login token
 * to the contest endpoint. While that request runs, a loading dialog is shown, and every callback
 * path hides it. On status 200 the screen stores a registered flag in TacoPrefs and hands over to
 * XboxThankyouActivity. On status 201 it shows the server's message, and on a null body or a
 * failed call it shows a generic toast.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.XboxContestAddedResponse.XBoxContestAddedResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class XboxActivity extends AppCompatActivity {

    LinearLayout linearLayouttermandcondition;
    TextView textViewskip,textViewAccept_button;
    /**
     * Holds the dialog created by showLoading so that hideLoading can cancel it. It stays null
     * until the first request starts.
     */
    ProgressDialog mProgressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xbox);
        textViewAccept_button=findViewById(R.id.Accept_button);
        linearLayouttermandcondition=findViewById(R.id.termandcondition);
        textViewskip=findViewById(R.id.skip);

        linearLayouttermandcondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://app.example/xbox-tnc");
            }
        });
        textViewskip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textViewAccept_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xboxRegisterindatabase();

            }
        });
    }
    /**
     * Reads the login token saved under "login_token" and wraps it as a text/plain body. It then
     * queues the call with Retrofit, so this method returns at once and the result arrives in the
     * callback below.
     */
    public void xboxRegisterindatabase(){

        String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
        RestApiService xboxsaveservice = RetrofitInstance.getApiService();

        final RequestBody token = RequestBody.create(MediaType.parse("text/plain"), login_token);
        showLoading();

        xboxsaveservice.addXboxContest(token).enqueue(new Callback<XBoxContestAddedResponse>() {
            @Override
            public void onResponse(Call<XBoxContestAddedResponse> call, final Response<XBoxContestAddedResponse> response) {

                    // A non-null body whose status is neither 200 nor 201 hides the dialog and
                    // shows nothing else.
                    if (response.body() != null) {
                        hideLoading();

                        if (response.body().getStatusCode() == 200) {
                            // Stores 1 under "isAlreadyRegisterContest" before navigating. The
                            // finish() afterwards removes this screen, so going back from the
                            // thank-you screen does not return here.
                            TacoPrefs.putInt(getApplicationContext(), "isAlreadyRegisterContest", 1);
                            Intent intent = new Intent(XboxActivity.this, XboxThankyouActivity.class);
                            startActivity(intent);
                            finish();

                        } else if (response.body().getStatusCode() == 201) {

                            // The "" prefix turns a null message into the text "null" instead of
                            // passing null to the toast.
                            Toast.makeText(getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        hideLoading();

                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<XBoxContestAddedResponse> call, Throwable t) {
                // Retrofit calls this for network errors and other request or response exceptions,
                // and none of them are told apart here.
                hideLoading();
                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });

    }

    public void showLoading() {
        // Cancels any dialog still showing before a new one replaces the reference. Without this,
        // a second tap on accept would leave the first dialog on screen with no field pointing to
        // it.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
    /**
     * Catches any exception, for example when no installed app can handle the URL, so a tap just
     * logs the error and leaves the screen as it is.
     */
    private void openLinkOfPolicies(String url){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
