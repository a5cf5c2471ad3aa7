/*
 * Lists stores from a remote API in a RecyclerView and lets the user narrow them with three linked
 * spinners for state, city and locality. Every fetch method sends the saved guest token, receives
 * the full store list, and filters it on the device by copying matching entries into a per-level
 * list that a new SelectedStoreAdapter then shows. getStores fills the state spinner, picking a
 * state fills the city spinner, and picking a city fills the locality spinner. Moving a spinner
 * back to its placeholder reloads the level above, using the state and city names saved in
 * TacoPrefs when they were picked. Store taps come back through selectedStore and reach the host
 * only when it is a HelpActivity.
 */
package com.torvenex.tacobell.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.HelpActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.CityListAdapter;
import com.torvenex.tacobell.adapter.LocalityListAdapter;
import com.torvenex.tacobell.adapter.SelectedStoreAdapter;
import com.torvenex.tacobell.adapter.StateListAdapter;
import com.torvenex.tacobell.model.getAllStore.Datum;
import com.torvenex.tacobell.model.getAllStore.GetAllStoreResponse;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every SelectedStoreAdapter built here receives StoreFragment.this, so taps on a store row come
 * back to selectedStore below.
 */
public class StoreFragment extends Fragment implements SelectedStoreAdapter.SelectedStoreInterface {

    private static final int ACCESS_FINE_LOCATION_INTENT_ID = 3;
    private static final long AUTO_COMPLETE_DELAY = 300L;
    private static final String BROADCAST_ACTION = "android.location.PROVIDERS_CHANGED";
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000L;
    private static final int REQUEST_CHECK_SETTINGS = 1;
    public static final int REQUEST_IMAGE = 100;
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static GoogleApiClient mGoogleApiClient;

    private String mAddressOutput;
    private boolean mAddressRequested;


    RecyclerView recyclerViewNew;
    TextView nearByLocationTv;
    /**
     * Holds the unfiltered list from the latest successful getStores or getStoresbyfilter call.
     * getStoresByCity and getStoresCity empty it again when they succeed.
     */
    List<Datum> datumList ;

    LinearLayout linearLayoutNearByLocation;
    LinearLayout Linesrcontinue_with_setlocation;
    LinearLayout linearLayoutNoStoreFound;
    private static final String ADDRESS_REQUESTED_KEY = "address-request-pending";
    private static final String LOCATION_ADDRESS_KEY = "location-address";
    /**
     * Provides the entry point to the Fused Location Provider API.
     */
    private FusedLocationProviderClient mFusedLocationClient;


    private String address = "";
    ShimmerFrameLayout shimmerFrameLayout;
     /**
      * The host activity as cast in onAttach. It is the context for the spinner ArrayAdapters and
      * TacoPrefs calls, and the root for the offline Snackbar, so it must be set before any fetch
      * or spinner binding runs.
      */
     private Activity mActivity;


    private String sourceName;
    private double sourceLatitude;
    private double sourceLongitude;
    private String destName;
    private double destLatitude;
    private double destLongitude;

    String helpEmail;
    String helpMessage;
    String helpMobile;
    String helpName;
    String helpReasonForContacting;

    LinearLayout linearLayout_location;
    TextView textViewStoreCity;
    TextView textViewclearfilter;
    TextView textViewSelect_locality;
    TextView textViewSelect_state;
    TextView textViewSelect_City;
    Spinner spinnerState;
    Spinner spinnerCity;
    Spinner spinnerLocality;
    ArrayList<String> list_State;
    ArrayList<String> list_City;
    /**
     * Set only when onAttach finds a HelpActivity host. While it is null, selectedStore just logs
     * the tap.
     */
    SelectedStoreForHelp selectedStoreForHelp;
    SelectedStoreAdapter adapter;
    StateListAdapter stateListAdapter;
    CityListAdapter cityListAdapter;
    LocalityListAdapter localityListAdapter;
    Map<String, String> hashmap;
    /**
     * Backing lists for the three spinners. Once filled, each holds its placeholder at index 0 and
     * then distinct names compared ignoring case, because the isSelected methods reject
     * duplicates.
     */
    List<String> stateNames = new ArrayList<>();
    /**
     * Filtered copies shown in the list after a state, city or locality is chosen. Each is cleared
     * at the start of the successful response that refills it.
     */
    List<Datum> getAllStoreByState = new ArrayList<>();
    List<Datum> getAllStoreByCity = new ArrayList<>();
    List<Datum> getAllStoreByLocality = new ArrayList<>();
    List<String> cityNames = new ArrayList<>();
    List<String> localityNames = new ArrayList<>();
    /**
     * Passed unchanged to every SelectedStoreAdapter this fragment builds.
     */
    int selectedStoreId;
    /**
     * Counts how often each spinner has reported its placeholder. The clear-filter action
     * resets these three to 0, and a new state choice resets selectLocality.
     */
    int selectState;
    int selectCity;
    int selectLocality;

