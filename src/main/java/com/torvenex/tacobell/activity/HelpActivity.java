/*
 * Collects a support request (name, email, ten-digit mobile, reason, message, and either a store
 * or an order id) and posts each field as a text/plain request body to the help endpoint. On
 * creation it prefills the contact fields from the user-details call when a login token is stored.
 * When opened from an order screen it preselects the order reason. The reason spinner switches
 * between the order id row and the store row. Tapping the store row swaps the form for a
 * StoreFragment, which reports back through selectedStoreForHelp, setting store_id and the shown
 * name. help() validates in field order and stops at the first failure with a snackbar.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.StoreFragment;
import com.torvenex.tacobell.model.getUserDetails.GetUserDetailsResponse;
import com.torvenex.tacobell.model.help.HelpResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpActivity extends AppCompatActivity implements StoreFragment.SelectedStoreForHelp {

    EditText editTextEmail;
    EditText editTextOrdeId;
    ImageView imageViewBack;
    TextView tv_storeName;
    EditText editTextMobileNumber;
    LinearLayout linearLayoutsave_and_proceed,ll_storeName;
    EditText editTextMessage;
    EditText editTextName;
    Spinner spin;
    String isOrderRelated;
    LinearLayout linearLayoutll_orderid;
    RelativeLayout rl_help_screen;
    /**
     * Filled by the spinner listener and sent verbatim as the reason part in help().
     */
    String reasonSelected;
    /**
     * Order matters: index 3 is "Order Related". onCreate selects it by position, while the
     * listener matches it by text.
     */
    String[] reason = {"General Enquiry", "Feedback", "Dissatisfied", "Order Related"};
    ProgressDialog mProgressDialog;
    FrameLayout store_container;
    FragmentManager manager;
    /**
     * Zero until a store is picked in StoreFragment. It is handed to the fragment when the picker
     * opens and sent with every help request.
     */
    int store_id = 0;
    /**
     * Filled from the intent extras in onCreate.
     */
    String helpCallingActivity = "", helpOrderId = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        editTextEmail = findViewById(R.id.et_email);
        editTextOrdeId = findViewById(R.id.et_orderid);
        imageViewBack = findViewById(R.id.backimageaccount);
        editTextMobileNumber = findViewById(R.id.et_mobile);
        editTextMessage = findViewById(R.id.message);
        editTextName = findViewById(R.id.et_name);
        linearLayoutll_orderid = findViewById(R.id.ll_orderid);
        linearLayoutsave_and_proceed = findViewById(R.id.save_and_proceed);
        ll_storeName = findViewById(R.id.ll_storeName);
        tv_storeName = findViewById(R.id.tv_storeName);
        store_container = findViewById(R.id.store_container);
        rl_help_screen = findViewById(R.id.rl_help_screen);
        spin = findViewById(R.id.spinnersignupactivity);
        // Runs before the listeners are attached. Its response arrives later on the main thread
        // and overwrites the email, mobile and name fields with any non-null values.
        getUserDetails();


        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        linearLayoutsave_and_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                help();
            }
        });

        // Spinner positions match the indices of reason, which the setSelection(3) call below
        // relies on.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.spinner_item_new, reason);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(arrayAdapter);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing position 3 gives "Order Related", so the order id row shows
                // and the store row hides. Any other reason shows the store row instead. help()
                // later checks only whichever row is visible.
                reasonSelected = spin.getSelectedItem().toString();

                isOrderRelated = reasonSelected;
                if(isOrderRelated.equalsIgnoreCase("Order Related")){
                    linearLayoutll_orderid.setVisibility(View.VISIBLE);
                    ll_storeName.setVisibility(View.GONE);
                } else {
                    linearLayoutll_orderid.setVisibility(View.GONE);
                    ll_storeName.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // If HelpCallingActivity is absent, getStringExtra returns null and the equals call
        // throws. The catch absorbs it, leaving the first reason selected and the order id field
        // empty.
        try{
            helpCallingActivity = getIntent().getStringExtra("HelpCallingActivity");
            helpOrderId = getIntent().getStringExtra("HelpOrderId");

            if(helpCallingActivity.equals("TrackOrderActivity") || helpCallingActivity.equals("OrderDeliverActivity") || helpCallingActivity.equals("OrderDetailActivity")){
                // Position 3 is "Order Related". The listener then reveals the order id row, which
                // the next line fills.
                spin.setSelection(3);
            }

            editTextOrdeId.setText(helpOrderId);
        }catch (Exception e){
            e.printStackTrace();
        }

        ll_storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the form and shows the picker container. selectedStoreForHelp or
                // onBackPressed reverses this swap.
                rl_help_screen.setVisibility(View.GONE);
                store_container.setVisibility(View.VISIBLE);

                manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                // Passes the current store_id, which is zero if no store has been chosen yet.
                Fragment fragment = new StoreFragment(store_id);
                transaction.replace(R.id.store_container, fragment,"");
                transaction.commit();

            }
        });

    }




    /**
     * Validates the form, then sends it. Checks run in this order: name, email, mobile, whichever
     * of store or order id is visible, and message. Each failure shows a snackbar and returns
     * before any request body is built. If Utils reports no connection, nothing further happens
     * after the bodies are built.
     */
    public void help() {

        String token = TacoPrefs.getString(getApplicationContext(), "login_token");

        String strName = editTextName.getText().toString().trim();
        String strEmail = editTextEmail.getText().toString().trim();
        String strMobileNumber = editTextMobileNumber.getText().toString().trim();
        String strMessage = editTextMessage.getText().toString().trim();
        // Read even when the order row is hidden, so an order id prefilled from the intent is
        // still sent with a non-order reason.
        String strOrderId = editTextOrdeId.getText().toString().trim();

        Log.e("HelpDebug", " Mobile number is "+strMobileNumber);
        Log.e("HelpDebug", " Mobile number length is "+strMobileNumber.length());

        if (TextUtils.isEmpty(strName)) {
            Snackbar.make(findViewById(android.R.id.content), "Please enter name", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
            return;
        }

        if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
            Snackbar.make(findViewById(android.R.id.content), "Please enter Valid email", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
            return;
        }

        // Both checks must pass. "9876543210" has length 10 and matches Patterns.PHONE. "98765
        // 43210" is rejected by its length of 11 before the pattern is tried.
        if (strMobileNumber.length() != 10 || !isValidPhoneNumber(strMobileNumber)) {
            Snackbar.make(findViewById(android.R.id.content), "Please enter valid mobile number", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
            return;
        }

        // Row visibility reflects the chosen reason, so a store name is required only for reasons
        // other than "Order Related".
        if (ll_storeName.getVisibility() == View.VISIBLE) {
            String selectedStoreNam = tv_storeName.getText().toString().trim();
            if (TextUtils.isEmpty(selectedStoreNam)) {
                Snackbar.make(findViewById(android.R.id.content), "Please select store name", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
                return;
            }

        }
         if (linearLayoutll_orderid.getVisibility() == View.VISIBLE) {
            String orderId = editTextOrdeId.getText().toString().trim();
            if (TextUtils.isEmpty(orderId)) {
                Snackbar.make(findViewById(android.R.id.content), "Please enter order id", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE).show();
                return;
            }
        }

        if (TextUtils.isEmpty(strMessage)) {
            Snackbar.make(findViewById(android.R.id.content), "Please enter message", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
            return;
        }


        // Every field goes as a text/plain body, while store_id is passed as a plain int.
        RequestBody requestBodyToken = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody requestBodyName = RequestBody.create(MediaType.parse("text/plain"), strName);
        RequestBody requestBodyOrderId = RequestBody.create(MediaType.parse("text/plain"), strOrderId);
        RequestBody requestBodyMobileNumber = RequestBody.create(MediaType.parse("text/plain"), strMobileNumber);
        RequestBody requestBodyEmail = RequestBody.create(MediaType.parse("text/plain"), strEmail);
        RequestBody sub_qurey= RequestBody.create(MediaType.parse("text/plain"), reasonSelected);
        RequestBody message = RequestBody.create(MediaType.parse("text/plain"), strMessage);

        if (Utils.isInternetConnected(getApplicationContext())) {

            showLoading();
            RestApiService apiService = RetrofitInstance.getApiService();
            // Arguments are positional, so their order must match the parameters of
            // RestApiService.help.
            Call<HelpResponse> call = apiService.help(requestBodyToken, requestBodyName, requestBodyEmail, requestBodyMobileNumber, sub_qurey, message, requestBodyOrderId,store_id);
            call.enqueue(new Callback<HelpResponse>() {
                @Override
                public void onResponse(Call<HelpResponse> call, Response<HelpResponse> response) {
                    hideLoading();

                    if (response.body() != null) {
                       // This is the status code inside the body, not the HTTP status. A value of
                       // 200 thanks the user and closes the screen. A value of 203 keeps the
                       // screen open with an order-id message. Any other code shows nothing.
                       if (response.body().getStatusCode() == 200) {
                            Toast.makeText(HelpActivity.this, "Thank you for contacting Taco Bell!", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                        if (response.body().getStatusCode() == 203) {
                            Toast.makeText(HelpActivity.this, "Please enter valid order id", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Retrofit leaves the body null for non-2xx HTTP responses, which lands
                        // here with a generic message.
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<HelpResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        }

    }



    /**
     * Empty input is rejected before matching. Otherwise the whole string must match
     * Patterns.PHONE.
     */
    private boolean isValidPhoneNumber(CharSequence phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            return Patterns.PHONE.matcher(phoneNumber).matches();
        }
        return false;
    }

    /**
     * Closing any earlier dialog first means overlapping calls from getUserDetails and help never
     * stack two visible dialogs.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(HelpActivity.this);
    }

    public void hideLoading() {
        // Callbacks can arrive after finish(), so dialog work is skipped once the activity is
        // ending.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Fetches the signed-in user's profile to prefill the name, email and mobile fields, and
     * returns at once when no token is stored. A body with a status other than 200 leaves the
     * fields unchanged. A null body shows a generic toast.
     */
    public void getUserDetails() {
         String token= TacoPrefs.getString(getApplicationContext(), "login_token");

        if(TextUtils.isEmpty(token)){
            return;
        }

        RequestBody requestBodyToken = RequestBody.create(MediaType.parse("text/plain"), token);

        RestApiService apiService = RetrofitInstance.getApiService();
        showLoading();

        Call<GetUserDetailsResponse> call = apiService.getUserDetails(requestBodyToken);
        call.enqueue(new Callback<GetUserDetailsResponse>() {
            @Override
            public void onResponse(Call<GetUserDetailsResponse> call, Response<GetUserDetailsResponse> response) {
                hideLoading();

                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        String email= response.body().getUser().getEmail();
                        String mobile= response.body().getUser().getMobile();
                        String name= response.body().getUser().getName();


                        if (email != null) {
                            editTextEmail.setText(email);
                        }
                        if (mobile != null) {
                            editTextMobileNumber.setText(mobile);
                        }
                        if (name != null) {
                            editTextName.setText(name);
                        }


                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<GetUserDetailsResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Called by StoreFragment when a store is picked. It restores the form, shows the store's
     * name, and stores its id for the next help() call.
     */
    @Override
    public void selectedStoreForHelp(int storeId, String storeName) {
        Log.e("HelpDebug", "helpactivity click" );
            store_container.setVisibility(View.GONE);
            rl_help_screen.setVisibility(View.VISIBLE);
            tv_storeName.setText(storeName);
            store_id = storeId;
            // Clearing the container means the next tap on the store row builds a fresh fragment.
            store_container.removeAllViews();
    }



    /**
     * Back closes an open store picker first and returns to the form. Only when the picker is
     * hidden does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (store_container.getVisibility() == View.VISIBLE) {
            store_container.setVisibility(View.GONE);
            rl_help_screen.setVisibility(View.VISIBLE);
            store_container.removeAllViews();
            Log.e("HelpDebug", "store_container is visible");
        } else {
            super.onBackPressed();
        }
    }
}
