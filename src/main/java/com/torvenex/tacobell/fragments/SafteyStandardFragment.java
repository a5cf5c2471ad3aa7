/*
 * Shows a safety-standards page. When the view is created, the page picks one of two load paths:
 * the logged-in path if a login token is stored in prefs, otherwise the guest path. Each path
 * requests the page from the Retrofit service and fills three header text views from the
 * response's CMS block. On status 200 it also binds the image list to the RecyclerView through
 * SafteyStandardsAdapter. A shimmer placeholder is shown before each request and hidden on every
 * outcome: a response, a failure, or being offline. Item taps come back through the adapter's
 * interface; onAttach must run first, because later steps use the host activity and listener it
 * stores.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.SafetyStandardActivity;
import com.torvenex.tacobell.adapter.SafteyStandardsAdapter;
import com.torvenex.tacobell.databinding.ActivitySafetyStandardBinding;
import com.torvenex.tacobell.model.safteyStandards.Image;
import com.torvenex.tacobell.model.safteyStandards.SafteyStandardsResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SafteyStandardFragment extends Fragment {
    /**
     * Host activity set in onAttach. It supplies the context for prefs, the root view for the
     * offline Snackbar and the dialog context, and it is finished by the back button.
     */
    SafetyStandardActivity homeMainActivity;
    ActivitySafetyStandardBinding binding;
    ImageView imageViewBack;
    /**
     * The same host object cast to the listener interface, so the host must implement
     * SelectSafteyBannerFragmentlistner as well.
     */
    SelectSafteyBannerFragmentlistner selectSafteyBannerFragmentlistner;
    TextView textViewpagename, textViewnametext,tvStandrdsTitle;
    /**
     * Created only when a response carries status 200, so it stays null until then; the click
     * hookups below check for that.
     */
    SafteyStandardsAdapter safteyStandardsAdapter;
    RecyclerView recyclerView;
    ShimmerFrameLayout shimmerFrameLayout;

    public SafteyStandardFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than SafetyStandardActivity.
        homeMainActivity = (SafetyStandardActivity) getActivity();
        selectSafteyBannerFragmentlistner = (SelectSafteyBannerFragmentlistner) homeMainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        binding = ActivitySafetyStandardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        textViewpagename = root.findViewById(R.id.pagename);
        textViewnametext = root.findViewById(R.id.nametext);
        recyclerView = root.findViewById(R.id.safteystandardsrv);
        tvStandrdsTitle = root.findViewById(R.id.titleSafteyStandards);
        shimmerFrameLayout=root.findViewById(R.id.shimmer_view_container);


        imageViewBack = root.findViewById(R.id.imageback);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Back finishes the whole host activity instead of popping the fragment.
                homeMainActivity.finish();
            }
        });
        // code to find if user is login or not

        boolean tokenIsEmpty = TextUtils.isEmpty(TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token"));
        // TextUtils.isEmpty treats both null and "" as logged out, so either value sends the
        // request down the guest path with guestUserToken.
        if(tokenIsEmpty) {
            getSafteyStandardsImageOld();
        }
        else
        {
            getSafteyStandardsImage();
        }
        // The request is only enqueued here, so the views found above are filled in later when the
        // callback arrives.
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Factory that stores the given name in the fragment arguments under the key "name".
     */
    public static SafteyStandardFragment newInstance(String name) {
        SafteyStandardFragment fragment = new SafteyStandardFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Implemented by the host activity; this fragment only ever passes it the name "loyalty".
     */
    public interface SelectSafteyBannerFragmentlistner {
        public void selectedSafteyBanner(String imagename);
    }

    /**
     * Logged-in load using login_token, store_id and tabType from prefs. The shimmer stays visible
     * until onResponse or onFailure hides it; offline it is hidden at once.
     */
    public void getSafteyStandardsImage() {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        RequestBody req_id = RequestBody.create(MediaType.parse("text/plain"), token);
        int store_id = 0;
        // store_id may be saved either as an int or as a string. If reading it as an int raises
        // ClassCastException, the string form is parsed instead, so "42" gives 42, and a missing
        // string leaves the default 0.
        try {
            store_id = TacoPrefs.getInt(homeMainActivity, "store_id", 0);
        } catch (ClassCastException e) {
            String storeIdS = TacoPrefs.getString(homeMainActivity, "store_id");
            if (storeIdS != null) {
                store_id = Integer.parseInt(storeIdS);
            }
        }
        String type = TacoPrefs.getString(homeMainActivity, "tabType");
        Log.e("Gatisha","Store id getSafteyStandardsImage is " +store_id);
        Log.e("Gatisha","tabType getSafteyStandardsImage is " +type);
        Log.e("Gatisha","token getSafteyStandardsImage is " +req_id);

        final RestApiService apiService = RetrofitInstance.getApiService();
        // The shimmer starts before the connectivity check, which is why the offline branch must
        // hide it too.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            // Sends the raw token, the store id and the tab type. Retrofit delivers these
            // callbacks on the Android main thread, so views are updated directly inside them.
            apiService.safteyStandards(token, store_id, type).enqueue(new Callback<SafteyStandardsResponse>() {
                @Override
                public void onResponse(Call<SafteyStandardsResponse> call, final Response<SafteyStandardsResponse> response) {
                    Log.e("Gatisha","getSafteyStandardsImage response is " + response.toString());
                    // A null body covers non-2xx replies as well as empty ones; both end in the
                    // toast below.
                    if (response.body() != null) {
                        Log.e("Gatisha","getSafteyStandardsImage response is " + response.toString());
                        Log.e("Gatisha","getSafteyStandardsImage response body is " + response.body().toString());
                        shimmerFrameLayout.setVisibility(View.GONE);
                        // When data is null the shimmer is already hidden, but the texts and the
                        // list are left unchanged and no message is shown.
                        if(response.body().getData()!=null){
                            tvStandrdsTitle.setText(response.body().getData().getCms().getPageDescription());
                            textViewpagename.setText(response.body().getData().getCms().getPageName());
                            textViewnametext.setText(response.body().getData().getCms().getPageSection());

                            // This checks the status code inside the body, not the HTTP code. Any
                            // other value still fills the header texts but builds no list.
                            if (response.body().getStatusCode() == 200) {
                                final List<Image> data = response.body().getData().getImages();
                                safteyStandardsAdapter = new SafteyStandardsAdapter(data, FacebookSdk.getApplicationContext());
                                // A new vertical LinearLayoutManager and a new adapter are set on
                                // every successful load, replacing any earlier ones.
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                                recyclerView.setLayoutManager(layoutManager1);

                                recyclerView.setItemAnimator(new DefaultItemAnimator());

                                recyclerView.setAdapter(safteyStandardsAdapter);

                            }
                            // The adapter is null here unless a 200 response has created one in
                            // this or an earlier load.
                            if (safteyStandardsAdapter != null)
                            safteyStandardsAdapter.safteyStandard(new SafteyStandardsAdapter.SafteyStandardsInterface() {
                                @Override
                                public void safteyStandard(String getImage) {

                                    // The match ignores case, so "Loyalty" is forwarded as
                                    // "loyalty". Any other non-null name does nothing, and only
                                    // null opens the dialog.
                                    if (getImage != null) {
                                        if (getImage.equalsIgnoreCase("loyalty")) {
                                            selectSafteyBannerFragmentlistner.selectedSafteyBanner("loyalty");
                                        }else if(getImage==null){
                                            nostorefound();
                                        }
                                    }else{
                                        nostorefound();
                                    }

                                }
                            });
                        }


                    } else {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<SafteyStandardsResponse> call, Throwable t) {

                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);

            // The Snackbar is anchored to the host activity's content root.
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection",

                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Guest load: it reads guestUserToken, wraps it as a text/plain request body and posts it to
     * safteyStandardsold, with no store id or tab type. The rest of the flow matches the logged-in
     * path.
     */
    public void getSafteyStandardsImageOld() {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RequestBody req_id = RequestBody.create(MediaType.parse("text/plain"), token);

        final RestApiService apiService = RetrofitInstance.getApiService();
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            apiService.safteyStandardsold(req_id).enqueue(new Callback<SafteyStandardsResponse>() {
                @Override
                public void onResponse(Call<SafteyStandardsResponse> call, final Response<SafteyStandardsResponse> response) {

                    // Unlike the logged-in path, null data here is handled like a null body and
                    // shows the error toast.
                    if (response.body() != null && response.body().getData() != null) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        tvStandrdsTitle.setText(response.body().getData().getCms().getPageDescription());
                        textViewpagename.setText(response.body().getData().getCms().getPageName());
                        textViewnametext.setText(response.body().getData().getCms().getPageSection());

                        if (response.body().getStatusCode() == 200) {
                            final List<Image> data = response.body().getData().getImages();
                            safteyStandardsAdapter = new SafteyStandardsAdapter(data, FacebookSdk.getApplicationContext());
                            LinearLayoutManager layoutManager1 = new LinearLayoutManager(FacebookSdk.getApplicationContext());
                            recyclerView.setLayoutManager(layoutManager1);


                            recyclerView.setItemAnimator(new DefaultItemAnimator());

                            recyclerView.setAdapter(safteyStandardsAdapter);

                        }
                        if (safteyStandardsAdapter != null)
                        safteyStandardsAdapter.safteyStandard(new SafteyStandardsAdapter.SafteyStandardsInterface() {
                            @Override
                            public void safteyStandard(String getImage) {

                                // In this path no name is forwarded to the host; only a null name
                                // opens the dialog.
                                if (getImage != null) {
                                    if (getImage.equalsIgnoreCase("loyalty")) {
                                        // loyalty banners are not handled here
                                    }else if(getImage==null){
                                        nostorefound();
                                    }
                                }else{
                                    nostorefound();
                                }

                            }
                        });




                    } else {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<SafteyStandardsResponse> call, Throwable t) {

                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            shimmerFrameLayout.setVisibility(View.GONE);

            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection",

                    Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Shows a custom dialog built from the nooffer layout with the CustomAlertDialog style. Both
     * of its text buttons only dismiss the dialog.
     */
    public void nostorefound(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity,R.style.CustomAlertDialog);
        View addView = getLayoutInflater().inflate(R.layout.nooffer,null);
        builder.setView(addView);
        final AlertDialog dialog = builder.create();

        TextView noiwanttocontinuee = addView.findViewById(R.id.noiwanttocontinuee);
        TextView ordervalue = addView.findViewById(R.id.ordervalue);
        TextView text_ok=addView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        noiwanttocontinuee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
