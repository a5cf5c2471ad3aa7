/*
 * Serves as the entry screen where the user picks delivery, self pickup, or continuing as a guest.
 * The delivery, self-pickup and ll_xbox taps record a mode in TacoPrefs and open LoginActivity.
 * The guest tap resets TacoPrefs, empties the cart table, stores guest defaults and requests the
 * category menu, opening MainActivity when it arrives. onCreate hashes a guest-token string
 * resource to an MD5 hex string kept in password. That string is saved as guestUserToken and sent
 * as the first argument of both API requests. The two request methods share one loading dialog
 * through showLoading and hideLoading.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.ActivityOrderHereBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.model.categoryandsubcategory.CategoryAndSubCategoryResponse;
import com.torvenex.tacobell.model.filterresponsenew.Bestseller;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderHereActivity extends AppCompatActivity {
    ActivityOrderHereBinding binding;
    RelativeLayout cardView;
    RelativeLayout linearLayoutOrderDeliver, linearLayoutSelfPickup;
    LinearLayout linearLayoutskiptohome, linearLayoutll_xbox;
    /**
     * This is the raw string resource; only its MD5 hash, held in password, is stored or sent.
     */
    String guestToken;
    /**
     * Holds the 32-character MD5 hex of guestToken, or null if hashing failed. It is set once in
     * onCreate and read by both request methods and the guest tap.
     */
    String password;
    String tabType;
    public static final int RC_HINT = 1000;
    /**
     * Set from the first bestseller group of the filter response and then saved under the same
     * key.
     */
    boolean hideBestseller = false;

    private GoogleApiClient googleApiClient;
    String OrderForSelfPickuporDelivery;

    ProgressDialog mProgressDialog;
    FirebaseEvents firebaseEvents;

    AppDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderHereBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        db = AppDatabase.getDatabase(this);
        cardView = findViewById(R.id.delivery_linearlayout);
        linearLayoutOrderDeliver = binding.deliveryLinearlayout;
        linearLayoutSelfPickup = binding.selfpickuplinearlayout;
        linearLayoutskiptohome = binding.skiptohome;
        linearLayoutll_xbox = binding.llXbox;

        guestToken = getString(R.string.guestTokenValue);

        firebaseEvents = new FirebaseEvents(OrderHereActivity.this);

        // The hash is saved at once, so guestUserToken exists before any tap. The guest path saves
        // it again after clearing prefs.
        if (guestToken != null) {
            convertPassMd5(guestToken);
            TacoPrefs.putString(getApplicationContext(), "guestUserToken", password);
        }

        linearLayoutll_xbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same delivery choice as the delivery tap but leaves tabType as it
                // was.
                String getPickUpORDeliver = getString(R.string.deliver);
                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);
                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);
                Intent intent = new Intent(OrderHereActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });


        linearLayoutskiptohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // just to clear active prefrances
                TacoPrefs.clear(getApplicationContext());

                // Every write from here on comes after the clear, so these are the only values
                // left. The clear also drops the guestUserToken saved in onCreate, which is why it
                // is written again below.
                TacoPrefs.putInt(getApplicationContext(), "isAlreadyRegisterContest", 1);


                // When online, the request is only enqueued here, and MainActivity opens from its
                // callback. The writes below still run straight away.
                getCategoryAndSubCategory();

                String getPickUpORDeliver = getString(R.string.deliver);
                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);

                String guest = getString(R.string.guest);
                TacoPrefs.putString(getApplicationContext(), "SkipToLogin", "isSkip");
                TacoPrefs.putString(getApplicationContext(), "name", guest);
                TacoPrefs.putBoolean(getApplicationContext(), "storeselect", false);

                // clear the place name of the nearby store
                TacoPrefs.putString(getApplicationContext(), "Store_place", "");

                TacoPrefs.putString(getApplicationContext(), "tabType", "delivery");
                firebaseEvents.logContinueAsGuest();

                TacoPrefs.putString(getApplicationContext(), "guestUserToken", password);

                // clear cart data when skipping to home
                db.foodDetailsDao().deleteAll();
            }
        });

        linearLayoutSelfPickup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The value "take_out" is the same one getCategoryByUsingMvvm maps a self-pickup
                // choice to.
                String getPickUpORDeliver = getString(R.string.selfpickup);

                TacoPrefs.putString(getApplicationContext(), "tabType", "take_out");

                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);

                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);


                Intent intent = new Intent(OrderHereActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        linearLayoutOrderDeliver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getPickUpORDeliver = getString(R.string.deliver);

                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);

                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getPickUpORDeliver);

                TacoPrefs.putString(getApplicationContext(), "tabType", "delivery");

                Intent intent = new Intent(OrderHereActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });
    }

    public void convertPassMd5(String pass) {
        // Reset first so that a failed hash leaves null rather than an earlier value.
        password = null;
        MessageDigest mdEnc = null;
        try {
            mdEnc = MessageDigest.getInstance("MD5");
            mdEnc.update(pass.getBytes(), 0, pass.length());
            // Signum 1 reads the digest as a positive number, so no minus sign appears, but
            // toString(16) drops leading zero digits. For a digest whose first byte is 0x0a, the
            // string starts with "a" and has 31 characters, and the loop below adds one "0" to
            // reach 32.
            String md5 = new BigInteger(1, mdEnc.digest()).toString(16);
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            password = md5;
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }

    }


    public void getCategoryByUsingMvvm() {
        tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        Log.e("AppDebug", "tabType in ourmenufragment is " + tabType);

        String pickupType = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        Log.e("AppDebug", "pickupType in ourmenufragment is " + pickupType);

        // The stored pickup choice overrides tabType when it matches either word, ignoring case.
        // Any other value keeps the stored tabType.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        RestApiService oksys_api = RetrofitInstance.getApiService();


        if (Utils.isInternetConnected(getApplicationContext())) {
            oksys_api.all_filters(password, 0, tabType).enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(Call<FilterResponseNew> call, final Response<FilterResponseNew> response) {
                    // This method never calls showLoading itself, so this only cancels a dialog
                    // left open by another request.
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {


                            Bestseller imageModel;
                            // Only the first bestseller group is checked. The flag is true when
                            // its subcategory list is null or empty.
                            imageModel = response.body().getData().getBestseller().get(0);
                            if (imageModel.getSubcategory() == null || imageModel.getSubcategory().size() == 0) {
                                hideBestseller = true;
                            } else {
                                hideBestseller = false;
                            }
                            TacoPrefs.putBoolean(getApplicationContext(), "hideBestseller", hideBestseller);
                            // The flag and the whole response are saved through TacoPrefs before
                            // MainActivity is started. A null body or a non-200 status only closes
                            // the dialog.
                            TacoPrefs.FilterResponse(response.body());
                            Intent intent = new Intent(OrderHereActivity.this, MainActivity.class);
                            startActivity(intent);

                        }
                    }
                }

                @Override
                public void onFailure(Call<FilterResponseNew> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideLoading();
            Snackbar.make(findViewById(android.R.id.content),
                    "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }

    public void getCategoryAndSubCategory() {
        RestApiService apiService = RetrofitInstance.getApiService();

        // The dialog is shown before the connectivity check, so every branch, offline included,
        // closes it through hideLoading.
        showLoading();
        if (Utils.isInternetConnected(getApplicationContext())) {
            // The tab type is fixed to "delivery" whatever tabType holds, which matches the value
            // the guest tap writes.
            apiService.get_Category(password, 0, "delivery").enqueue(new Callback<CategoryAndSubCategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryAndSubCategoryResponse> call, final Response<CategoryAndSubCategoryResponse> response) {
                    hideLoading();
                    if (response.body() != null) {
                        // The status is compared with whatever Constants.isNullorZero(200)
                        // returns. On a match the response is saved and MainActivity opens. A 400,
                        // any other code, or a null body only closes the dialog.
                        if (response.body().getStatusCode() == Constants.isNullorZero(200)) {
                            TacoPrefs.CategoryAndSubcategory(response.body());
                            Intent intent = new Intent(OrderHereActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else if (response.body().getStatusCode() == 400) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<CategoryAndSubCategoryResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            hideLoading();
            Snackbar.make(findViewById(android.R.id.content),
                    "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        }
    }

    public void showLoading() {
        // Any earlier dialog is cancelled before the field is overwritten; otherwise it would stay
        // on screen with nothing left pointing to it.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        // Does nothing when no dialog exists yet or it is already closed, so each callback can
        // call it without checking.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Builds a custom dialog from the disabletakeaway layout in which both buttons only dismiss
     * it.
     */
    public void disableTakeAway() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(OrderHereActivity.this, R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        int dialogLayout = R.layout.disabletakeaway;
        View dialogView = inflater.inflate(dialogLayout, null);
        dialogBuilder.setView(dialogView);

        // The dialog is created before the listeners are set because both of them capture it to
        // dismiss it.
        AlertDialog deleteDialog = dialogBuilder.create();

        TextView noiwanttocontinuee = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);

        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });


        deleteDialog.show();
    }

}