    /**
     * Leaves selectedStoreId at 0. The three counters start at 0, so the first placeholder report
     * from each spinner does not trigger a reload.
     */
    public StoreFragment() {
         this.selectedStoreId = 0;
        this.selectState = 0;
        this.selectCity = 0;
        this.selectLocality = 0;
    }

    /**
     * Same as the no-argument constructor, but the given store id is handed to each adapter
     * instead of 0.
     */
    public StoreFragment(int selectedStore) {
        this.selectedStoreId = selectedStore;
        this.selectState = 0;
        this.selectCity = 0;
        this.selectLocality = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // If the host is not a MainActivity, the cast throws ClassCastException, which is
            // caught, and control moves to the HelpActivity attempt.
            mActivity=(MainActivity) getActivity();
            Log.e("Gatisha", "mActivity is " + mActivity.getLocalClassName());
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // If this cast also fails, the exception is only printed, and mActivity and
                // selectedStoreForHelp keep their previous values.
                mActivity=(HelpActivity) getActivity();
                // The HelpActivity instance is used as the SelectedStoreForHelp receiver, so
                // HelpActivity must implement that interface or this cast throws as well.
                selectedStoreForHelp = (HelpActivity) mActivity;
                stateNames.clear();
                cityNames.clear();
                localityNames.clear();
                Log.e("Gatisha", "mActivity is " + mActivity.getLocalClassName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Uses the no-argument constructor, so the resulting fragment has selectedStoreId 0.
     */
    public static StoreFragment newInstance() {
        StoreFragment fragment = new StoreFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container, which is the usual pattern; the fragment
        // manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_store, container, false);

        linearLayoutNearByLocation = view.findViewById(R.id.linear_layout_location);
        Linesrcontinue_with_setlocation = view.findViewById(R.id.continue_with_setlocation);
        nearByLocationTv = view.findViewById(R.id.nearByLocationTextView);
        recyclerViewNew = view.findViewById(R.id.store_fragment_recycler);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);
        textViewStoreCity = view.findViewById(R.id.city_store);
        textViewSelect_locality = view.findViewById(R.id.Select_locality);
        linearLayoutNoStoreFound = view.findViewById(R.id.nostoreFound);
        textViewSelect_City = view.findViewById(R.id.Select_City);
        textViewclearfilter = view.findViewById(R.id.clearfilter);
        spinnerState = view.findViewById(R.id.state);
        spinnerCity = view.findViewById(R.id.city);
        textViewSelect_state = view.findViewById(R.id.Select_state);
        spinnerLocality = view.findViewById(R.id.locality);
        list_State = new ArrayList<String>();
        // Must come after the findViewById calls, because getStores immediately uses
        // shimmerFrameLayout and, in its callback, recyclerViewNew and linearLayoutNoStoreFound.
        getStores();

        textViewclearfilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when all three lists are non-empty, which is true once a getStores
                // success has added the placeholders. Before that, for example while offline, a
                // tap does nothing.
                if(stateNames.size()>0 && cityNames.size()>0 && localityNames.size()>0) {
                    cityNames.clear();
                    localityNames.clear();
                    stateNames.clear();
                    // Resetting the counters to 0 means the placeholder report from the rebinding
                    // below counts as the first one and does not reload anything.
                    selectCity = 0;
                    selectLocality = 0;
                    selectState = 0;
                    // With cityNames and localityNames just emptied, these calls add only the
                    // placeholder and rebind each spinner to a one-item list. The state spinner is
                    // rebound later, when getStores adds states.
                    isSelectedCity("Select city");
                    isSelectedLocality("Select locality");
                    // Refetches the full list, shows every store again and rebuilds the state
                    // spinner from scratch.
                    getStores();
                }
            }
        });
        return view;

    }


/**
 * Reloads and shows the full store list without touching the spinner name lists. The state spinner
 * calls this when the user moves it back to "Select State" after the first placeholder report.
 */
