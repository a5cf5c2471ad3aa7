/*
 * Shows a map and a list of stores near a location the user picks, either from the device GPS or
 * from a Places autocomplete search, and records the chosen store in TacoPrefs for the rest of the
 * app. Both ways of choosing a location end in getStores, which posts the coordinates and city to
 * the store endpoint. On success it saves the first store as the default, draws one marker per
 * store, fills the adapter and registers a row-tap callback that saves the tapped store. That
 * callback either opens MainActivity directly or first runs the cart flow: getCart or
 * getCarttaconew, then an optional loyalty undo, then emptyCartForStoreClear, which opens
 * MainActivity. Map setup runs separately: onCreateView requests the map, and onMapReady builds a
 * location client whose first fix only moves the camera. State shared across these paths includes
 * mMap, datumList, adapter and the static mGoogleApiClient.
 */
package com.torvenex.tacobell.fragments;

import static com.facebook.FacebookSdk.getApplicationContext;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.NearByRestaurantsActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.NearByRestaurantAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getStore.Datum;
import com.torvenex.tacobell.model.getStore.GetStoreResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.service.AppLocationService;
import com.torvenex.tacobell.service.LocationAddress;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.Keys;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own map-ready callback, location-client connection listener and location listener,
 * so the map, the client and the one-shot camera fix all report back to this one instance.
 */
