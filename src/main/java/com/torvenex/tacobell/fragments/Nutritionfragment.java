/*
 * Shows the nutrition list inside the hosting NutritionandAlegrenActivity. When its view is
 * created, the fragment sends the guest token from TacoPrefs to getAlerNut, the same call the
 * allergen list uses, and shows a shimmer placeholder meanwhile. A 200 status fills the
 * RecyclerView through a NutritionAdapter, and a 201 status shows the server's message. A null
 * body or a failed call shows a generic error toast. Tapping a row stores its fourteen values in
 * TacoPrefs and starts NutritionInfromationActivity, which reads them back.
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
import com.torvenex.tacobell.adapter.NutritionAdapter;
import com.torvenex.tacobell.databinding.FragmentnutritionBinding;
import com.torvenex.tacobell.model.nutritionandalergen.GetAlergenandnutrition;
import com.torvenex.tacobell.model.nutritionandalergen.Nutrition;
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

public class Nutritionfragment extends Fragment {

    FragmentnutritionBinding binding;
    /**
     * Set in onAttach. It is the Context for prefs, the 201 toast, the layout manager and the
     * detail Intent.
     */
    NutritionandAlegrenActivity homeMainActivity;
    NutritionAdapter nutritionAdapter;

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
        // ClassCastException.
        homeMainActivity = (NutritionandAlegrenActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentnutritionBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Both views must be assigned before loadNutrition, because the request setup and its
        // callbacks use them.
        recyclerView = binding.nutririonrecycler;
        shimmerFrameLayout = binding.shimmerViewContainer;


        // This runs on each view creation, so a recreated view fetches the list again.
        loadNutrition();

        return view;
    }

    /**
     * Builds the fragment and stores text in its arguments under the key "name".
     */
    public static Nutritionfragment newInstance(String text) {

        Nutritionfragment f = new Nutritionfragment();
        Bundle b = new Bundle();
        b.putString("name", text);

        f.setArguments(b);

        return f;
    }

    /**
     * When guestUserToken is null or empty, nothing is requested and the shimmer is never started.
     */
    public void loadNutrition() {

        String token = TacoPrefs.getString(homeMainActivity, "guestUserToken");
        if (!TextUtils.isEmpty(token)) {

            RestApiService apiService = RetrofitInstance.getApiService();

            // The token is sent to getAlerNut as a text/plain request body.
            RequestBody userToken = RequestBody.create(MediaType.parse("text/plain"), token);
            // Both the animation and the visibility are set before enqueue, so the placeholder is
            // up for the whole request.
            shimmerFrameLayout.startShimmerAnimation();
            shimmerFrameLayout.setVisibility(View.VISIBLE);

            Call<GetAlergenandnutrition> nutritionCall = apiService.getAlerNut(userToken);

            // Retrofit on Android delivers these callbacks on the main thread, which is why they
            // can update views directly.
            nutritionCall.enqueue(new Callback<GetAlergenandnutrition>() {
                @Override
                public void onResponse(@NonNull Call<GetAlergenandnutrition> call, @NonNull final Response<GetAlergenandnutrition> response) {
                    // The shimmer is hidden when a body arrives, and also with a null body, for
                    // example a non-2xx HTTP response, or with onFailure, before the toast.
                    if (response.body() != null) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        // When a body exists, a status code other than 200 or 201 only hides the
                        // shimmer and shows no message.
                        if (response.body().getStatusCode() == 200) {


                            // The rows come from getData().getNutrition(). Each 200 response
                            // builds a new adapter and listener, replacing earlier ones.
                            List<Nutrition> nutritionList = response.body().getData().getNutrition();

                            nutritionAdapter = new NutritionAdapter(nutritionList, FacebookSdk.getApplicationContext());
                            recyclerView.setLayoutManager(new LinearLayoutManager(homeMainActivity, LinearLayoutManager.VERTICAL, false));
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(nutritionAdapter);


                            // The selected item's details are handed to the detail screen through prefs
                            nutritionAdapter.nutrition(new NutritionAdapter.NutritionInterface() {
                                @Override
                                public void nutrition(String category, String product,
                                                      String weight_in_grams,
                                                      String protein_in_grams,
                                                      String calories,
                                                      String saturated_fat,
                                                      String total_sugar,
                                                      String sodium,
                                                      String grain,
                                                      String fruit_or_vegetable,
                                                      String dairy,
                                                      String protein,
                                                      String protein_calculation,
                                                      String protein_classification) {
                                    Intent intent = new Intent(homeMainActivity, NutritionInfromationActivity.class);

                                    // These keys match the ones NutritionInfromationActivity
                                    // reads. Each write overwrites the previous selection, and all
                                    // fourteen are stored before startActivity so the detail
                                    // screen sees the tapped row.
                                    TacoPrefs.putString(homeMainActivity, "category", category);
                                    TacoPrefs.putString(homeMainActivity, "product", product);

                                    // weight_in_grams is stored and shown as text, while
                                    // protein_in_grams, calories, saturated_fat and
                                    // protein_calculation are parsed as numbers by the detail
                                    // screen, so the row must supply numeric text for those.
                                    TacoPrefs.putString(homeMainActivity, "weight_in_grams", weight_in_grams);
                                    TacoPrefs.putString(homeMainActivity, "protein_in_grams", protein_in_grams);
                                    TacoPrefs.putString(homeMainActivity, "calories", calories);

                                    TacoPrefs.putString(homeMainActivity, "saturated_fat", saturated_fat);
                                    TacoPrefs.putString(homeMainActivity, "total_sugar", total_sugar);
                                    TacoPrefs.putString(homeMainActivity, "sodium", sodium);
                                    TacoPrefs.putString(homeMainActivity, "grain", grain);
                                    TacoPrefs.putString(homeMainActivity, "fruit_or_vegetable", fruit_or_vegetable);
                                    TacoPrefs.putString(homeMainActivity, "dairy", dairy);
                                    TacoPrefs.putString(homeMainActivity, "protein", protein);
                                    TacoPrefs.putString(homeMainActivity, "protein_calculation", protein_calculation);
                                    TacoPrefs.putString(homeMainActivity, "protein_classification", protein_classification);

                                    startActivity(intent);
                                }


                            });


                        } else if (response.body().getStatusCode() == 201) {
                            // The "" + prefix turns a null message into the text "null" rather
                            // than passing null to makeText.
                            Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetAlergenandnutrition> call, @NonNull Throwable t) {
                    // A network or conversion failure lands here; the shimmer is hidden before the
                    // toast.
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