public void getStoresbyfilter(){
    // The token saved in TacoPrefs under guestUserToken is sent as a text/plain multipart body.
    // Each fetch method in this class builds its request this way.
    String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
    RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);

    // Only creates the call. Nothing goes over the network until enqueue runs in the connected
    // branch below.
    Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);

    // The shimmer placeholder is shown before the connectivity check, so it is already visible
    // when either branch runs.
    shimmerFrameLayout.setVisibility(View.VISIBLE);
    shimmerFrameLayout.startShimmerAnimation();
    if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
        getStore.enqueue(new Callback<GetAllStoreResponse>() {
            @Override
            public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                // Hidden first, whatever the body or status, so every completed response ends the
                // loading state.
                shimmerFrameLayout.setVisibility(View.GONE);
                // A null body skips everything else here: no list update and no message.
                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {
                        // Replaces the reference to the full list, so later city filtering clears
                        // this new list.
                        datumList = response.body().getData();
                        Log.e("Gatisha", "getStoresbyfilter datumlist");
                        // A new adapter and layout manager are built on every success, rather than
                        // updating the old adapter in place.
                        adapter = new SelectedStoreAdapter(datumList, FacebookSdk.getApplicationContext(),StoreFragment.this, mActivity,selectedStoreId);
                        LinearLayoutManager recylerViewLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerViewNew.setLayoutManager(recylerViewLayoutManager);
                        recyclerViewNew.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        linearLayoutNoStoreFound.setVisibility(View.GONE);
                    } else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                // Transport errors and parse errors both arrive here; the shimmer is hidden and a
                // generic toast is shown.
                Utils.dismissProgressDialog();
                Log.e("onFailure", t.toString());
                shimmerFrameLayout.setVisibility(View.GONE);
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }
    else {
        Utils.dismissProgressDialog();
        // When offline, no request is made and a long Snackbar is shown on the activity's content
        // view.
        Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
    }
}

    /**
     * Loads the full store list, shows it, and rebuilds the state spinner from the states in that
     * list. onCreateView and the clear-filter action both start from here.
     */
    public void getStores(){
        String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);

        Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getStore.enqueue(new Callback<GetAllStoreResponse>() {
                @Override
                public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                shimmerFrameLayout.setVisibility(View.GONE);

                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {
                        // Saved in the field so the full list stays reachable after filtered lists
                        // replace it on screen.
                        datumList = response.body().getData();
                        Log.e("Gatisha", "getStores datumlist");
                        adapter = new SelectedStoreAdapter(datumList, FacebookSdk.getApplicationContext(), StoreFragment.this, mActivity,selectedStoreId);
                        LinearLayoutManager recylerViewLayoutManager = new LinearLayoutManager(getActivity());
                        recyclerViewNew.setLayoutManager(recylerViewLayoutManager);
                        recyclerViewNew.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        Datum datum = new Datum();


                        linearLayoutNoStoreFound.setVisibility(View.GONE);

                        // All three lists are reset and given their placeholders at index 0 before
                        // states are added, so the placeholder always stays first. City and
                        // locality lists are only filled by later choices.
                        stateNames.clear();
                        cityNames.clear();
                        localityNames.clear();
                        stateNames.add(0,"Select State");
                        cityNames.add(0,"Select City");
                        localityNames.add(0,"Select locality");
                        // Each non-null state goes through isSelectedState, which skips names
                        // already present ignoring case. For example, the states Goa, null, goa
                        // and Kerala give the list Select State, Goa, Kerala. If no store has a
                        // state, the spinner is not rebound.
                        for(int i =0;i<datumList.size();i++) {
                            if(datumList.get(i).getState() != null){
                                isSelectedState(datumList.get(i).getState());
                            }
                            }


                    } else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }
                    else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                     }
                }
            }

                @Override
                public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Utils.dismissProgressDialog();
            Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }



    /**
     * Fetches everything, keeps the stores whose state matches text ignoring case, lists them, and
     * rebuilds the city spinner from their cities. Stores with a null state are skipped.
     */
    public void getStoresByState(String text){
        String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);

        Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getStore.enqueue(new Callback<GetAllStoreResponse>() {
                @Override
                public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                shimmerFrameLayout.setVisibility(View.GONE);
                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {
                        // Every response carries all stores; the state filter is applied here, on
                        // the device.
                        List<Datum> datumListByState = response.body().getData();
                        // Cleared only on a 200 status, so after a 203 status or a failure the
                        // previous filtered list stays in place.
                        getAllStoreByState.clear();
                        Log.e("Gatisha", "getStoresbyState datumlist");
                        linearLayoutNoStoreFound.setVisibility(View.GONE);
                        // An empty data list shows the no-store panel and leaves the spinners and
                        // the list as they were.
                        if(datumListByState.size()>0 && datumListByState != null) {
                            for (int i = 0; i < datumListByState.size(); i++) {
                                // The chosen name is the receiver, so a store with a null state
                                // simply does not match, and the comparison ignores case.
                                if (text.equalsIgnoreCase(datumListByState.get(i).getState())) {
                                    // Each match is copied field by field into a fresh Datum, so
                                    // the filtered list holds its own objects rather than the
                                    // response's.
                                    Datum datum = new Datum();
                                    datum.setState(datumListByState.get(i).getState());
                                    datum.setCity(datumListByState.get(i).getCity());
                                    datum.setAddress(datumListByState.get(i).getAddress());
                                    datum.setBar(datumListByState.get(i).getBar());
                                    datum.setBaseDistKm(datumListByState.get(i).getBaseDistKm());
                                    datum.setLocality(datumListByState.get(i).getLocality());
                                    datum.setContactNumber(datumListByState.get(i).getContactNumber());
                                    datum.setClosingHours(datumListByState.get(i).getClosingHours());
                                    datum.setStoreCode(datumListByState.get(i).getStoreCode());
                                    datum.setStoreName(datumListByState.get(i).getStoreName());
                                    datum.setOpeningHours(datumListByState.get(i).getOpeningHours());
                                    datum.setClosingHours(datumListByState.get(i).getClosingHours());
                                    datum.setDineIn(datumListByState.get(i).getDineIn());
                                    datum.setWifi(datumListByState.get(i).getWifi());
                                    datum.setDeliveryAddress(datumListByState.get(i).getDeliveryAddress());
                                    datum.setCountry(datumListByState.get(i).getCountry());
                                    datum.setStoreImage(datumListByState.get(i).getStoreImage());
                                    datum.setId(datumListByState.get(i).getId());
                                    // Adding a one-element set appends exactly this one copy.
                                    getAllStoreByState.addAll(Collections.singleton(datum));
                                }
                            }

                            // Picking a new state empties the locality spinner down to its
                            // placeholder. Resetting selectLocality first means that rebind's
                            // placeholder report is treated as the first and reloads nothing.
                            localityNames.clear();
                            selectLocality = 0;
                            isSelectedLocality("Select locality");
                            // The city list starts over with only the placeholder. The spinner
                            // itself is rebound only when isSelectedCity adds at least one city.
                            cityNames.clear();
                            cityNames.add(0,"Select city");
                            // Every entry passed the state filter above, so each matched store's
                            // city is offered once. For example, Panaji, Margao and panaji give
                            // Select city, Panaji, Margao.
                            for(int i =0;i <getAllStoreByState.size();i++) {
                                if (getAllStoreByState.get(i).getState().equalsIgnoreCase(text)) {
                                    isSelectedCity(getAllStoreByState.get(i).getCity());
                                }
                            }
                            // Shows only the stores of the chosen state. The full list in
                            // datumList is left untouched.
                            adapter = new SelectedStoreAdapter(getAllStoreByState, FacebookSdk.getApplicationContext(), StoreFragment.this,mActivity,selectedStoreId);
                            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
                            recyclerViewNew.setLayoutManager(recyclerViewLayoutManager);
                            recyclerViewNew.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else {
                            linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                        }
                    }else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }
                }else {
                    linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

                @Override
                public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Utils.dismissProgressDialog();
            Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Applies the same state filter as getStoresByState and shows the result, but leaves every
     * spinner list and counter alone. The city spinner calls it with the saved state when the user
     * moves back to its placeholder.
     */
    public void getStoresState(String storestate){
        String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");
        RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);
        Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getStore.enqueue(new Callback<GetAllStoreResponse>() {
                @Override
                public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                shimmerFrameLayout.setVisibility(View.GONE);

                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {
                        List<Datum> datumListByState = response.body().getData();
                        // Shares getAllStoreByState with getStoresByState, so whichever response
                        // arrives last decides the contents.
                        getAllStoreByState.clear();
                        Log.e("Gatisha", "getStoresState datumlist");
                        linearLayoutNoStoreFound.setVisibility(View.GONE);
                        // An empty response shows the no-store panel. A non-empty response with no
                        // matching state shows an empty list instead.
                        if(datumListByState.size()>0 && datumListByState != null) {
                            for (int i = 0; i < datumListByState.size(); i++) {
                                if (storestate.equalsIgnoreCase(datumListByState.get(i).getState())) {
                                    Datum datum = new Datum();
                                    datum.setState(datumListByState.get(i).getState());
                                    datum.setCity(datumListByState.get(i).getCity());
                                    datum.setAddress(datumListByState.get(i).getAddress());
                                    datum.setBar(datumListByState.get(i).getBar());
                                    datum.setBaseDistKm(datumListByState.get(i).getBaseDistKm());
                                    datum.setLocality(datumListByState.get(i).getLocality());
                                    datum.setContactNumber(datumListByState.get(i).getContactNumber());
                                    datum.setClosingHours(datumListByState.get(i).getClosingHours());
                                    datum.setStoreCode(datumListByState.get(i).getStoreCode());
                                    datum.setStoreName(datumListByState.get(i).getStoreName());
                                    datum.setDineIn(datumListByState.get(i).getDineIn());
                                    datum.setWifi(datumListByState.get(i).getWifi());
                                    datum.setDeliveryAddress(datumListByState.get(i).getDeliveryAddress());
                                    datum.setCountry(datumListByState.get(i).getCountry());
                                    datum.setOpeningHours(datumListByState.get(i).getOpeningHours());
                                    datum.setClosingHours(datumListByState.get(i).getClosingHours());
                                    datum.setStoreImage(datumListByState.get(i).getStoreImage());
                                    datum.setId(datumListByState.get(i).getId());
                                    getAllStoreByState.addAll(Collections.singleton(datum));
                                }
                            }


                            // Reuses the filtered state list for display, which puts the view back
                            // to the state-level result.
                            adapter = new SelectedStoreAdapter(getAllStoreByState, FacebookSdk.getApplicationContext(), StoreFragment.this,mActivity,selectedStoreId);
                            LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
                            recyclerViewNew.setLayoutManager(recyclerViewLayoutManager);
                            recyclerViewNew.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }else {
                            linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                        }
                    }else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

                @Override
                public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Utils.dismissProgressDialog();
            Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }



    /**
     * Keeps the stores whose city matches, shows them, and rebuilds the locality spinner from
     * their localities. It is triggered by picking a real city in the city spinner.
     */
    public void getStoresByCity(String City){
        String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);

        Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getStore.enqueue(new Callback<GetAllStoreResponse>() {
                @Override
                public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                shimmerFrameLayout.setVisibility(View.GONE);
                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {

                        // Empties the saved full list and the state-level list before filtering,
                        // so after this only the city-level list holds stores until the full list
                        // is fetched again.
                        datumList.clear();
                        getAllStoreByState.clear();
                        getAllStoreByCity.clear();
                        List<Datum> datumListByState = response.body().getData();
                        if(datumListByState.size()>0 && datumListByState != null) {
                            getAllStoreByCity.clear();
                            Log.e("Gatisha", "getStoresbyCity datumlist");
                            linearLayoutNoStoreFound.setVisibility(View.GONE);
                            for (int i = 0; i < datumListByState.size(); i++) {
                                // Unlike the state filter, the store's own city is the receiver,
                                // so each store in the response must have a city for this
                                // comparison to run.
                                if (datumListByState.get(i).getCity().equalsIgnoreCase(City)) {
                                    Datum datum = new Datum();
                                    datum.setState(datumListByState.get(i).getState());
                                    datum.setCity(datumListByState.get(i).getCity());
                                    datum.setAddress(datumListByState.get(i).getAddress());
                                    datum.setBar(datumListByState.get(i).getBar());
                                    datum.setBaseDistKm(datumListByState.get(i).getBaseDistKm());
                                    datum.setLocality(datumListByState.get(i).getLocality());
                                    datum.setContactNumber(datumListByState.get(i).getContactNumber());
                                    datum.setClosingHours(datumListByState.get(i).getClosingHours());
                                    datum.setStoreCode(datumListByState.get(i).getStoreCode());
                                    datum.setStoreName(datumListByState.get(i).getStoreName());
                                    datum.setDineIn(datumListByState.get(i).getDineIn());
                                    datum.setWifi(datumListByState.get(i).getWifi());
                                    datum.setOpeningHours(datumListByState.get(i).getOpeningHours());
                                    datum.setClosingHours(datumListByState.get(i).getClosingHours());
                                    datum.setDeliveryAddress(datumListByState.get(i).getDeliveryAddress());
                                    datum.setCountry(datumListByState.get(i).getCountry());
                                    datum.setStoreImage(datumListByState.get(i).getStoreImage());
                                    datum.setId(datumListByState.get(i).getId());
                                    getAllStoreByCity.addAll(Collections.singleton(datum));
                                }
                            }
                                // The locality list is reset to its placeholder and refilled with
                                // the distinct localities of the matched stores, compared ignoring
                                // case. selectLocality is not reset here.
                                localityNames.clear();
                                localityNames.add(0,"Select locality");
                                for(int i =0;i<getAllStoreByCity.size();i++) {
                                    if(getAllStoreByCity.get(i).getCity().equalsIgnoreCase(City)) {
                                        isSelectedLocality(getAllStoreByCity.get(i).getLocality());
                                    }
                                }
                                // Shows the city-level result built just above.
                                adapter = new SelectedStoreAdapter(getAllStoreByCity, FacebookSdk.getApplicationContext(), StoreFragment.this,mActivity,selectedStoreId);
                                LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerViewNew.setLayoutManager(recyclerViewLayoutManager);
                                recyclerViewNew.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                        }else {
                            linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                        }
                    }else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

                @Override
                public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                    // This failure path, and the offline branch below, do not call
                    // Utils.dismissProgressDialog, unlike the other fetch methods.
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }


    /**
     * Applies the same city filter as getStoresByCity and shows the result, but leaves the
     * locality list alone. The locality spinner calls it with the saved city when the user moves
     * back to its placeholder.
     */
    public void getStoresCity(String storeCity){
        String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);

        Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getStore.enqueue(new Callback<GetAllStoreResponse>() {
                @Override
                public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                shimmerFrameLayout.setVisibility(View.GONE);
                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {
                        // Like getStoresByCity, it empties the full and state-level lists before
                        // refilling the city-level list.
                        datumList.clear();
                        getAllStoreByState.clear();
                        getAllStoreByCity.clear();
                        List<Datum> datumListByCity = response.body().getData();
                        if(datumListByCity.size()>0 && datumListByCity != null) {
                            getAllStoreByCity.clear();
                            Log.e("Gatisha", "getStoresCity datumlist");
                            linearLayoutNoStoreFound.setVisibility(View.GONE);
                            for (int i = 0; i < datumListByCity.size(); i++) {
                                if (datumListByCity.get(i).getCity().equalsIgnoreCase(storeCity)) {
                                    Datum datum = new Datum();
                                    datum.setState(datumListByCity.get(i).getState());
                                    datum.setCity(datumListByCity.get(i).getCity());
                                    datum.setAddress(datumListByCity.get(i).getAddress());
                                    datum.setBar(datumListByCity.get(i).getBar());
                                    datum.setBaseDistKm(datumListByCity.get(i).getBaseDistKm());
                                    datum.setLocality(datumListByCity.get(i).getLocality());
                                    datum.setContactNumber(datumListByCity.get(i).getContactNumber());
                                    datum.setClosingHours(datumListByCity.get(i).getClosingHours());
                                    datum.setStoreCode(datumListByCity.get(i).getStoreCode());
                                    datum.setStoreName(datumListByCity.get(i).getStoreName());
                                    datum.setDineIn(datumListByCity.get(i).getDineIn());
                                    datum.setWifi(datumListByCity.get(i).getWifi());
                                    datum.setOpeningHours(datumListByCity.get(i).getOpeningHours());
                                    datum.setClosingHours(datumListByCity.get(i).getClosingHours());
                                    datum.setDeliveryAddress(datumListByCity.get(i).getDeliveryAddress());
                                    datum.setCountry(datumListByCity.get(i).getCountry());
                                    datum.setStoreImage(datumListByCity.get(i).getStoreImage());
                                    datum.setId(datumListByCity.get(i).getId());
                                    getAllStoreByCity.addAll(Collections.singleton(datum));
                                }
                            }

                                // Puts the view back to the city-level result without rebuilding
                                // any spinner.
                                adapter = new SelectedStoreAdapter(getAllStoreByCity, FacebookSdk.getApplicationContext(), StoreFragment.this,mActivity,selectedStoreId);
                                LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerViewNew.setLayoutManager(recyclerViewLayoutManager);
                                recyclerViewNew.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                        }else {
                            linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                        }
                    }else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

                @Override
                public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Utils.dismissProgressDialog();
            Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Keeps the stores whose locality matches the chosen text and shows them. It is the last
     * level, so no spinner is rebuilt and datumList is left as it is.
     */
    public void getStoresByLocality(String text){
        String apiToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

        RequestBody apiToken1 = RequestBody.create(MediaType.parse("text/plain"), apiToken);

        Call<GetAllStoreResponse> getStore = RetrofitInstance.getApiService().getAllStore(apiToken1);

        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        if(Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getStore.enqueue(new Callback<GetAllStoreResponse>() {
                @Override
                public void onResponse(Call<GetAllStoreResponse> call, Response<GetAllStoreResponse> response) {
                shimmerFrameLayout.setVisibility(View.GONE);
                if (response.body() != null) {
                    Utils.dismissProgressDialog();
                    if (response.body().getStatusCode() == 200) {
                        // Only the locality-level list is cleared; the state and city lists keep
                        // their contents.
                        getAllStoreByLocality.clear();
                        List<Datum> datumListByLocality = response.body().getData();
                        if(datumListByLocality.size()>0 && datumListByLocality != null) {
                            Log.e("Gatisha", "getStoresbyLocality datumlist");
                            linearLayoutNoStoreFound.setVisibility(View.GONE);
                            for (int i = 0; i < datumListByLocality.size(); i++) {
                                // The store's own locality is the receiver of the comparison,
                                // which ignores case.
                                if (datumListByLocality.get(i).getLocality().equalsIgnoreCase(text)) {
                                    Datum datum = new Datum();
                                    datum.setState(datumListByLocality.get(i).getState());
                                    datum.setCity(datumListByLocality.get(i).getCity());
                                    datum.setAddress(datumListByLocality.get(i).getAddress());
                                    datum.setBar(datumListByLocality.get(i).getBar());
                                    datum.setBaseDistKm(datumListByLocality.get(i).getBaseDistKm());
                                    datum.setLocality(datumListByLocality.get(i).getLocality());
                                    datum.setContactNumber(datumListByLocality.get(i).getContactNumber());
                                    datum.setClosingHours(datumListByLocality.get(i).getClosingHours());
                                    datum.setStoreCode(datumListByLocality.get(i).getStoreCode());
                                    datum.setStoreName(datumListByLocality.get(i).getStoreName());
                                    datum.setDineIn(datumListByLocality.get(i).getDineIn());
                                    datum.setWifi(datumListByLocality.get(i).getWifi());
                                    datum.setOpeningHours(datumListByLocality.get(i).getOpeningHours());
                                    datum.setClosingHours(datumListByLocality.get(i).getClosingHours());
                                    datum.setDeliveryAddress(datumListByLocality.get(i).getDeliveryAddress());
                                    datum.setCountry(datumListByLocality.get(i).getCountry());
                                    datum.setStoreImage(datumListByLocality.get(i).getStoreImage());
                                    datum.setId(datumListByLocality.get(i).getId());
                                    getAllStoreByLocality.addAll(Collections.singleton(datum));
                                }
                            }
                                // An empty match still replaces the list with an empty adapter;
                                // the no-store panel appears only when the response itself is
                                // empty.
                                adapter = new SelectedStoreAdapter(getAllStoreByLocality, FacebookSdk.getApplicationContext(), StoreFragment.this,mActivity,selectedStoreId);
                                LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerViewNew.setLayoutManager(recyclerViewLayoutManager);
                                recyclerViewNew.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                        }else {
                            linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                        }
                    }else if(response.body().getStatusCode() == 203){
                        linearLayoutNoStoreFound.setVisibility(View.VISIBLE);
                    }else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }
            }

                @Override
                public void onFailure(Call<GetAllStoreResponse> call, Throwable t) {
                    Utils.dismissProgressDialog();
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Utils.dismissProgressDialog();
            Snackbar.make(mActivity.findViewById(android.R.id.content),"You are offline please check your internet connection",Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Adds a state name if it is not already present, ignoring case, and rebinds the state
     * spinner. It returns false for a duplicate and true after an add.
     */
    public boolean isSelectedState(String activityListString) {

        // A linear scan with equalsIgnoreCase, so Goa and GOA count as the same state and the
        // first spelling seen is kept.
        for(String str: stateNames) {
            if(str.equalsIgnoreCase(activityListString)){
                return false;
            }
        }
        // Appended after the placeholder, so the order in the spinner follows the order of first
        // appearance in the response.
        stateNames.add(activityListString);
        stateListAdapter = new StateListAdapter(FacebookSdk.getApplicationContext());
        // The adapter shows stateNames itself, so it must hold only strings with the placeholder
        // first.
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, stateNames);

        // A new adapter is set on every successful add, so filling n states rebinds the spinner n
        // times.
        spinnerState.setAdapter(aa);
        // Each call installs a fresh listener that replaces the previous one; every installed
        // listener behaves the same.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only this spinner guards against a null selection before reading it.
                if(spinnerState.getSelectedItem() != null){
                    if(spinnerState.getSelectedItem().toString().equalsIgnoreCase("Select State")){
                        // The placeholder selection only reloads the full list after the first time it is reported
                        selectState++;
                        if(selectState>1){
                        getStoresbyfilter();
                        }
                         textViewSelect_state.setVisibility(View.INVISIBLE);
                    }
                    else {
                     // The fetch is queued before the name is saved. The saved state is what the
                     // city spinner later passes to getStoresState when it returns to its
                     // placeholder.
                     getStoresByState(spinnerState.getSelectedItem().toString());
                        TacoPrefs.putString(mActivity, "state", spinnerState.getSelectedItem().toString());
                        textViewSelect_state.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return true;
    }



    /**
     * Adds a city name if it is not already present, ignoring case, and rebinds the city spinner
     * with a listener that drives city-level filtering. It returns false for a duplicate and true
     * after an add.
     */
    public boolean isSelectedCity(String activityListString) {

        for(String str: cityNames) {
            if(str.equalsIgnoreCase(activityListString)){
                return false;
            }
        }
        cityNames.add(activityListString);
        cityListAdapter = new CityListAdapter(FacebookSdk.getApplicationContext());
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, cityNames);
        spinnerCity.setAdapter(aa);
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Matches both the Select city placeholder added here and the Select City one
                // added in getStores, because the comparison ignores case.
                if (spinnerCity.getSelectedItem().toString().equalsIgnoreCase("Select city")) {
                    // Read before the counter check; it holds the last state saved by the state
                    // spinner's listener.
                    String state = TacoPrefs.getString(mActivity, "state");
                    selectCity++;
                    if(selectCity>1) {
                        // From the second placeholder report on, the list goes back to the stores
                        // of the saved state. For example, the bind gives count 1 and no reload; a
                        // later return to the placeholder gives count 2 and a reload.
                        getStoresState(state);
                    }
                    textViewSelect_City.setVisibility(View.INVISIBLE);
                } else {

                    // The fetch is queued first, then the city name is saved for the locality
                    // spinner's placeholder branch.
                    getStoresByCity(spinnerCity.getSelectedItem().toString());
                    TacoPrefs.putString(mActivity, "city", spinnerCity.getSelectedItem().toString());
                    textViewSelect_City.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Shows a short toast when the spinner reports that nothing is selected.
                Toast.makeText(mActivity, "ok", Toast.LENGTH_SHORT).show();
            }
        });
        return true;
    }

    /**
     * Adds a locality name if it is not already present, ignoring case, and rebinds the locality
     * spinner. It returns false for a duplicate and true after an add.
     */
    public boolean isSelectedLocality(String localityListString) {

        for(String str: localityNames) {
            if(str.equalsIgnoreCase(localityListString)){
                return false;
            }
        }
        localityNames.add(localityListString);
        localityListAdapter = new LocalityListAdapter(FacebookSdk.getApplicationContext());
        ArrayAdapter<String> aa = new ArrayAdapter<String>(mActivity, R.layout.spinner_item, localityNames);
        spinnerLocality.setAdapter(aa);
        spinnerLocality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen locality is never saved, since no lower level reads it back.
                if(spinnerLocality.getSelectedItem().toString().equalsIgnoreCase("Select locality")){
                    // Holds the city last saved by the city spinner; it is used when the locality
                    // placeholder brings back the city-level list.
                    String savedCity = TacoPrefs.getString(mActivity,"city");
                    textViewSelect_locality.setVisibility(View.INVISIBLE);
                    selectLocality++;
                    // The same counting rule as the other spinners: the first placeholder report
                    // after a reset to 0 is ignored, and later ones reload the city's stores.
                    if(selectLocality > 1) {
                        getStoresCity(savedCity);
                    }
                }else{
                    getStoresByLocality(spinnerLocality.getSelectedItem().toString());
                    textViewSelect_locality.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return true;
    }

    /**
     * Called by SelectedStoreAdapter when a store row is tapped. The id and name are passed on
     * unchanged.
     */
    @Override
    public void selectedStore(int selectedStore,String selectedStoreName) {
        Log.e("Gatisha", "StoreFragmaent click");
        Log.e("Gatisha", "StoreFragmaent storeId is " +selectedStore);
        Log.e("Gatisha", "StoreFragmaent storeName is " +selectedStoreName);

        // Non-null only under a HelpActivity host, so under a MainActivity host a tap does nothing
        // beyond logging.
        if (selectedStoreForHelp != null) {
            selectedStoreForHelp.selectedStoreForHelp(selectedStore,selectedStoreName);
        }
    }


    /**
     * Implemented by a host that wants store taps. onAttach casts a HelpActivity host to this
     * interface.
     */
    public interface SelectedStoreForHelp {
        void selectedStoreForHelp(int selectedStore,String sotreName);
    }


}