public class NearByLocationFragment extends Fragment implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    public static final int REQUEST_IMAGE = 100;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final int REQUEST_CHECK_SETTINGS = 1;
    LinearLayout Linesrcontinue_with_setlocation;
    AppLocationService appLocationService;
    /**
     * Latest store list from getStores, also handed to the adapter; the location and search click
     * handlers clear it and notify the adapter so old rows vanish before a new search.
     */
    List<Datum> datumList;
    double nearByLat, nearByLon;
    /**
     * Host activity captured in onAttach; nearly every call here uses it as the Context, so it
     * must be set before any view or network work starts.
     */
    NearByRestaurantsActivity mActivity;
    View mapView;
    LinearLayout linearLayoutNearByLocation;
    LinearLayout linearLayout_location,linearLayoutNoStoreFound;
    RecyclerView recyclerViewNew;
    /**
     * Coordinates of the most recently chosen point, written by both the autocomplete result and
     * the GPS geocoder handler.
     */
    double serviceLat, SeviceLon;
    LatLng latLng;
    /**
     * Request code passed when the autocomplete screen is started; onActivityResult below branches
     * on the result code only, so the code value itself is not compared there.
     */
    int AUTOCOMPLETE_REQUEST_CODE_SOURCE = 1;
    int AUTOCOMPLETE_REQUEST_CODE_DEST = 2;
    ProgressDialog mProgressDialog;
    /**
     * Local database whose foodDetailsDao rows are deleted whenever the server cart is emptied or
     * a loyalty redemption is undone.
     */
    AppDatabase db;
    TextView nearByLocationTv, textViewStoreCity;
    Map<String, String> hashmap;
    /**
     * Set by the cart scan when an item is flagged as loyalty; it then selects the undo-redemption
     * path over a plain cart clear, using points, reedemTime and rewardsId captured alongside.
     */
    boolean isLoyalty = false;
    String points;
    String reedemTime;
    String rewardsId;
    LinearLayout ll_get_set_taco;
    ShimmerFrameLayout shimmerFrameLayout;
    NearByRestaurantAdapter adapter;
    /**
     * Id of the first store in the most recent response; it is also written to the "storeId"
     * preference, which the self-pickup branch of the row callback compares tapped rows against.
     */
    int sId = 0;
    String tabType, orderhereFor;
    /**
     * Store id kept for a later menu/filter fetch; updated on every store response and on every
     * row tap, whichever branch that tap takes.
     */
    int storeIdForFilters;
    ProgressBar progressBar;
    private int LOCATION_PERMISSION_REQUEST_CODE = 1;
    private FusedLocationProviderClient fusedLocationClient;
    List<Datum> data = new ArrayList<>();
    Marker mCurrLocationMarker;
    String city = "", currentCity = "";
    /**
     * Set only in onMapReady; until then it is null, which is why addCameraToMap and some marker
     * calls check it first.
     */
    private GoogleMap mMap;
    private FusedLocationProviderClient mFusedLocationClient;
    private double destLatitude;
    private double destLongitude;
    private String destName;
    private double sourceLatitude;
    private double sourceLongitude;
    private String sourceName;
    private String address = "";
    /**
     * Static, so every instance of this fragment shares one client; initGoogleAPIClient and
     * buildGoogleApiClient both overwrite it, and onDestroyView disconnects it and resets it to
     * null.
     */
    private static GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private MarkerOptions options = new MarkerOptions();
    /**
     * Store coordinates and names are appended on each successful store response, and these lists
     * only ever grow here, so entries from earlier searches remain after a new search.
     */
    private  ArrayList<LatLng> latlngs = new ArrayList<>();
    private ArrayList<String> storeName = new ArrayList<>();
    /**
     * Code used when asking for fine location; since the request goes through the activity, the
     * result is delivered to the activity's permission callback rather than to this fragment.
     */
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    Location mLastLocation;
    private static final String ADDRESS_REQUESTED_KEY = "address-request-pending";
    private static final String LOCATION_ADDRESS_KEY = "location-address";
    private boolean mAddressRequested;
    boolean isGPS = false;

    private String mAddressOutput;
    private int store_id;
    private static final String BROADCAST_ACTION = "android.location.PROVIDERS_CHANGED";
    private static final int ACCESS_FINE_LOCATION_INTENT_ID = 3;
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static final long AUTO_COMPLETE_DELAY = 300;
    /**
     * Computed from the filter response and saved under "hideBestseller": true when the first
     * bestseller entry has a null or empty subcategory list.
     */
    boolean hideBestseller = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast requires the host to be NearByRestaurantsActivity; any other host makes
        // onAttach throw ClassCastException before the view is built.
        mActivity = (NearByRestaurantsActivity) getActivity();
        // AppLocationService is created here with the host activity and later asked for a GPS fix
        // when the "get location" row is tapped.
        appLocationService = new AppLocationService(mActivity);
    }

    public static NearByLocationFragment newInstance() {
        return new NearByLocationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain every id looked up below, including the child map
        // fragment mapNew; a missing id gives a null view and a crash on first use.
        View view = inflater.inflate(R.layout.nearbylocation_collpase, container, false);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        linearLayoutNearByLocation = view.findViewById(R.id.nearByLocationlinearLayout);
        ll_get_set_taco = view.findViewById(R.id.ll_get_set_taco);
        Linesrcontinue_with_setlocation = view.findViewById(R.id.continue_with_setlocation);
        progressBar = view.findViewById(R.id.progress_bar_location);
        nearByLocationTv = view.findViewById(R.id.nearByLocationTextView);
        recyclerViewNew = view.findViewById(R.id.storeRecyclerViewnew);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);
        linearLayout_location = view.findViewById(R.id.ll_get_location);
        linearLayoutNoStoreFound=view.findViewById(R.id.nostoreFound);

        // Read once when the view is created, so a pickup/delivery change saved later is not seen
        // by the row-tap callback until the view is rebuilt.
        orderhereFor = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        mAddressRequested = false;
        mAddressOutput = "";

        // Database handle used by the cart-clearing callbacks to delete local cart rows.
        db = AppDatabase.getDatabase(mActivity);
        // Places must be initialised before the search row builds an autocomplete intent, so this
        // runs before the click handlers are wired.
        GooglePlacesApiInitialize();
        // Listeners are attached before the initial visibility check so the rows respond as soon
        // as the view is shown.
        AllclicksOnNearByLocationFragment();
        // Visibility starts from the current text; the button is shown once a location is set.
        if (TextUtils.isEmpty(nearByLocationTv.getText().toString())){
            Linesrcontinue_with_setlocation.setVisibility(View.GONE);
        }else {
            Linesrcontinue_with_setlocation.setVisibility(View.VISIBLE);
        }

        // This first client has no connection callbacks; if onMapReady later finds fine location
        // granted, buildGoogleApiClient disconnects it and installs one that reports to this
        // fragment.
        initGoogleAPIClient();
        // Only fine location is checked here; the request is asynchronous, so the code below
        // continues before the user answers.
        if (!checkPermissions()) {
            requestPermissions();
        }

        // The map lives in a child fragment; getMapAsync calls onMapReady once the map is usable,
        // and until then mMap stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.mapNew);
        mapFragment.getMapAsync(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            // The place carries an id, name, address and coordinates because those four fields are
            // requested when the search row builds the intent.
            Place place = Autocomplete.getPlaceFromIntent(data);

            LatLng latLng = null;
            if(place.getLatLng() != null) {
                latLng= place.getLatLng();
            }


            try {
                // Clearing first removes markers from the previous search before the new point and
                // its stores are drawn.
                mMap.clear();
                Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
                // Reverse geocoding asks for at most one address; if the backend fails it throws
                // IOException, caught below, and nothing on screen changes.
                List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                if (addresses != null && addresses.size() > 0) {
                    LatLng latLng1 = new LatLng(latLng.latitude, latLng.longitude);
                    // Locality is used as the city sent to the store endpoint and may be null for
                    // some addresses; getStores passes it through Constants.isNull before building
                    // the request part.
                    city = addresses.get(0).getLocality();

                    serviceLat = latLng.latitude;
                    SeviceLon = latLng.longitude;

                    addCameraToMap(latLng1);

                    Toast.makeText(mActivity, "" + city, Toast.LENGTH_SHORT).show();
                    Toast.makeText(mActivity, "" + serviceLat, Toast.LENGTH_SHORT).show();
                    Toast.makeText(mActivity, "" + SeviceLon, Toast.LENGTH_SHORT).show();

                    // The store request is asynchronous; the label and the continue button are
                    // updated right away, before stores arrive.
                    getStores(latLng.latitude, latLng.longitude, city);
                    nearByLocationTv.setText("" + place.getAddress());
                    Linesrcontinue_with_setlocation.setVisibility(View.VISIBLE);
                    // When the store response comes back with stores it clears the map again, so
                    // this pin is then replaced by the store markers.
                    mMap.addMarker(new MarkerOptions().position(latLng1).title(""));


                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {

            // Reached only for RESULT_ERROR; a cancelled search returns another result code and
            // falls through both branches.
            Status status1 = Autocomplete.getStatusFromIntent(data);
            Log.i("TAG", status1.getStatusMessage());

            Toast.makeText(mActivity, "" + status1.getStatusMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        // From here on mMap is non-null, so addCameraToMap and marker calls made after this point
        // take effect.
        mMap = googleMap;
        // The built-in my-location button is hidden; the "get location" row in this layout plays
        // that role.
        mMap.getUiSettings().setMyLocationButtonEnabled(false);

        if (mapView != null && mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            // position on right bottom
            rlp.addRule(RelativeLayout.ABOVE, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rlp.setMargins(0, 180, 180, 0);
        }
        // The style comes from the raw JSON resource; if it is missing, the exception is only
        // printed and the default map style stays.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            getActivity(), R.raw.style));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // Both the client rebuild and the blue my-location dot need fine location; enabling the
        // dot without the permission would throw a SecurityException.
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();


            mMap.setMyLocationEnabled(true);
        }
    }


    protected synchronized void buildGoogleApiClient() {
        // Disconnecting the previous shared client first keeps only one client connected once it
        // is replaced below.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        // Unlike initGoogleAPIClient, this client registers this fragment for connection
        // callbacks, so onConnected runs once it connects.
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // With neither fine nor coarse location granted, nothing is requested and the map keeps
        // its initial camera.
        if (ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {


            return;


        }
        // The last known location can be null, for example right after location was switched on,
        // in which case only the update request below moves the camera.
        Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation == null) {
            try {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            } catch (Exception e) {
                e.printStackTrace();
            }



        } else {
           try {
                if (mCurrLocationMarker != null) {
                    mCurrLocationMarker.remove();
                }
                // Example: a last fix at 12.5, 77.25 centres the map there and then applies zoom
                // 12, which shows roughly a city-sized area.
                latLng=new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
                // move the camera to the last known position
                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                mMap.moveCamera(CameraUpdateFactory.zoomTo(12.0f));

                if (mGoogleApiClient != null) {
                    // Removing updates here has no effect on the request made below, because that
                    // request is registered afterwards.
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("Constraints", "ON connected");
        }
        try {
            // The request asks for a fix about every 5 s, at most once per second, only after the
            // device has moved 10 m, and with high accuracy.
            mLocationRequest = new LocationRequest();

// fetch location every 5 seconds
            mLocationRequest.setInterval(5000);
// accept updates at most once per second
            mLocationRequest.setFastestInterval(1000);

            // Smallest displacement is in metres, so updates within 10 m of the last fix are
            // suppressed.
            mLocationRequest.setSmallestDisplacement(10F);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);


            // Coarse-only permission passes the check at the top but stops here, so in that case
            // no live updates are requested.
            if (ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, mLocationRequest, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onLocationChanged(Location location) {
        try {
            mLastLocation = location;

            if (mCurrLocationMarker != null) {
                mCurrLocationMarker.remove();
            }
            latLng=new LatLng(location.getLatitude(), location.getLongitude());
            // move the camera to the new position


            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            mMap.moveCamera(CameraUpdateFactory.zoomTo(12.0f));


            if (mGoogleApiClient != null) {
                // Unregistering right after the first fix stops later fixes from pulling the
                // camera away from a location the user has picked.
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    private void showDialogGPS() {
        // Shown when the GPS provider is off; because it is not cancelable the user must choose a
        // button. Nothing re-reads the provider on return, so the user taps the location row again
        // after enabling it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setTitle("Enable Location");
        builder.setMessage("For a better experience, turn on device location, which uses location service.");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Opens the system location settings screen; this fragment does not wait for a
                // result from it.
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }
        });
        builder.setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Fetches stores near the given point and drives most of the screen: shimmer, map markers, the
     * list, the default store in prefs and the row-tap behaviour. Every reply is handled on the
     * main thread through Retrofit's enqueue callback.
     */
    public void getStores(Double nearByLAT, Double nearByLong, String city) {

        // The guest token and the three location values are sent as separate text/plain request
        // parts.
        final String guestToken = TacoPrefs.getString(mActivity, "guestUserToken");
        RequestBody tokenbody = RequestBody.create(
                MediaType.parse("text/plain"), guestToken);
        RequestBody lat = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(nearByLAT));
        RequestBody lon = RequestBody.create(
                MediaType.parse("text/plain"), String.valueOf(nearByLong));
        // A null city from the geocoder is passed through Constants.isNull before it becomes a
        // request part.
        RequestBody cityy = RequestBody.create(
                MediaType.parse("text/plain"), Constants.isNull(city));

        RestApiService apiService = RetrofitInstance.getApiService();
        Call<GetStoreResponse> getStore = apiService.get_restaurants(tokenbody, lat, lon, cityy);
        // The shimmer starts before the connectivity check; the response, failure and offline
        // paths all hide it, so it does not stay visible.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        // When offline, the prepared call is never enqueued and only the snackbar below is shown.
        if (Utils.isInternetConnected(mActivity)) {
            getStore.enqueue(new Callback<GetStoreResponse>() {
                @Override
                public void onResponse(Call<GetStoreResponse> call, final Response<GetStoreResponse> response) {
                    // Hidden first so the placeholder disappears whatever status or body follows.
                    shimmerFrameLayout.setVisibility(View.GONE);
                    // A null body, as Retrofit gives for non-2xx HTTP replies, falls to the
                    // no-store dialog at the end.
                    if (response.body() != null) {
                        // Status codes in the body choose the branch: 200 means stores (or an
                        // empty list), 201 means no store, 203 shows nothing, 401 ends the session
                        // and anything else shows a generic toast.
                        if (response.body().getStatusCode() == Constants.isNullorZero(200)) {
                            datumList = response.body().getData();
                            Log.e("Gatisha NearByLocation fragment", "Store response is " + datumList);
                            // A non-empty list makes the first entry the default selection, so
                            // prefs describe a usable store even if the user never taps a row.
                            if (datumList != null && datumList.size() > 0) {
                                String storePlace = datumList.get(0).getStoreName();

                                sId = datumList.get(0).getId();
                                storeIdForFilters = sId;
                                String storeAddress = datumList.get(0).getAddress();
                                boolean isOpen = datumList.get(0).getIsOpen();
                                TacoPrefs.putBoolean(mActivity, "storeClosed", isOpen);

                                String storeImage = datumList.get(0).getStoreImage();

                                String storeName = datumList.get(0).getStoreName();
                                final String storeLatLong = datumList.get(0).getLatLong();
                                final String xenokey = datumList.get(0).getXenoKeys();
                                final String shadowfaxStoreKey = datumList.get(0).getSfxCode();
                                final String takeawayCharge = datumList.get(0).getTakeAwayCharges();
                                final String packagingCharge = String.valueOf(datumList.get(0).getPackagingCharges());
                                    final String deliveryCharge = String.valueOf(datumList.get(0).getDeliveryCharges());

                                // latLong must look like "lat,lon"; for "12.5, 77.25" trimming
                                // gives "12.5" and "77.25". A value without a comma throws
                                // ArrayIndexOutOfBoundsException at split[1].
                                final String[] split = storeLatLong.split(",");
                                final String storeLat = split[0].trim();
                                final String storeLon = split[1].trim();

                                // These keys are the store description other screens read; the
                                // row-tap branches below overwrite the same keys with the tapped
                                // store's values.
                                TacoPrefs.putString(mActivity, "takeAwayCharge", takeawayCharge);
                                TacoPrefs.putString(mActivity, "storeName", storeName);
                                // This "storeId" value is what the self-pickup branch compares
                                // taps against, so tapping this first row goes straight to
                                // MainActivity without clearing the cart.
                                TacoPrefs.putInt(mActivity, "storeId", sId);
                                TacoPrefs.putString(mActivity, "xenoKey", xenokey);
                                TacoPrefs.putString(mActivity, "shadowfaxStoreKey", shadowfaxStoreKey);
                                TacoPrefs.putString(mActivity, "pacakagingCharge", packagingCharge);
                                TacoPrefs.putString(mActivity, "deliveryCharge", deliveryCharge);
                                TacoPrefs.putString(mActivity, "Storelat", storeLat);
                                TacoPrefs.putString(mActivity, "Storelon", storeLon);
                                TacoPrefs.putString(mActivity, "Store_place", storePlace);
                                TacoPrefs.putInt(mActivity, "store_id", sId);
                                TacoPrefs.putString(mActivity, "deliveryAddress", storeAddress);
                                // parseInt needs the charge text to be a whole number: "40" gives
                                // 40, while "40.0" or "40.5" throws NumberFormatException inside
                                // this callback.
                                TacoPrefs.putInt(mActivity,"deliverychargess", Integer.parseInt(deliveryCharge));
                                TacoPrefs.putInt(mActivity, "int_store_id", sId);
                                TacoPrefs.putString(mActivity,"Store_place",storeName);
                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", datumList.get(0).getIsDelivery());
                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", datumList.get(0).getIsTakeaway());

                                TacoPrefs.putString(mActivity, "StoreImage", storeImage);

                                // Both selection flags are set because different readers check
                                // different keys; the empty-list branch below resets both to
                                // false.
                                TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                if (datumList != null && datumList.size() > 0) {
                                    if (mMap != null) {
                                        // Clears the previous store markers and the
                                        // picked-location pin so only this response's stores are
                                        // drawn.
                                        mMap.clear();

                                    }
                                    // For each store the name and coordinates are appended to the
                                    // shared lists and a marker with the store drawable is added.
                                    // Example: with three stores the camera is re-aimed three
                                    // times and, since each animation replaces the last, settles
                                    // on the third store.
                                    for (int i = 0; i < datumList.size(); i++) {

                                        Datum datum = new Datum();
                                        datum.setLatLong(datum.getLatLong());

                                        // singleton wraps one name, so addAll appends exactly one
                                        // entry per store.
                                        NearByLocationFragment.this.storeName.addAll(Collections.singleton(datumList.get(i).getStoreName()));
                                        String latLong1 = datumList.get(i).getLatLong();
                                        // Each store's latLong uses the same "lat,lon" format as
                                        // the first store's; a malformed entry stops the loop with
                                        // an exception.
                                        String[] split1 = latLong1.split(",");
                                        double SLat = Double.parseDouble(split1[0].trim());
                                        double Slon = Double.parseDouble(split1[1].trim());
                                        latlngs.add(new LatLng(SLat, Slon));
                                        Log.i("storelatlong", String.valueOf(latlngs));

                                        LatLng latLng = new LatLng(SLat, Slon);
                                        mMap.addMarker
                                                (new MarkerOptions().position(latLng)
                                                        .icon(BitmapDescriptorFactory.fromBitmap(createCustomMarker(mActivity, R.drawable.ic_map_store, "Connaut place new Delhi")))

                                                )
                                                .setTitle(datumList.get(i).getStoreName());
                                        // Called once per store, so the final camera position
                                        // depends on the order of the server list.
                                        addCameraToMap(latLng);


                                    }

                                }


                                // A new adapter is created on every response instead of reusing
                                // the old one, so the row callback below is registered afresh each
                                // time.
                                adapter = new NearByRestaurantAdapter(datumList, mActivity);
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                recyclerViewNew.setLayoutManager(linearLayoutManager);
                                recyclerViewNew.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                // A successful list hides the no-store view, which is not made
                                // visible in this file.
                                linearLayoutNoStoreFound.setVisibility(View.GONE);
                                // Row-tap callback: it branches on the pickup/delivery choice read
                                // in onCreateView and then on the tapped store's status. Status 0
                                // shows the check dialog; otherwise the tapped store's details are
                                // saved and the user either moves on or first goes through cart
                                // clearing.
                                adapter.nearByRestList((Store_id, StorePlace, zomatolink, swiggyLink, storeName12, deliveryAddress, StoreImage, deliveryCharge1, pacakagingCharge, takeawayCharge1, latlong, mobilenumber, email, status, storeClosed, xenoKey, shadowStoreKey, is_delivery, is_takeaway, position) -> {

                                    // Compared with the string resources, so orderhereFor must
                                    // hold the same text as R.string.selfpickup or
                                    // R.string.deliver; any other value makes a tap do nothing.
                                    if (orderhereFor.equalsIgnoreCase(getString(R.string.selfpickup))) {
                                        if (status == 0) {
                                            dialougeLogout();
                                        }
                                        else {
                                            // Same store as the one saved under "storeId": the
                                            // cart already belongs to it, so the screen moves on
                                            // without clearing. Example: sId 7 saved from the
                                            // response and row 7 tapped leads to MainActivity.
                                            if (Store_id == TacoPrefs.getInt(mActivity, "storeId", 0)) {
                                                storeIdForFilters = Store_id;
                                                TacoPrefs.putBoolean(mActivity, "storescreenopen", true);
                                                TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                TacoPrefs.putString(mActivity, "storeName", storeName12);
                                                TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                                TacoPrefs.putInt(mActivity, "store_id", Store_id);
                                                TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                TacoPrefs.putString(mActivity, "mobilenumber", mobilenumber);
                                                TacoPrefs.putString(mActivity, "email", email);
                                                TacoPrefs.putString(mActivity, "shadowfaxStoreKey", shadowStoreKey);
                                                TacoPrefs.putBoolean(mActivity, "storeClosed", storeClosed);
                                                TacoPrefs.putInt(mActivity, "int_store_id", Store_id);


                                                TacoPrefs.putString(mActivity, "xenoKey", xenoKey);

                                                TacoPrefs.putInt(mActivity, "storeId", Store_id);
                                                // Same "lat,lon" parsing as the response handler,
                                                // here for the tapped store.
                                                final String[] selectedSplit = latlong.split(",");
                                                final String selectedLat = selectedSplit[0].trim();
                                                final String selectedLon = selectedSplit[1].trim();

                                                TacoPrefs.putString(mActivity, "Storelat", selectedLat);
                                                TacoPrefs.putString(mActivity, "Storelon", selectedLon);

                                                TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeawayCharge1));
                                                TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(pacakagingCharge));
                                                TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(deliveryCharge1));
                                                TacoPrefs.putInt(mActivity,"deliverychargess", deliveryCharge1);
                                                TacoPrefs.putInt(mActivity, "storeId", Store_id);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway);
                                                // The "location_call1" extra is set on every path
                                                // from this fragment that opens MainActivity.
                                                Intent intent = new Intent(mActivity, MainActivity.class);
                                                intent.putExtra("location_call1", true);
                                                startActivity(intent);
                                            } else {

                                                TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                TacoPrefs.putBoolean(mActivity, "storescreenopen", true);
                                                TacoPrefs.putString(mActivity, "storeName", storeName12);
                                                TacoPrefs.putInt(mActivity, "store_id", Store_id);

                                                TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                                TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                TacoPrefs.putString(mActivity, "shadowfaxStoreKey", shadowStoreKey);
                                                TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                TacoPrefs.putString(mActivity, "mobilenumber", mobilenumber);
                                                TacoPrefs.putString(mActivity, "email", email);
                                                TacoPrefs.putInt(mActivity, "int_store_id", Store_id);
                                                TacoPrefs.putBoolean(mActivity, "storeClosed", storeClosed);
                                                TacoPrefs.putInt(mActivity, "storeId", Store_id);
                                                storeIdForFilters = Store_id;
                                                final String[] selectedSplit = latlong.split(",");
                                                final String selectedLat = selectedSplit[0].trim();
                                                final String selectedLon = selectedSplit[1].trim();

                                                TacoPrefs.putString(mActivity, "Storelat", selectedLat);
                                                TacoPrefs.putString(mActivity, "Storelon", selectedLon);

                                                TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeawayCharge1));
                                                TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(pacakagingCharge));
                                                TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(deliveryCharge1));
                                                TacoPrefs.putInt(mActivity,"deliverychargess", deliveryCharge1);
                                                // "idstore" is written only by row taps, here and in
                                                // the delivery branch, so it records the store last
                                                // tapped in any mode.
                                                TacoPrefs.putInt(mActivity, "idstore", Store_id);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway);
                                                // getCart reads "store_id" when it is called, and
                                                // that key was just set to the tapped store, so the
                                                // cart request names the new store.
                                                getCart();
                                            }

                                        }
                                    } else if (orderhereFor.equalsIgnoreCase(getString(R.string.deliver))) {

                                        if (status == 0) {
                                            dialougeLogout();
                                        }
                                        else {
                                            // Delivery compares against "idstore" rather than
                                            // "storeId"; before any tap it is 0, so the first tap
                                            // in delivery mode takes the cart-clearing branch
                                            // unless a store id is 0.
                                            int store_id = TacoPrefs.getInt(mActivity, "idstore",0);
                                            // Delivery and same store: details are refreshed,
                                            // including the two link values, and MainActivity
                                            // opens with no cart call.
                                            if (Store_id == store_id) {

                                                storeIdForFilters = Store_id;
                                                TacoPrefs.putBoolean(mActivity, "storescreenopen", true);
                                                TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                TacoPrefs.putBoolean(mActivity, "storeClosed", storeClosed);

                                                TacoPrefs.putString(mActivity, "shadowfaxStoreKey", shadowStoreKey);
                                                TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeawayCharge1));
                                                TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(deliveryCharge1));
                                                TacoPrefs.putInt(mActivity,"deliverychargess", deliveryCharge1);
                                                TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(pacakagingCharge));
                                                TacoPrefs.putString(mActivity, "storeName", storeName12);
                                                TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                TacoPrefs.putString(mActivity, "zomatoLink", zomatolink);
                                                TacoPrefs.putString(mActivity, "swiggylink", swiggyLink);

                                                TacoPrefs.putString(mActivity, "mobilenumber", mobilenumber);
                                                TacoPrefs.putString(mActivity, "email", email);
                                                TacoPrefs.putInt(mActivity, "int_store_id", Store_id);
                                                TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                TacoPrefs.putString(mActivity,"Store_place",StorePlace);
                                                TacoPrefs.putInt(mActivity,"store_id",Store_id);

                                                final String[] selectedSplit = latlong.split(",");

                                                final String selectedLat = selectedSplit[0].trim();
                                                final String selectedLon = selectedSplit[1].trim();

                                                TacoPrefs.putInt(mActivity, "idstore", Store_id);
                                                TacoPrefs.putString(mActivity, "Storelat", selectedLat);
                                                TacoPrefs.putString(mActivity, "Storelon", selectedLon);

                                                Log.i("Storelat", storeLat);
                                                Log.i("Storelon", selectedLon);

                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway);


                                                Intent intent = new Intent(mActivity, MainActivity.class);
                                                intent.putExtra("location_call1", true);
                                                startActivity(intent);
                                            } else {
                                                // getCart runs before the prefs below are written
                                                // and reads "store_id" at once, so this request uses
                                                // the store id saved before the tap; moving the call
                                                // lower would make it use the tapped store instead.
                                                getCart();
                                                storeIdForFilters = Store_id;
                                                TacoPrefs.putBoolean(mActivity, "storescreenopen", true);
                                                TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeawayCharge1));
                                                TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(deliveryCharge1));
                                                TacoPrefs.putInt(mActivity,"deliverychargess", deliveryCharge1);
                                                TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(pacakagingCharge));
                                                TacoPrefs.putString(mActivity, "storeName", storeName12);
                                                TacoPrefs.putString(mActivity, "shadowfaxStoreKey", shadowStoreKey);
                                                TacoPrefs.putInt(mActivity, "int_store_id", Store_id);
                                                TacoPrefs.putBoolean(mActivity, "storeClosed", storeClosed);

                                                TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                TacoPrefs.putString(mActivity, "zomatoLink", zomatolink);
                                                TacoPrefs.putString(mActivity, "swiggylink", swiggyLink);

                                                TacoPrefs.putString(mActivity, "mobilenumber", mobilenumber);
                                                TacoPrefs.putString(mActivity, "email", email);

                                                TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                TacoPrefs.putString(mActivity,"Store_place",StorePlace);
                                                TacoPrefs.putInt(mActivity,"store_id",Store_id);
                                                final String[] selectedSplit = latlong.split(",");

                                                final String selectedLat = selectedSplit[0].trim();
                                                final String selectedLon = selectedSplit[1].trim();
                                                TacoPrefs.putString(mActivity, "Storelat", selectedLat);
                                                TacoPrefs.putString(mActivity, "Storelon", selectedLon);
                                                TacoPrefs.putInt(mActivity, "idstore", Store_id);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery);
                                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway);
                                            }
                                        }
                                    }
                                });

                            } else {
                                // An empty list clears both selection flags and marks delivery and
                                // takeaway as available (1) before the no-store dialog opens.
                                TacoPrefs.putBoolean(mActivity, "storeselect", false);
                                TacoPrefs.putBoolean(mActivity, "isstoreselected", false);
                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", 1);
                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", 1);
                                nostorefound();

                            }

                        } else if (response.body().getStatusCode() == Constants.isNullorZero(201)) {
                            // 201 from the store endpoint means no store serves the point, shown
                            // with the same dialog as an empty list.
                            nostorefound();
                        } else if (response.body().getStatusCode() == Constants.isNullorZero(203)) {
                            // 203: nothing to show

                        } else if (response.body().getStatusCode() == 401) {
                            // 401 wipes every preference and restarts at OrderHereActivity;
                            // CLEAR_TOP together with finishAffinity closes this task's activities
                            // below it.
                            Toast.makeText(mActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(mActivity);
                            Intent intent = new Intent(mActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            mActivity.finishAffinity();
                        } else {
                            Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A missing body (HTTP error) is treated as "no store found" rather than
                        // as a failure.
                        nostorefound();
                    }
                }

                @Override
                public void onFailure(Call<GetStoreResponse> call, Throwable t) {
                    // A network failure is logged, the shimmer is hidden and a message is shown.
                    Log.e("onFailure", t.toString());
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            // Offline: the shimmer is hidden again and the request is never sent.
            shimmerFrameLayout.setVisibility(View.GONE);
            Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

        }
    }


    /**
     * Only fine location counts here; coarse-only permission still returns false.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Targets the point at zoom 12 with an animation; before onMapReady the map is null and the
     * call does nothing, so nothing re-centres on that point once the map becomes ready.
     */
    private void addCameraToMap(LatLng latLng) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng).zoom(12).build();
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
        }
    }

    private void showSnackbar(final int mainTextStringId, final int actionStringId,
                              View.OnClickListener listener) {

        if (TextUtils.isEmpty(mAddressOutput)) {
            Snackbar.make(
                    mActivity.findViewById(android.R.id.content),
                    getString(mainTextStringId),
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(actionStringId), listener).show();
        }
    }


    /**
     * Asks for fine location through the host activity with code 34; both branches make the same
     * request, so no rationale screen is shown first.
     */
    private void requestPermissions() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }


    /**
     * Creates the shared client without callbacks and starts connecting; it serves until
     * onMapReady replaces it via buildGoogleApiClient.
     */
    private void initGoogleAPIClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(mActivity)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Wires the three interactive rows: "get location" (GPS fix, then reverse geocoding),
     * "continue" (login check, then cart clearing) and the search row (Places autocomplete).
     */
    public void AllclicksOnNearByLocationFragment() {
        linearLayout_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // With GPS off, the dialog asks the user to enable it; with GPS on but no fix
                    // from AppLocationService, the tap does nothing.
                    LocationManager lm = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
                    boolean isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    Location gpsLocation = appLocationService.getLocation(LocationManager.GPS_PROVIDER);
                    if (!isGPSEnabled) {
                        showDialogGPS();
                    } else {
                        if (gpsLocation != null) {
                            double gpsLat = gpsLocation.getLatitude();
                            double gpsLon = gpsLocation.getLongitude();

                            LocationAddress locationAddress = new LocationAddress();
                            // LocationAddress resolves the address and posts the result to
                            // GeocoderHandler, which then sets the label and starts getStores; the
                            // Handler is created on the main thread, so that work stays there.
                            locationAddress.getAddressFromLocation(gpsLat, gpsLon, getApplicationContext(), new GeocoderHandler());

                            if (mMap != null) {
                                // Map and list are cleared immediately, before the geocoder
                                // replies, so the old stores disappear while the new lookup runs.
                                mMap.clear();
                            }

                            if (datumList != null && datumList.size() >0){
                                datumList.clear();
                                // notifyDataSetChanged is used after clearing the list the adapter
                                // was built with; this branch is only reached when a non-empty
                                // list exists, so adapter is set.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();


                }

            }
        });

        Linesrcontinue_with_setlocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The statically imported getApplicationContext is used for the token lookup; an
                // empty or missing token sends the user to LoginActivity instead of clearing the
                // cart.
                String login_token = TacoPrefs.getString(getApplicationContext(), "login_token");
                if (TextUtils.isEmpty(login_token)) {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                    Toast.makeText(getApplicationContext(), "Please login ", Toast.LENGTH_SHORT).show();

                } else {
                        // With a token, the cart flow runs with whatever store id is saved under
                        // "store_id" at this moment.
                        getCarttaconew();
                }

            }
        });


        linearLayoutNearByLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // These four fields are exactly what onActivityResult reads: the address for
                    // the label and the coordinates for the search.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                            Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    // The old rows are cleared before the search opens, so returning without a
                    // choice leaves the list empty.
                    if (datumList != null && datumList.size() > 0) {
                        datumList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    // Start the autocomplete intent.
                    Intent intent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("IN")
                            .build(mActivity);
                    // The fragment's own startActivityForResult is used, so the result comes back
                    // to this fragment's onActivityResult.
                    startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE_SOURCE);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void GooglePlacesApiInitialize() {

        // Places is initialised with the key from Keys.apiKey(); the second call runs only if the
        // first left Places uninitialised.
        Places.initialize(mActivity, Keys.apiKey());
        if (!Places.isInitialized()) {
            Places.initialize(mActivity, Keys.apiKey());
        }

    }

    // Receives the address resolved by LocationAddress and loads the nearby stores for it
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            Double latitude = null, longitude = null;
            String departurecity = null, resolvedCity = null;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    bundle.getString("address");
                    departurecity = bundle.getString("current_address");
                    bundle.getString("postlCode");
                    resolvedCity = bundle.getString("city");
                    latitude = bundle.getDouble("latitude");
                    longitude = bundle.getDouble("longitude");
                    break;
                default:
                    break;
            }
            LatLng latLng;
            latLng = new LatLng(latitude, longitude);
            // The resolved address and coordinates are saved as strings under "address",
            // "latitude" and "longitude" for other screens.
            TacoPrefs.putString(mActivity, "address", departurecity);
            TacoPrefs.putString(mActivity, "latitude", String.valueOf(latitude));
            TacoPrefs.putString(mActivity, "longitude", String.valueOf(longitude));

            // The store search uses the geocoded city, which can be null.
            getStores(latitude, longitude, resolvedCity);
            serviceLat = latitude;
            SeviceLon = longitude;
            // The picked point is centred and pinned; when stores are found the response handler
            // clears this pin along with the old markers.
            addCameraToMap(latLng);
            if (mMap != null) {
                mMap.addMarker(new MarkerOptions().position(latLng).title(""));
            }
            nearByLocationTv.setText(departurecity);
            // A location is now set, so the continue button becomes visible, matching the
            // visibility rule applied in onCreateView.
            Linesrcontinue_with_setlocation.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading() {
        // Any dialog already showing is cancelled first, so mProgressDialog tracks at most one
        // open dialog.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(mActivity);
    }

    public void hideLoading() {
        // Safe to call repeatedly; a missing or already-hidden dialog is skipped.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Fetches the menu filters for a store and, on status 200, saves them and opens MainActivity;
     * unlike the variant below it opens no loading dialog of its own.
     */
    public void getCategoryByUsingMvvm(int store_Id) {
        final String guestToken = TacoPrefs.getString(mActivity, "guestUserToken");
        tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        Log.e("Gatisha", "tabType in ourmenufragment is " + tabType);
        String whichClick = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Gatisha", "pickupType in ourmenufragment is " + whichClick);
        // The saved "tabType" is replaced when the pickup choice is "selfpickup" (becomes
        // take_out) or "Deliver" (becomes delivery); any other choice keeps the saved tabType.
        if (whichClick.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (whichClick.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(mActivity)) {
            Call<FilterResponseNew> categories = apiService.all_filters(guestToken, store_Id, tabType);
            categories.enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(Call<FilterResponseNew> call, final Response<FilterResponseNew> response) {
                    // The raw OkHttp response shows whether the reply came from the HTTP cache,
                    // the server or both; this only affects logging.
                    if (response.raw().cacheResponse() != null) {
                        Log.d("Network", "response came from cache");
                    }

                    if (response.raw().networkResponse() != null) {
                        Log.d("Network", "response came from server");
                    }
                    if (response.body() != null) {
                        Log.e("Gatisha", "Filter response nearbylocationfrag 1 is " + response.body().toString());
                        int statusCode = response.body().getStatusCode();
                        if (statusCode == 200) {
                            // Only a 200 reply closes a dialog here; other statuses leave any
                            // dialog opened elsewhere on screen.
                            hideLoading();

                            // get(0) assumes at least one bestseller entry; an empty bestseller
                            // list throws IndexOutOfBoundsException before MainActivity opens.
                            if (response.body().getData().getBestseller().get(0).getSubcategory() != null && response.body().getData().getBestseller().get(0).getSubcategory().size() != 0) {
                                hideBestseller = false;
                            } else {
                                hideBestseller = true;
                            }
                            TacoPrefs.putBoolean(getApplicationContext(), "hideBestseller", hideBestseller);

                            // The whole filter response is handed to TacoPrefs.FilterResponse
                            // before MainActivity starts, so it is in place when the next screen
                            // opens.
                            TacoPrefs.FilterResponse(response.body());
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            intent.putExtra("location_call1", true);
                            startActivity(intent);

                        }

                    }
                }

                @Override
                public void onFailure(Call<FilterResponseNew> call, Throwable t) {
                    // On failure the progress bar is hidden and the "get set" row shown again so
                    // the user can retry.
                    progressBar.setVisibility(View.GONE);
                    ll_get_set_taco.setVisibility(View.VISIBLE);
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Same filter fetch as getCategoryByUsingMvvm, but it shows the loading dialog first and hides
     * it for any reply that has a body, whatever the status.
     */
    public void getCategoryByUsingMvvmnew(int store_Id) {
        final String guestToken = TacoPrefs.getString(mActivity, "guestUserToken");
        tabType = TacoPrefs.getString(getApplicationContext(), "tabType");
        Log.e("Gatisha", "tabType in ourmenufragment is " + tabType);
        String whichClick = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Gatisha", "pickupType in ourmenufragment is " + whichClick);
        if (whichClick.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (whichClick.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(mActivity)) {
            // The dialog opens only when online; the offline path hides the progress bar and shows
            // a snackbar instead.
            showLoading();
            Call<FilterResponseNew> categories = apiService.all_filters(guestToken, store_Id, tabType);
            categories.enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(Call<FilterResponseNew> call, final Response<FilterResponseNew> response) {
                    if (response.raw().cacheResponse() != null) {
                        Log.d("Network", "response came from cache");
                    }

                    if (response.raw().networkResponse() != null) {
                        Log.d("Network", "response came from server");
                    }
                    if (response.body() != null) {
                        Log.e("Gatisha", "Filter response nearbylocationfrag 2 is " + response.body().toString());
                        hideLoading();

                        int statusCode = response.body().getStatusCode();
                        if (statusCode == 200) {

                            // Same bestseller rule: a null or empty subcategory list on the first
                            // entry sets hideBestseller to true.
                            if (response.body().getData().getBestseller().get(0).getSubcategory() != null && response.body().getData().getBestseller().get(0).getSubcategory().size() != 0) {
                                hideBestseller = false;
                            } else {
                                hideBestseller = true;

                            }
                            TacoPrefs.putBoolean(getApplicationContext(), "hideBestseller", hideBestseller);

                            TacoPrefs.FilterResponse(response.body());
                            Intent intent = new Intent(mActivity, MainActivity.class);
                            intent.putExtra("location_call1", true);
                            startActivity(intent);
                        }

                    }
                }

                @Override
                public void onFailure(Call<FilterResponseNew> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    ll_get_set_taco.setVisibility(View.VISIBLE);
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            progressBar.setVisibility(View.GONE);
            Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Empties the server cart for the logged-in user; any reply with a body, whatever its status,
     * deletes the local cart rows, resets "onlyOneItem" and opens MainActivity.
     */
    public void emptyCartForStoreClear() {
        String login_token = TacoPrefs.getString(mActivity, "login_token");
        // Without a login token nothing is sent and the user stays on this screen.
        if (!TextUtils.isEmpty(login_token)) {
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RetrofitInstance.getApiService().emptyCart(tokenBody).enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(Call<EmptyCartResponse> call, final Response<EmptyCartResponse> response) {

                    if (response.body() != null) {
                        // Local rows are removed only after the server replied, so the local copy
                        // is not cleared before the server call has answered.
                        db.foodDetailsDao().deleteAll();
                        TacoPrefs.putBoolean(mActivity, "onlyOneItem", false);
                        Intent intent = new Intent(mActivity, MainActivity.class);
                        intent.putExtra("location_call1", true);
                        startActivity(intent);
                    } else {
                        Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onFailure(Call<EmptyCartResponse> call, Throwable t) {
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Renders the marker layout to a bitmap: it sets the image, lays the view out against the
     * display size and draws it onto an ARGB_8888 bitmap of the measured size. The context must be
     * an Activity because of the cast used for the display metrics.
     */
    public static Bitmap createCustomMarker(Context context, int resource, String _name) {

        View marker = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);

        ImageView markerImage = (ImageView) marker.findViewById(R.id.ic_map);
        markerImage.setImageResource(resource);
        TextView txt_name = (TextView) marker.findViewById(R.id.name);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width 52 is in raw pixels, not dp, so the marker's on-screen size varies with screen
        // density.
        marker.setLayoutParams(new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT));
        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();
        // The bitmap takes the size measured above; a layout that measures to zero width or height
        // would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        marker.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the reschecklayout dialog used for stores with status 0; both of its buttons only
     * dismiss it, so the selection is not changed.
     */
    public void dialougeLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        View layout = getLayoutInflater().inflate(R.layout.reschecklayout, null);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();

        TextView noiwanttocontinuee = (TextView) layout.findViewById(R.id.noiwanttocontinuee);
        TextView logoutt = (TextView) layout.findViewById(R.id.text_logout);
        noiwanttocontinuee.setOnClickListener(v -> {
            dialog.dismiss();
        });

        logoutt.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();


    }

    /**
     * Asks the server to reverse a loyalty redemption for the saved "mobile" number with the
     * reward time, points and reward id; on code 200 the local cart is deleted and
     * emptyCartForStoreClear continues to MainActivity.
     */
    public void undoReedemRewards(String loyaltyPoints, final String rewardTime, final String rewardID) {
        String mobileNumberPermission = TacoPrefs.getString(mActivity, "mobile");

        Call<UndoRewardsRedemptionResponse> call = RetrofitInstance.getApiService().undoRewardRedemption("MTYwNzk1ODQ5Mjg5MA", mobileNumberPermission, rewardTime, loyaltyPoints, rewardID);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {

                // Both a null body and any code other than 200 show the generic toast and stop, so
                // the cart is not cleared in that case.
                if (response.body() != null && response.body().getCode() == 200) {
                    db.foodDetailsDao().deleteAll();
                    emptyCartForStoreClear();

                } else {
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        if (mGoogleApiClient != null) {
            // Updates are removed only while connected, since the fused API needs a connected
            // client for that call.
            if (mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            }
            mGoogleApiClient.disconnect();
            mGoogleApiClient = null;
        }
    }


    /**
     * Loads the server cart for the saved store and order type, then clears it: a cart with a
     * loyalty item first undoes that redemption, and every other case goes straight to
     * emptyCartForStoreClear. Both paths end in MainActivity when the server replies with a body.
     */
    public void getCart() {
        String login_token = TacoPrefs.getString(mActivity, "login_token");

        if (!TextUtils.isEmpty(login_token)) {


            String whichClick = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
            String orderType = "";
            // The pickup choice maps "selfpickup" to take_out and "Deliver" to delivery; any other
            // value sends an empty order type.
            if (whichClick.equalsIgnoreCase("selfpickup")) {
                orderType = "take_out";
            } else if (whichClick.equalsIgnoreCase("Deliver")) {
                orderType = "delivery";
            }

            // "store_id" may have been saved as a string; getInt then throws ClassCastException
            // and the string is parsed instead. Example: "17" saved as text gives 17. A missing
            // string leaves the previous field value.
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException tcc) {
                String intstoreid = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (intstoreid != null) {
                    store_id = Integer.parseInt(intstoreid);
                }
            }
            RequestBody ordertype = RequestBody.create(MediaType.parse("text/plain"), orderType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(getContext())) {

                // The dialog is shown only when online and hidden at the start of both callbacks.
                showLoading();
                Call<GetCartResponse> call = apiService.getCart(tokenBody, store_id, ordertype);
                call.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        hideLoading();

                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();

                                if (data.size() > 0 && data != null) {
                                    isLoyalty = false;
                                    for (int p = 0; p < data.size(); p++) {


                                        // Each cart line is checked for the loyalty flag 1; the
                                        // loop stops at the first match, so only that line's
                                        // reward is undone.
                                        if (data.get(p).getCartData().getIsloyality().equals(1)) {
                                            reedemTime = data.get(p).getCartData().getRewardTime();
                                            rewardsId = data.get(p).getCartData().getRewardId();
                                            points = data.get(p).getCartData().getLoyaltyPoints();
                                            isLoyalty = true;
                                            break;

                                        }
                                    }
                                    if (isLoyalty) {
                                        // The undo must succeed first; emptyCartForStoreClear runs
                                        // from its success callback, so a failed undo leaves the
                                        // cart untouched.
                                        undoReedemRewards(points, reedemTime, rewardsId);

                                    } else {
                                        emptyCartForStoreClear();
                                    }

                                } else {
                                    // An empty cart is still emptied on the server, which is what
                                    // opens MainActivity afterwards.
                                    emptyCartForStoreClear();
                                    TacoPrefs.putBoolean(mActivity, "onlyOneItem", false);
                                }


                            } else if (response.body().getStatusCode() == 201) {
                                emptyCartForStoreClear();
                                TacoPrefs.putBoolean(mActivity, "onlyOneItem", false);

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        }

    }


    /**
     * The cart-clearing flow used by the continue button. It matches getCart.
     */
    public void getCarttaconew() {
        // Same flow as getCart, started from the continue button; it differs in not setting
        // "onlyOneItem" itself, which emptyCartForStoreClear sets once the server replies.
        String login_token = TacoPrefs.getString(mActivity, "login_token");

        if (!TextUtils.isEmpty(login_token)) {


            String whichClick = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
            String orderType = "";
            if (whichClick.equalsIgnoreCase("selfpickup")) {
                orderType = "take_out";
            } else if (whichClick.equalsIgnoreCase("Deliver")) {
                orderType = "delivery";
            }

            // Same int-or-string read of "store_id" as in getCart, so both flows use whichever
            // type was saved.
            try {
                store_id = TacoPrefs.getInt(getApplicationContext(), "store_id", 0);
            } catch (ClassCastException tcc) {
                String intstoreid = TacoPrefs.getString(getApplicationContext(), "store_id");
                if (intstoreid != null) {
                    store_id = Integer.parseInt(intstoreid);
                }
            }
            RequestBody ordertype = RequestBody.create(MediaType.parse("text/plain"), orderType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);
            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(getContext())) {

                showLoading();
                Call<GetCartResponse> call = apiService.getCart(tokenBody, store_id, ordertype);
                call.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(Call<GetCartResponse> call, final Response<GetCartResponse> response) {
                        hideLoading();

                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body().getData();

                                if (data.size() > 0 && data != null) {
                                    isLoyalty = false;
                                    for (int p = 0; p < data.size(); p++) {


                                        // Same loyalty scan as getCart: the first flagged line
                                        // supplies the reward time, id and points for the undo
                                        // request.
                                        if (data.get(p).getCartData().getIsloyality().equals(1)) {
                                            reedemTime = data.get(p).getCartData().getRewardTime();
                                            rewardsId = data.get(p).getCartData().getRewardId();
                                            points = data.get(p).getCartData().getLoyaltyPoints();
                                            isLoyalty = true;
                                            break;

                                        }
                                    }
                                    if (isLoyalty) {
                                        undoReedemRewards(points, reedemTime, rewardsId);

                                    } else {
                                        emptyCartForStoreClear();
                                    }

                                } else {
                                    // Empty cart data still goes through the server clear so the
                                    // user reaches MainActivity.
                                    emptyCartForStoreClear();
                                }


                            } else if (response.body().getStatusCode() == 201) {
                                emptyCartForStoreClear();

                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<GetCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                // Offline: hideLoading runs even though no dialog was opened on this path.
                hideLoading();
                Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        }

    }


    /**
     * Tells the user no store serves the chosen point; before showing it, "Store_place" is emptied
     * and "storeselect" set to false so other screens do not treat the old store as chosen.
     */
    public void nostorefound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.CustomAlertDialog);
        View layouttt = mActivity.getLayoutInflater().inflate(R.layout.nostorefound, null);
        builder.setView(layouttt);
        final AlertDialog dialog = builder.create();
        TextView noiwanttocontinuee = (TextView) layouttt.findViewById(R.id.noiwanttocontinuee);
        TextView ordervalue = (TextView) layouttt.findViewById(R.id.ordervalue);
        TextView textok = layouttt.findViewById(R.id.text_ok);
        TacoPrefs.putString(mActivity, "Store_place", "");
        TacoPrefs.putBoolean(getApplicationContext(), "storeselect", false);

        // Both buttons only dismiss the dialog; the user picks another location from this screen.
        textok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        noiwanttocontinuee.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }
    /**
     * Opens the link in whatever app handles ACTION_VIEW for it; if none can, the exception is
     * printed and nothing else happens.
     */
    private void openLinkOfPolicies(String link) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
