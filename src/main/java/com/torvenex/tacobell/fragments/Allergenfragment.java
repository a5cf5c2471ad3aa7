/*
 * Shows the allergen list inside the hosting NutritionandAlegrenActivity. When its view is
 * created, the fragment reads the guest token from TacoPrefs and sends it with getAlerNut, and a
 * shimmer placeholder is shown while the call runs. A 200 status fills the RecyclerView through an
 * AllergenAdapter, and a 201 status shows the server's message. A null body or a failed call hides
 * the shimmer and shows a generic error toast. Tapping a row writes that row's allergen values
 * into TacoPrefs and then starts AllergenInformationActivity.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.activity.NutritionandAlegrenActivity;
import com.torvenex.tacobell.adapter.AllergenAdapter;
import com.torvenex.tacobell.databinding.AlergenBinding;
import com.torvenex.tacobell.model.nutritionandalergen.Allergen;
import com.torvenex.tacobell.model.nutritionandalergen.GetAlergenandnutrition;
import com.torvenex.tacobell.model.orderhistory.ItemDetails;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Allergenfragment extends Fragment {

    AlergenBinding binding;
    /**
     * Set in onAttach. It is also the Context used for prefs, the 201 toast, the layout manager
     * and the detail Intent.
     */
    NutritionandAlegrenActivity homeMainActivity;
    AllergenAdapter allergenAdapter;
    List<ItemDetails> itemDetails = new ArrayList<>();
    RecyclerView recyclerView;
    ShimmerFrameLayout shimmerFrameLayout;
    TextView noItemFound;
    /**
     * Kept so that hideLoading can cancel the dialog opened by the most recent showLoading call.
     */
    ProgressDialog mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // This cast requires the host to be a NutritionandAlegrenActivity; any other host throws
        // ClassCastException here.
        homeMainActivity = (NutritionandAlegrenActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = AlergenBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // recyclerView and shimmerFrameLayout must be assigned before loadAllergens runs, because
        // the request setup and its callbacks use both.
        recyclerView = binding.nutririonrecycler;
        shimmerFrameLayout = binding.shimmerViewContainer;


        // This runs every time the view is created, so coming back after the view was destroyed
        // sends the request again.
        loadAllergens();

        return view;
    }

    /**
     * Builds the fragment and stores text in its arguments under the key "name".
     */
    public static Allergenfragment newInstance(String text) {

        Allergenfragment f = new Allergenfragment();
        Bundle b = new Bundle();
        b.putString("name", text);

        f.setArguments(b);

        return f;
    }

    /**
     * When guestUserToken is null or empty, no request is sent and the shimmer keeps whatever
     * state the layout gave it.
     */
    public void loadAllergens() {

        String token = TacoPrefs.getString(homeMainActivity, "guestUserToken");
        if (!TextUtils.isEmpty(token)) {

            RestApiService apiService = RetrofitInstance.getApiService();

            // The token travels to getAlerNut as a text/plain request body.
            RequestBody userToken = RequestBody.create(MediaType.parse("text/plain"), token);
            // The shimmer is shown before enqueueing so it covers the whole request. It is hidden
            // when the request ends, whether a body arrives, the body is null or the call fails.
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();

            Call<GetAlergenandnutrition> allergenCall = apiService.getAlerNut(userToken);

            // enqueue runs the call off the main thread, and Retrofit on Android delivers
            // onResponse and onFailure on the main thread, so the callbacks can touch views.
            allergenCall.enqueue(new Callback<GetAlergenandnutrition>() {
                @Override
                public void onResponse(@NonNull Call<GetAlergenandnutrition> call, @NonNull final Response<GetAlergenandnutrition> response) {
                    // A null body goes to the else branch; Retrofit gives a null body for a
                    // non-2xx HTTP status. When a body exists, the shimmer is hidden first, and a
                    // status code other than 200 or 201 shows nothing more.
                    if (response.body() != null) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {

                            // The rows come from getData().getAllergen(). Each 200 response builds
                            // a new adapter and listener, replacing any earlier ones.
                            List<Allergen> allergens = response.body().getData().getAllergen();
                            allergenAdapter = new AllergenAdapter(allergens, FacebookSdk.getApplicationContext());
                            recyclerView.setLayoutManager(new LinearLayoutManager(homeMainActivity, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(allergenAdapter);


                            // The selected item's details are handed to the detail screen through prefs
                            allergenAdapter.alregen(new AllergenAdapter.AllergenInterface() {
                                @Override
                                public void alregen(String category, String product, String gluten, String egg, String milk, String soy, String celery, String mustard, String sulphur_dioxide) {

                                    Intent intent = new Intent(homeMainActivity, AllergenInformationActivity.class);
                                    TacoPrefs.putString(homeMainActivity, "category", category);
                                    TacoPrefs.putString(homeMainActivity, "product", product);
                                    TacoPrefs.putString(homeMainActivity, "gluten", gluten);
                                    TacoPrefs.putString(homeMainActivity, "egg", egg);
                                    TacoPrefs.putString(homeMainActivity, "milk", milk);
                                    TacoPrefs.putString(homeMainActivity, "soy", soy);
                                    TacoPrefs.putString(homeMainActivity, "celery", celery);
                                    TacoPrefs.putString(homeMainActivity, "mustard", mustard);
                                    TacoPrefs.putString(homeMainActivity, "sulphur_dioxide", sulphur_dioxide);
                                    startActivity(intent);
                                }


                            });



                        } else if (response.body().getStatusCode() == 201) {
                            // The "" + prefix turns a null message into the text "null" rather
                            // than passing null to makeText.
                            Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        shimmerFrameLayout.stopShimmerAnimation();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetAlergenandnutrition> call, @NonNull Throwable t) {
                    shimmerFrameLayout.stopShimmerAnimation();
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * hideLoading runs first so that any open dialog is cancelled before mProgressDialog is
     * pointed at a new one.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    /**
     * Does nothing when no dialog has been created or the last one is already closed.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
