/*
 * Lets the user fix a location, shows the stores the backend returns for it on a map and in a
 * list, and saves the chosen store into TacoPrefs before opening MainActivity. Coordinates come
 * from GpsTracker, AppLocationService, SmartLocation, Places autocomplete or a reverse-lookup
 * task, and these paths pass them to getStores. getStores caches the first returned store in
 * fields that the continue button saves, while tapping a row saves that row instead. Before
 * navigating, the cart methods empty the server cart, undo a loyalty redemption first, or strip
 * zero-priced lines, depending on login state and whether the store changed. mMap stays null until
 * onMapReady.
 */
package com.torvenex.tacobell.fragments;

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
import android.os.AsyncTask;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.NearByRestaurantAdapter;
import com.torvenex.tacobell.databinding.NearbylocationCollpaseBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getStore.Datum;
import com.torvenex.tacobell.model.getStore.GetStoreResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.reciever.AppSignatureHashHelper;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.service.AppLocationService;
import com.torvenex.tacobell.service.LocationAddress;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.GpsTracker;
import com.torvenex.tacobell.utils.Keys;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import io.nlopez.smartlocation.OnGeofencingTransitionListener;
import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.OnReverseGeocodingListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.geofencing.utils.TransitionGeofence;
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes SmartLocation location and geofence callbacks plus the login dialog callback: location
 * updates go through showLocation and fresh reverse geocoding, the geofence callback has an empty
 * body, and the login callback only shows a toast.
 */
public class LocationFragment extends Fragment implements OnMapReadyCallback, OnLocationUpdatedListener, OnGeofencingTransitionListener, LoginBottomDialog.LoginCallback {

    /**
     * ll_get_set_taco is made visible again when a filter request fails;
     * Linesrcontinue_with_setlocation is the continue button, hidden while the address text is
     * empty and shown once an address has been set.
     */
    LinearLayout ll_get_set_taco, Linesrcontinue_with_setlocation;
    /**
     * Room database whose foodDetailsDao mirrors the cart locally; it is cleared whenever the
     * server cart is emptied or a redemption is undone, and rebuilt after a single line is
     * deleted.
     */
    AppDatabase db;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Supplies the GPS fix that locationMnager uses when the location button is tapped.
     */
    AppLocationService appLocationService;
    TextView textViewStoreCity;
    NearByRestaurantAdapter adapter;
    /**
     * The one loading dialog this fragment tracks; showLoading replaces it and hideLoading cancels
     * it.
     */
    ProgressDialog mProgressDialog;
    RecyclerView recyclerViewNew;
    /**
     * Store list from the latest getStores response and the backing list of adapter; it is
     * cleared, with the adapter notified, before each new search so old rows do not stay on
     * screen.
     */
    List<Datum> datumList;
    NearbylocationCollpaseBinding binding;
    /**
     * Position of the first reverse-geocoded address in showLocation and showLast, used as the
     * camera target there.
     */
    LatLng latLng;
    /**
     * takeAwayCharge, stPlace, pacakagingCharge and deliveryCharge hold values from the first
     * store of the latest getStores response; the continue button copies them into TacoPrefs.
     */
    String takeAwayCharge;
    String stPlace;
    /**
     * Id of the first listed store; some row-tap branches also write it to storeIdForMenu and
     * int_store_id, so those keys can name the first listed store rather than the tapped one.
     */
    int sId;
    String pacakagingCharge;
    String deliveryCharge;
    /**
     * Hidden whenever a filter request fails or the device is offline.
     */
    ProgressBar progressBar;
    LinearLayout linearLayout_location, linearLayoutNoStoreFound;
    String sName;
    /**
     * Store id read from TacoPrefs just before each cart request; it is read as an int first and
     * parsed from a string if the key holds one.
     */
    private int store_id;
    private double destLatitude;
    private double destLongitude;
    private String destName;

    /**
     * Tapping this layout opens Places autocomplete; the chosen place comes back through
     * onActivityResult.
     */
    LinearLayout linearLayoutNearByLocation;
    TextView nearByLocationTv;
    /**
     * Trimmed halves of the first store's lat,long string; sourceLatitude and sourceLongitude
     * receive the same two values.
     */
    String Store_lat;
    String Store_lon;
    /**
     * Null until onMapReady runs; methods that draw markers or move the camera check it, or run
     * inside a try whose catch takes the null access.
     */
    private GoogleMap mMap;
    View mapView;
    /**
     * Set from the first store's coordinates in getStores and saved as Storelat and Storelon by
     * the continue button; null until a store list has arrived.
     */
    private String sourceLatitude, sourceLongitude, sourceName;
    private MarkerOptions options = new MarkerOptions();
    /**
     * Both lists are appended to for each store drawn by getStores.
     */
    private ArrayList<LatLng> latlngs = new ArrayList<>();
    private ArrayList<String> storeName = new ArrayList<>();
    private FusedLocationProviderClient mFusedLocationClient;
    String stAddress;
    String stImage;
    /**
     * Locality passed to getStores; the autocomplete result, CityNameTask and GeocodingTask
     * overwrite it just before their store search.
     */
    String city = "", currentCity = "";
    /**
     * Store id chosen for filters: the first store of a response, or the row the user tapped.
     */
    int storeIdForFilters;
    /**
     * Request code for the Places autocomplete launch; onActivityResult branches on the result
     * code and does not compare this value.
     */
    int AUTOCOMPLETE_REQUEST_CODE_SOURCE = 1;
    String latlon;
    /**
     * Order mode read once in onCreateView; row taps compare it with the selfpickup and deliver
     * string resources, so a later change in TacoPrefs is not seen until the view is rebuilt.
     */
    String orderhereFor;
    /**
     * Set while scanning a cart in getCart or getCarttaconew; it becomes true once a line with
     * isloyality 1 is found.
     */
    boolean isLoyalty = false;
    String shadowStoreKey;
    String xenoStoreKey;
    String tabType;
    /**
     * Reward time, reward id and loyalty points taken from the first loyalty line of a cart and
     * passed on to undoReedemRewards.
     */
    String reedemTime, rewardsId, points;
    LoginBottomDialog loginBottomDialog;
    /**
     * password holds the 32-character MD5 hex of guestToken, computed in onCreate and saved as
     * guestUserToken for every store and filter request.
     */
    String password, guestToken;
    /**
     * Host activity cast in onAttach; a host of any other type throws ClassCastException there.
     */
    LocationActivity mActivity;
    /**
     * Coordinates of the most recent search point, set by the autocomplete result,
     * GeocoderHandler, CityNameTask and GeocodingTask.
     */
    double SeviceLon;
    double serviceLat;
    private String address = "";
    private String mAddressOutput;
    private boolean mAddressRequested;
    /**
     * Receives activity results in onActivityResult whenever it is non-null.
     */
    private LocationGooglePlayServicesProvider provider;
    boolean hideBestseller = false;
    /**
     * Delivery and takeaway flags copied from the first store; they start at 1 and are reset to 1
     * whenever a search finds no store.
     */
    int is_delivery = 1;
    int is_takeaway = 1;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity already returns the host at this point. The database and location service
        // are built now so they exist before onCreateView and the click handlers need them.
        mActivity = (LocationActivity) getActivity();
        db = AppDatabase.getDatabase(mActivity);
        appLocationService = new AppLocationService(mActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        guestToken = getString(R.string.guestTokenValue);
        if (guestToken != null) {
            // convertPassMd5 sets password as a side effect, so it must run before the putString
            // below; if it were skipped, or MD5 were unavailable, null would be stored as
            // guestUserToken.
            convertPassMd5(guestToken);
            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "guestUserToken", password);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // All view setup sits in one try; any exception is printed and null is returned, which
        // leaves the fragment without a view.
        try {


            // The binding is inflated for its root only; the child views are then found with
            // findViewById on that root.
            binding = NearbylocationCollpaseBinding.inflate(inflater, container, false);
            View view = binding.getRoot();


            linearLayoutNearByLocation = (LinearLayout) view.findViewById(R.id.nearByLocationlinearLayout);
            ll_get_set_taco = (LinearLayout) view.findViewById(R.id.ll_get_set_taco);
            Linesrcontinue_with_setlocation = (LinearLayout) view.findViewById(R.id.continue_with_setlocation);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_location);
            nearByLocationTv = (TextView) view.findViewById(R.id.nearByLocationTextView);
            recyclerViewNew = (RecyclerView) view.findViewById(R.id.storeRecyclerViewnew);
            shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
            // Both isApplied keys are reset to removed every time this view is created.
            TacoPrefs.putString(mActivity, "isApplied", "removed");
            TacoPrefs.putString(mActivity, "isApplied_delivery", "removed");
            tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
            linearLayout_location = (LinearLayout) view.findViewById(R.id.ll_get_location);
            linearLayoutNoStoreFound = (LinearLayout) view.findViewById(R.id.nostoreFound);
            orderhereFor = TacoPrefs.getString(getContext(), "SelfPickuporDeliver");
            // Places must be initialized before the nearby button builds an autocomplete intent,
            // and the click listeners need the views found above, so both calls stay after the
            // lookups.
            GooglePlacesApiInitialize();
            AllclicksOnNearByLocationFragment();
            try {
                // The map fragment lives in this fragment's child manager; getMapAsync returns at
                // once and onMapReady sets mMap later, so code that runs before then sees a null
                // map. A failed lookup is only printed.
                SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapNew);
                supportMapFragment.getMapAsync(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Keeps the host window's screen on while it is shown.
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Visibility starts from the current text; the button is shown once a location is set.
            if (TextUtils.isEmpty(nearByLocationTv.getText().toString())) {
                Linesrcontinue_with_setlocation.setVisibility(View.GONE);

            } else {
                Linesrcontinue_with_setlocation.setVisibility(View.VISIBLE);
            }
            // Runs the permission check as soon as the view is built: with both location
            // permissions granted, getLocation starts a lookup; when any is denied nothing happens
            // here, and the location button can ask again.
            Dexter.withActivity(mActivity)
                    .withPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ).withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            if (report.areAllPermissionsGranted()) {
                                getLocation(view);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Lets Dexter go straight on to the system dialog without showing a
                            // custom rationale.
                            token.continuePermissionRequest();

                        }
                    }).check();
            return view;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The login dialog is created once and its callback wired to this fragment, ready for
        // userLogin to show it.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);
    }

    //method to get the location
    public void getLocation(View view) {
        // Replaces gpsTracker on each call. With a fix available, the coordinates go to
        // LocationAddress along with a GeocoderHandler, whose handleMessage later saves the
        // address and calls getStores; otherwise GpsTracker's settings alert is shown and no
        // search starts.
        gpsTracker = new GpsTracker(mActivity);
        if (gpsTracker.canGetLocation()) {

            double latitude = gpsTracker.getLatitude();
            double longitude = gpsTracker.getLongitude();
            LocationAddress locationAddress = new LocationAddress();
            locationAddress.getAddressFromLocation(latitude, longitude,
                    FacebookSdk.getApplicationContext(), new GeocoderHandler());
        } else {
            gpsTracker.showSettingsAlert();
        }

    }


    private void showLast() {
        SmartLocation smartLocation = SmartLocation.with(mActivity);
        // Falls back on SmartLocation's last known fix; with no such fix this method does nothing.
        Location location = smartLocation.location().getLastLocation();
        if (location != null) {
            SmartLocation.with(mActivity).geocoding().reverse(location, new OnReverseGeocodingListener() {
                @Override
                public void onAddressResolved(Location original, List<Address> results) {
                    try {

                        // Only the first geocoder result is used; an empty result list leaves the
                        // text, the camera and the store list untouched.
                        if (results.size() > 0) {
                            Address address = results.get(0);
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                                builder.append(address.getAddressLine(i)).append(",");
                            }
                            String address1 = address.getAddressLine(0);
                            String zip = address.getPostalCode();
                            String city = address.getLocality();

                            nearByLocationTv.setText(address1);
                            // The camera follows the geocoded address point at zoom 12, while
                            // getStores gets the raw fix coordinates; with mMap still null,
                            // moveCamera throws into the catch below after the text was already
                            // set.
                            latLng = new LatLng(address.getLatitude(), address.getLongitude());
                            mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                            mMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                            getStores(location.getLatitude(), location.getLongitude(), city);
                        }
                    } catch (Exception e) {
                        Log.e(AppSignatureHashHelper.TAG, "Unable connect to Geocoder", e);
                    }
                }
            });
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SmartLocation's provider sees every result first when present, so its own resolution
        // requests can complete.
        if (provider != null)
            provider.onActivityResult(requestCode, resultCode, data);


        // Any OK result is read as a Places autocomplete result.
        if (resultCode == Activity.RESULT_OK) {
            Place place = null;
            LatLng placeLatLng = null;

            if (data != null) {
                Log.e("data", "data " + data);
                place = Autocomplete.getPlaceFromIntent(data);
            } else {
                Log.e("TAG", "Intent does not contain a valid Place.");
            }
            // With coordinates present, the place address becomes the shown text and the continue
            // button appears.
            if (place.getLatLng() != null) {
                placeLatLng = place.getLatLng();
                nearByLocationTv.setText("" + place.getAddress());
                Linesrcontinue_with_setlocation.setVisibility(View.VISIBLE);
                Log.e("devika", "latLnong is " + placeLatLng);
            }
            // The on-device Geocoder supplies the locality when available; if it is absent or
            // throws, CityNameTask fetches the city over the network and runs the same camera,
            // search and marker steps from onPostExecute.
            if (Geocoder.isPresent()) {
                try {

                    // Old markers are removed before the new point is drawn, and only one address
                    // is requested since only its locality is used.
                    mMap.clear();
                    Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
                    List<Address> addressList = geocoder.getFromLocation(placeLatLng.latitude, placeLatLng.longitude, 1);
                    // An empty geocoder list ends the method with the map cleared and no store
                    // search.
                    if (addressList != null && addressList.size() > 0) {
                        LatLng location = new LatLng(placeLatLng.latitude, placeLatLng.longitude);
                        // Example: a place at 18.52, 73.85 whose locality is Pune saves those
                        // coordinates as the service point, animates there, searches stores for
                        // Pune and marks the point.
                        city = addressList.get(0).getLocality();
                        serviceLat = placeLatLng.latitude;
                        SeviceLon = placeLatLng.longitude;
                        addCameraToMap(location);
                        getStores(placeLatLng.latitude, placeLatLng.longitude, city);
                        if (mMap != null) {
                            mMap.addMarker(new MarkerOptions().position(location).title(""));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    double latitude = placeLatLng.latitude;
                    double longitude = placeLatLng.longitude;

                    new CityNameTask().execute(latitude, longitude);
                }
            } else {
                double latitude = placeLatLng.latitude;
                double longitude = placeLatLng.longitude;

                new CityNameTask().execute(latitude, longitude);
            }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            // An autocomplete error carries a Status whose message is logged and shown as a toast;
            // a cancelled result matches neither branch and is ignored.
            com.google.android.gms.common.api.Status status = Autocomplete.getStatusFromIntent(data);
            Log.i("TAG", status.getStatusMessage());
            Toast.makeText(mActivity, "" + status.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Same flow as showLast for a fresh fix, plus a position marker: the first address is shown,
     * the camera moves to it at zoom 12, and stores are searched at the fix coordinates. A null
     * location only sets the text Null location.
     */
    private void showLocation(final Location location) {
        if (location != null) {
            SmartLocation.with(mActivity).geocoding().reverse(location, new OnReverseGeocodingListener() {
                @Override
                public void onAddressResolved(Location original, List<Address> results) {
                    if (location != null) {
                        try {

                            if (results.size() > 0) {
                                Address address = results.get(0);
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < address.getMaxAddressLineIndex(); i++) {
                                    builder.append(address.getAddressLine(i)).append(",");
                                }
                                String address1 = address.getAddressLine(0);
                                String zip = address.getPostalCode();
                                String city = address.getLocality();

                                nearByLocationTv.setText(address1);
                                latLng = new LatLng(address.getLatitude(), address.getLongitude());
                                // The marker step checks mMap but the camera calls below do not,
                                // so an unready map ends in the catch after the marker step is
                                // skipped.
                                if (mMap != null) {
                                    mMap.addMarker(new MarkerOptions().position(latLng).title(""));
                                }
                                mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                                mMap.moveCamera(CameraUpdateFactory.zoomTo(12));
                                // The search uses the fix coordinates and the geocoded locality,
                                // the same inputs showLast passes.
                                getStores(location.getLatitude(), location.getLongitude(), city);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showLast();
                    }
                }
            });
        } else {
            nearByLocationTv.setText("Null location");
        }
    }

    /**
     * Builds a MenuFragment with the given name under the argument key name; it does not create a
     * LocationFragment.
     */
    public static MenuFragment newInstance(String name) {
        MenuFragment f = new MenuFragment();

        Bundle args = new Bundle();
        args.putString("name", name);
        f.setArguments(args);

        return f;
    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Keeps the map for later marker and camera calls and hides the built-in my-location
        // button.
        mMap = googleMap;
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // When mapView is set, the child views with ids 1 and 2 are looked up and the second is
        // pinned to the bottom with top and right margins of 180 pixels.
        if (mapView != null &&
                mapView.findViewById(Integer.parseInt("1")) != null) {
            // Get the button view
            View locationButton = ((View) mapView.findViewById(Integer.parseInt("1")).getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    locationButton.getLayoutParams();
            // position at the bottom
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.setMargins(0, 180, 180, 0);
        }

        // Applies the map style JSON from the raw style resource; a missing resource is printed
        // and the default look stays.
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            mMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                            mActivity, R.raw.style));

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        // The my-location layer needs fine location permission, so it is turned on only when that
        // permission is already granted.
        if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
        }
    }


    @Override
    public void onLocationUpdated(Location location) {
        // Each SmartLocation update goes through reverse geocoding and a fresh store search.
        showLocation(location);
    }


    private void addCameraToMap(LatLng customLatLng) {
        // Animates to the point at zoom 12 and does nothing while mMap is null.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(customLatLng)
                .zoom(12)
                .build();
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
        }

    }


    /**
     * Created anew by every getLocation call.
     */
    private GpsTracker gpsTracker;

    //all clicks on nearByLocation fragment
    public void AllclicksOnNearByLocationFragment() {

        //continue with select location click
        Linesrcontinue_with_setlocation.setOnClickListener(v -> {
            // Without a login token the user goes straight to MainActivity and no store keys are
            // written.
            String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
            if (TextUtils.isEmpty(token)) {
                Intent intent = new Intent(mActivity, MainActivity.class);
                intent.putExtra("location_call1", true);
                startActivity(intent);
            } else {
                // With a store list, the first store's cached fields become the selection.
                // Store_place is written twice, first with sName and then with stPlace, and the
                // later write is the one that stays.
                if (datumList != null && !datumList.isEmpty()) {
                    TacoPrefs.putString(mActivity, "Storelat", sourceLatitude);
                    TacoPrefs.putString(mActivity, "Storelon", sourceLongitude);
                    TacoPrefs.putString(mActivity, "storenewlatitude", sourceLatitude);
                    TacoPrefs.putString(mActivity, "storenewlongitude", this.sourceLongitude);
                    TacoPrefs.putBoolean(mActivity, "storescreenopen", true);
                    TacoPrefs.putBoolean(mActivity, "storeSplash", true);
                    TacoPrefs.putString(mActivity, "takeAwayCharge", takeAwayCharge);
                    TacoPrefs.putString(mActivity, "storeName", stPlace);
                    TacoPrefs.putInt(mActivity, "storeId", sId);
                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);
                    TacoPrefs.putString(mActivity, "xenoKey", xenoStoreKey);
                    TacoPrefs.putString(mActivity, "shadowfaxStoreKey", shadowStoreKey);
                    TacoPrefs.putString(mActivity, "pacakagingCharge", pacakagingCharge);
                    TacoPrefs.putString(mActivity, "deliveryCharge", deliveryCharge);
                    TacoPrefs.putString(mActivity, "Store_place", sName);
                    TacoPrefs.putInt(mActivity, "store_id", sId);
                    TacoPrefs.putString(mActivity, "deliveryAddress", stAddress);
                    // An empty charge is replaced by 0 so parseInt has a number to read: an empty
                    // string gives 0, while 40 gives 40.
                    if (TextUtils.isEmpty(deliveryCharge)) {
                        deliveryCharge = "0";
                        TacoPrefs.putInt(mActivity, "deliverychargess", Integer.parseInt(deliveryCharge));
                    } else {
                        TacoPrefs.putInt(mActivity, "deliverychargess", Integer.parseInt(deliveryCharge));
                    }
                    TacoPrefs.putInt(mActivity, "int_store_id", sId);
                    TacoPrefs.putString(mActivity, "Store_place", stPlace);
                    TacoPrefs.putString(mActivity, "StoreImage", stImage);
                    TacoPrefs.putBoolean(mActivity, "storeselect", true);
                    TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery);
                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway);
                } else {
                    // With no stores, each store key is reset to its empty or zero value, and
                    // delivery and takeaway go back to 1.
                    TacoPrefs.putBoolean(mActivity, "storeScreenOpen", false);
                    TacoPrefs.putBoolean(mActivity, "isVegTrue", false);
                    TacoPrefs.putString(FacebookSdk.getApplicationContext(), "Store_place", "select store");
                    TacoPrefs.putBoolean(mActivity, "storeSplash", false);
                    TacoPrefs.putString(mActivity, "storenewlatitude", "");
                    TacoPrefs.putString(mActivity, "storenewlongitude", "");
                    TacoPrefs.putString(mActivity, "takeAwayCharge", "");
                    TacoPrefs.putString(mActivity, "storeName", "");
                    TacoPrefs.putInt(mActivity, "storeId", 0);
                    TacoPrefs.putString(mActivity, "xenoKey", "");
                    TacoPrefs.putString(mActivity, "shadowfaxStoreKey", "");
                    TacoPrefs.putString(mActivity, "pacakagingCharge", "");
                    TacoPrefs.putString(mActivity, "deliveryCharge", "");
                    TacoPrefs.putString(mActivity, "Store_place", "");
                    TacoPrefs.putInt(mActivity, "store_id", 0);
                    TacoPrefs.putString(mActivity, "deliveryAddress", "");
                    TacoPrefs.putInt(mActivity, "deliverychargess", 0);
                    TacoPrefs.putInt(mActivity, "int_store_id", 0);
                    TacoPrefs.putString(mActivity, "Store_place", "");
                    TacoPrefs.putString(mActivity, "StoreImage", "");
                    TacoPrefs.putBoolean(mActivity, "storeselect", false);
                    TacoPrefs.putBoolean(mActivity, "isstoreselected", false);
                    TacoPrefs.putInt(FacebookSdk.getApplicationContext(), "is_delivery", 1);
                    TacoPrefs.putInt(FacebookSdk.getApplicationContext(), "is_takeaway", 1);
                }
                // Runs after either branch, so the cart is checked and emptied against whatever
                // store_id is now saved.
                getCarttaconew();
            }
        });

        //getlocation click
        linearLayout_location.setOnClickListener(view -> Dexter.withActivity(mActivity)
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Once both permissions are granted, locationMnager chooses between the
                        // GPS dialog and a lookup.
                        if (report.areAllPermissionsGranted()) {
                            locationMnager();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check());

        //near by getlocation click
        linearLayoutNearByLocation.setOnClickListener(view -> {
            try {
                // The autocomplete asks for id, name, address and coordinates and is limited to
                // country code IN; the current list is emptied first so old rows vanish while the
                // user searches.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
                if (datumList != null && datumList.size() > 0) {
                    datumList.clear();
                    adapter.notifyDataSetChanged();
                }
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN").build(mActivity);
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE_SOURCE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void locationMnager() {
        // Everything is in one try, so a missing service or provider only prints a stack trace.
        try {
            LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
            // GPS is checked before the fix is used: with GPS off the dialog is shown, and with
            // GPS on but no fix from AppLocationService nothing happens.
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            Location mLocation = appLocationService.getLocation(LocationManager.GPS_PROVIDER);
            if (!gps_enabled) {
                showDialogGPS();
            } else if (mLocation != null) {
                // A fix goes to LocationAddress and GeocoderHandler as in getLocation, and the map
                // and list are cleared right away so results for the old point do not stay while
                // the lookup runs.
                double latitude = mLocation.getLatitude();
                double longitude = mLocation.getLongitude();
                LocationAddress locationAddress = new LocationAddress();
                locationAddress.getAddressFromLocation(latitude, longitude,
                        FacebookSdk.getApplicationContext(), new GeocoderHandler());
                if (mMap != null) {
                    mMap.clear();
                }
                if (datumList != null && datumList.size() > 0) {
                    datumList.clear();
                    adapter.notifyDataSetChanged();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showDialogGPS() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity);
        // The dialog cannot be dismissed by tapping outside; Enable opens the system location
        // settings, and nothing here re-runs the lookup when the user returns.
        builder.setCancelable(false);
        builder.setTitle("Enable Location");
        builder.setMessage("For a better experience, turn on device location, which uses location service.");
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Enable", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

            }
        });
        builder.setNegativeButton("Ignore", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    public void GooglePlacesApiInitialize() {
        Places.initialize(mActivity, Keys.apiKey());
        // Places is initialized with the key from Keys; the isInitialized check repeats the call
        // only if the first one did not take.
        if (!Places.isInitialized()) {
            Places.initialize(mActivity, Keys.apiKey());
        }
    }

    public void showLoading() {
        // Any dialog already showing is cancelled before a new one opens, so mProgressDialog
        // refers to one visible dialog at a time.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(mActivity);
    }


    public void hideLoading() {
        // Does nothing when no dialog exists or it is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Requests the filter data for a store and opens MainActivity once it arrives, without a
     * loading dialog of its own.
     */
    public void getCategoryByUsingMvvm(int Store_id) {
        String guestUserToken = TacoPrefs.getString(mActivity, "guestUserToken");
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("Devika", "tabType in ourmenufragment is " + tabType);

        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Devika", "pickupType in ourmenufragment is " + pickupType);

        // The pickup mode overrides the stored tabType: selfpickup gives take_out, Deliver gives
        // delivery, and any other value keeps what TacoPrefs held.
        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        // Offline, the progress bar is hidden and a snackbar shown; no request is made.
        if (Utils.isInternetConnected(mActivity)) {

            apiService.all_filters(guestUserToken, Store_id, tabType).enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(@NonNull Call<FilterResponseNew> call, final @NonNull Response<FilterResponseNew> response) {

                    // These two checks only log whether OkHttp served the response from cache,
                    // from the network, or both.
                    if (response.raw().cacheResponse() != null) {
                        Log.d("Network", "response came from cache");
                    }

                    if (response.raw().networkResponse() != null) {
                        Log.d("Network", "response came from server");
                    }
                    if (response.body() != null) {
                        Log.e("Devika", "Filter response locationfrag 1 is " + response.body().toString());
                        // Only a status of 200 moves on; other codes and a null body end the
                        // callback without any message.
                        if (response.body().getStatusCode() == 200) {
                            hideLoading();
                            if (mActivity != null && isAdded()) {
                                // hideBestseller is true when the first bestseller entry has no
                                // subcategories: a null or size-0 list gives true, a list of 3
                                // gives false.
                                if (response.body().getData().getBestseller().get(0).getSubcategory() == null ||
                                        response.body().getData().getBestseller().get(0).getSubcategory().size() == 0)
                                {
                                    hideBestseller = true;
                                } else {
                                    hideBestseller = false;
                                }
                                TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "hideBestseller", hideBestseller);
                                // The whole filter response goes to TacoPrefs.FilterResponse
                                // before navigation, and MainActivity opens only while the
                                // fragment is still attached.
                                TacoPrefs.FilterResponse(response.body());
                                Intent intent = new Intent(mActivity, MainActivity.class);
                                intent.putExtra("location_call1", true);
                                startActivity(intent);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FilterResponseNew> call, Throwable t) {
                    // On failure the get-set view is shown again and a generic toast appears.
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
     * Same filter request as getCategoryByUsingMvvm, but with a loading dialog shown first and, on
     * success, getCartFreeItemRemoved instead of direct navigation; that call hides the dialog
     * once its response has a body.
     */
    public void getCategoryByUsingMvvmnew(int Store_id) {
        String guestUserToken = TacoPrefs.getString(mActivity, "guestUserToken");
        tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");
        Log.e("Devika", "tabType in ourmenufragment is " + tabType);

        String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        Log.e("Devika", "pickupType in ourmenufragment is " + pickupType);

        if (pickupType.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickupType.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        RestApiService apiService = RetrofitInstance.getApiService();
        if (Utils.isInternetConnected(mActivity)) {
            showLoading();
            apiService.all_filters(guestUserToken, Store_id, tabType).enqueue(new Callback<FilterResponseNew>() {
                @Override
                public void onResponse(@NonNull Call<FilterResponseNew> call, final @NonNull Response<FilterResponseNew> response) {

                    if (response.raw().cacheResponse() != null) {
                        Log.d("Network", "response came from cache");
                    }

                    if (response.raw().networkResponse() != null) {
                        Log.d("Network", "response came from server");
                    }
                    if (response.body() != null) {
                        Log.e("Devika", "Filter response locationfrag is " + response.body().toString());
                        if (response.body().getStatusCode() == 200) {
                            if (response.body().getData().getBestseller().get(0).getSubcategory() == null ||
                                    response.body().getData().getBestseller().get(0).getSubcategory().size() == 0)
                            {
                                hideBestseller = true;
                            } else {
                                hideBestseller = false;
                            }
                            TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "hideBestseller", hideBestseller);
                            TacoPrefs.FilterResponse(response.body());
                            // The filter data is saved before the cart call, so MainActivity finds
                            // it when getCartFreeItemRemoved opens the screen.
                            getCartFreeItemRemoved();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FilterResponseNew> call, Throwable t) {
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
     * Empties the server cart for the logged-in user; on any response with a body it also clears
     * the local FoodDetails table, resets onlyOneItem and opens MainActivity. The status code is
     * not inspected, a null body or failure only shows a toast, and without a login token nothing
     * happens.
     */
    public void emptyCartForStoreClear() {
        String login_token = TacoPrefs.getString(mActivity, "login_token");
        if (!TextUtils.isEmpty(login_token)) {
            // The token is sent as a text/plain request body.
            Call<EmptyCartResponse> call = RetrofitInstance.getApiService().emptyCart(RequestBody.create(MediaType.parse("text/plain"), login_token));
            call.enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(@NonNull Call<EmptyCartResponse> call, final @NonNull Response<EmptyCartResponse> response) {
                    if (response.body() != null) {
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
                public void onFailure(@NonNull Call<EmptyCartResponse> call, Throwable t) {
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Renders the custom marker layout with the given drawable into a bitmap for map icons. The
     * context is cast to Activity for the display metrics, so an application context would throw
     * ClassCastException.
     */
    public static Bitmap createCustomMarker(Context context, @DrawableRes int resource, String _name) {

        View marker = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);

        ImageView markerImage = (ImageView) marker.findViewById(R.id.ic_map);

        markerImage.setImageResource(resource);
        TextView txt_name = (TextView) marker.findViewById(R.id.name);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The marker gets a 52-pixel layout width, is measured and laid out against the screen
        // size, and is then drawn onto an ARGB_8888 bitmap of its measured size.
        marker.setLayoutParams(new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT));

        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        marker.draw(canvas);

        return bitmap;
    }

    /**
     * Shows the reschecklayout dialog; both of its buttons only dismiss it. Row taps use it for
     * stores whose is_loyality is 0.
     */
    public void dialougeLogout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.reschecklayout, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        final TextView noiwantToContinue = (TextView) view.findViewById(R.id.noiwanttocontinuee);
        TextView yesiwantToLogout = (TextView) view.findViewById(R.id.text_logout);

        noiwantToContinue.setOnClickListener(v -> alertDialog.dismiss());
        yesiwantToLogout.setOnClickListener(v -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Asks the backend to undo a reward redemption for the saved mobile number. On code 200 the
     * local cart table is cleared and emptyCartForStoreClear empties the server cart and
     * navigates; any other result shows a toast and leaves the cart as it is.
     */
    public void undoReedemRewards(String reedemPoints, String reddemTime, String rewardsId) {
        String phone = TacoPrefs.getString(mActivity, "mobile");

        // This fixed string is passed to the call in place of the hashed guestUserToken used
        // elsewhere.
        String guestToken = "MTYwNzk1ODQ5Mjg5MA";
        RestApiService apiService = RetrofitInstance.getApiService();
        Call<UndoRewardsRedemptionResponse> call = apiService.undoRewardRedemption(guestToken, phone, reddemTime, reedemPoints, rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(@NonNull Call<UndoRewardsRedemptionResponse> call, final @NonNull Response<UndoRewardsRedemptionResponse> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    db.foodDetailsDao().deleteAll();
                    emptyCartForStoreClear();
                } else {
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An open loading dialog is dismissed along with the view so it does not outlive it.
        hideLoading();
    }

    /**
     * Fetches the server cart for the saved store and mode, then clears it. A loyalty line is
     * first undone through undoReedemRewards, which empties the cart afterwards; with no loyalty
     * line, an empty list or status 201 the cart is emptied directly. Nothing happens without a
     * login token.
     */
    public void getCart() {
        String login_token = TacoPrefs.getString(mActivity, "login_token");
        if (!TextUtils.isEmpty(login_token)) {
            // tabType stays empty when the pickup mode is neither selfpickup nor Deliver, and the
            // empty part is still sent.
            String tabType = "";
            String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (pickupType.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else if (pickupType.equalsIgnoreCase("Deliver")) {
                tabType = "delivery";
            }
            // store_id may be saved as an int or a string: getInt throws ClassCastException for a
            // string, and the fallback parses it, so a saved string 42 becomes the int 42.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

            } catch (ClassCastException ex) {
                String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (idString != null) {
                    store_id = Integer.parseInt(idString);
                }
            }
            RequestBody tabTypeBody = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);

            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(getContext())) {
                Call<GetCartResponse> cartResponseCall = apiService.getCart(tokenBody, store_id, tabTypeBody);
                cartResponseCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetCartResponse> call, final @NonNull Response<GetCartResponse> response) {
                        // The loading dialog is hidden for any response with a body, whatever its
                        // status.
                        if (response.body() != null) {
                            hideLoading();
                            if (response.body().getStatusCode() == 200) {
                                // This local datumList shadows the store list field and holds cart
                                // lines, not stores.
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                if (datumList != null && datumList.size() > 0) {
                                    isLoyalty = false;
                                    // Only the first loyalty line is kept because the loop breaks
                                    // there; with lines whose isloyality is 0, 1, 1, the reward
                                    // data comes from the second line.
                                    for (int j = 0; j < datumList.size(); j++) {
                                        if (datumList.get(j).getCartData().getIsloyality().equals(1)) {
                                            reedemTime = datumList.get(j).getCartData().getRewardTime();
                                            rewardsId = datumList.get(j).getCartData().getRewardId();
                                            points = datumList.get(j).getCartData().getLoyaltyPoints();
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
                                    // An empty 200 list is handled like status 201: the cart is
                                    // emptied and onlyOneItem reset.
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
                    public void onFailure(@NonNull Call<GetCartResponse> call, Throwable t) {
                        // Failure hides the dialog and shows a toast; the cart is left unchanged.
                        hideLoading();
                        Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                hideLoading();
                Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Fetches the cart to keep the current items but drop free extras: each non-loyalty line whose
     * price string is exactly 0 is deleted on the server, and MainActivity opens without waiting
     * for those deletions. Status 201 empties the whole cart instead.
     */
    public void getCartFreeItemRemoved() {
        String login_token = TacoPrefs.getString(mActivity, "login_token");
        if (!TextUtils.isEmpty(login_token)) {
            String tabType = "";
            String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (pickupType.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else if (pickupType.equalsIgnoreCase("Deliver")) {
                tabType = "delivery";
            }
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

            } catch (ClassCastException ex) {
                String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (idString != null) {
                    store_id = Integer.parseInt(idString);
                }
            }
            RequestBody tabTypeBody = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);

            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(getContext())) {
                Call<GetCartResponse> cartResponseCall = apiService.getCart(tokenBody, store_id, tabTypeBody);
                cartResponseCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetCartResponse> call, final @NonNull Response<GetCartResponse> response) {
                        if (response.body() != null) {
                            hideLoading();
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                if (datumList != null && datumList.size() > 0) {
                                    for (int j = 0; j < datumList.size(); j++) {
                                        // The price match is textual: 0 is deleted, while 0.00 or
                                        // 0.0 is kept. Each deletion is its own asynchronous call
                                        // through deleteCartItemForFreeItem.
                                        if (datumList.get(j).getCartData().getIsloyality().equals(0) &&
                                                datumList.get(j).getCartData().getPrice().equalsIgnoreCase("0")) {
                                            int cartId = datumList.get(j).getCartData().getId();
                                            String itemId = datumList.get(j).getCartData().getItemId();
                                            deleteCartItemForFreeItem(String.valueOf(cartId), itemId);
                                        }
                                    }
                                    // Navigation happens only when the 200 list has lines and the
                                    // fragment is attached; an empty list leaves the user on this
                                    // screen with the dialog hidden.
                                    if (mActivity != null && isAdded()) {
                                        Intent intent = new Intent(mActivity, MainActivity.class);
                                        intent.putExtra("location_call1", true);
                                        startActivity(intent);
                                    }
                                }

                            } else if (response.body().getStatusCode() == 201) {
                                // Status 201 goes through emptyCartForStoreClear, which also opens
                                // MainActivity when its response has a body.
                                emptyCartForStoreClear();
                                TacoPrefs.putBoolean(mActivity, "onlyOneItem", false);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                hideLoading();
                Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Deletes one cart line on the server and rebuilds the local FoodDetails table from the cart
     * the response returns. Only a null token stops it; an empty token is still sent.
     */
    public void deleteCartItemForFreeItem(String CartId, String ItemId) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if ((login_token != null)) {
            // The call is built before the connectivity check but enqueued only when online.
            Call<deleteCartResponse> call = RetrofitInstance.getApiService().deleteCart(login_token, Integer.parseInt(CartId));
            if (Utils.isInternetConnected(mActivity)) {
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<deleteCartResponse> call,
                                           @NonNull Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The saved key named by the item id is removed once the line is
                                // deleted.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), ItemId);
                                response.body().getData();
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList != null && datumList.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum listCart : datumList) {
                                        String itemName;
                                        // The item name comes from the item detail when filling is
                                        // null or NA, or is error when that detail is null;
                                        // otherwise the subcategory is used.
                                        if (listCart.getCartData().getFilling() == null || listCart.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemName = listCart.getCartData().getItemDetail() == null ? "error" : listCart.getCartData().getItemDetail().getItemName();
                                        } else {
                                            itemName = listCart.getCartData().getSubcategory();
                                        }
                                        // Price strings are parsed as doubles, so 0 becomes 0.0
                                        // and 120.50 becomes 120.5.
                                        Double itemPrice = Double.parseDouble(listCart.getCartData().getPrice());
                                        String itemId = listCart.getCartData().getItemId();
                                        Integer itemQuantity = listCart.getCartData().getQuantity();
                                        Integer cartId = listCart.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(itemName, itemPrice, itemId, "", itemQuantity, cartId));
                                    }
                                    // SaveFoodMenu writes the rebuilt list to the app database; an
                                    // empty returned cart clears the table instead.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mActivity), foodDetailsList).execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }
                            } else if (response.body().getStatusCode() != 401 && response.body().getStatusCode() != 201) {
                                // Statuses 401 and 201 pass without a message; any other non-200
                                // code shows a snackbar.
                                Snackbar.make(mActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<deleteCartResponse> call, Throwable t) {
                        Snackbar.make(mActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                    }
                });
            } else {
                Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Same cart check as getCart, used by the continue button: undo a loyalty redemption and then
     * empty the cart, or empty it directly. It differs only in not resetting onlyOneItem itself;
     * emptyCartForStoreClear resets it when its response has a body.
     */
    public void getCarttaconew() {
        String login_token = TacoPrefs.getString(mActivity, "login_token");
        if (!TextUtils.isEmpty(login_token)) {
            String tabType = "";
            String pickupType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
            if (pickupType.equalsIgnoreCase("selfpickup")) {
                tabType = "take_out";
            } else if (pickupType.equalsIgnoreCase("Deliver")) {
                tabType = "delivery";
            }
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

            } catch (ClassCastException ex) {
                String idString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (idString != null) {
                    store_id = Integer.parseInt(idString);
                }
            }
            RequestBody tabTypeBody = RequestBody.create(MediaType.parse("text/plain"), tabType);
            RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), login_token);

            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(getContext())) {
                Call<GetCartResponse> cartResponseCall = apiService.getCart(tokenBody, store_id, tabTypeBody);
                cartResponseCall.enqueue(new Callback<GetCartResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<GetCartResponse> call, final @NonNull Response<GetCartResponse> response) {
                        if (response.body() != null) {
                            hideLoading();
                            // Non-200, non-201 statuses end here with only the dialog hidden.
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                if (datumList != null && datumList.size() > 0) {
                                    isLoyalty = false;
                                    for (int j = 0; j < datumList.size(); j++) {
                                        if (datumList.get(j).getCartData().getIsloyality().equals(1)) {
                                            reedemTime = datumList.get(j).getCartData().getRewardTime();
                                            rewardsId = datumList.get(j).getCartData().getRewardId();
                                            points = datumList.get(j).getCartData().getLoyaltyPoints();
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
                                    emptyCartForStoreClear();
                                }
                            } else if (response.body().getStatusCode() == 201) {
                                emptyCartForStoreClear();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GetCartResponse> call, Throwable t) {
                        hideLoading();
                        Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                hideLoading();
                Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }

    /**
     * Clears Store_place and storeselect, then shows the nostorefound dialog, whose buttons only
     * dismiss it.
     */
    public void nostorefound() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.CustomAlertDialog);
        View view = mActivity.getLayoutInflater().inflate(R.layout.nostorefound, null);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        final TextView noiwantToContinue = (TextView) view.findViewById(R.id.noiwanttocontinuee);
        final TextView okcross = (TextView) view.findViewById(R.id.text_ok);
        TacoPrefs.putString(mActivity, "Store_place", "");
        TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "storeselect", false);
        okcross.setOnClickListener(v -> alertDialog.dismiss());
        noiwantToContinue.setOnClickListener(v -> alertDialog.dismiss());
        // show throws BadTokenException when the activity window is already gone; it is ignored so
        // a late response does not crash the app.
        try {
            alertDialog.show();
        } catch (WindowManager.BadTokenException ignored) {
        }
    }


    //calling nearBy Restaurant Api and binding in recycle view
    public void getStores(Double nearByLAT, Double nearByLong, String city) {
        // Sends the guest token, coordinates and city as text/plain parts, with Constants.isNull
        // applied to the city before it is sent.
        String guestUserToken = TacoPrefs.getString(mActivity, "guestUserToken");
        RequestBody guestToken = RequestBody.create(MediaType.parse("text/plain"), guestUserToken);
        RequestBody lat = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nearByLAT));
        RequestBody longitude = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nearByLong));
        RequestBody cityName = RequestBody.create(MediaType.parse("text/plain"), Constants.isNull(city));
        //OnlineApi
        Call<GetStoreResponse> call = RetrofitInstance.getApiService().get_restaurants(guestToken, lat, longitude, cityName);
        // The shimmer starts before the connectivity check; the response, the failure and the
        // offline branch each hide it.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();


        if (Utils.isInternetConnected(mActivity)) {
            call.enqueue(new Callback<GetStoreResponse>() {
                @Override
                public void onResponse(@NonNull Call<GetStoreResponse> call, @NonNull final Response<GetStoreResponse> response) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    // Old rows are cleared before the new body is examined, so an error response
                    // also leaves the list empty.
                    if (datumList != null && datumList.size() > 0) {
                        datumList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    if (response.body() != null) {
                        // The status is compared in turn with Constants.isNullorZero applied to
                        // 200, 201 and 203, then with 401; any other status gives a generic toast.
                        if (response.body().getStatusCode() == Constants.isNullorZero(200)) {
                            datumList = response.body().getData();
                            Log.e("Devika Location fragment", "Store response is " + datumList);
                            if (datumList != null && datumList.size() > 0) {
                                datumList.get(0).getStoreName();
                                // The first store is cached as the default selection that the
                                // continue button saves.
                                sId = datumList.get(0).getId();
                                is_delivery = datumList.get(0).getIsDelivery();
                                is_takeaway = datumList.get(0).getIsTakeaway();
                                storeIdForFilters = sId;
                                stAddress = datumList.get(0).getAddress();
                                // The store's isOpen value is saved under the key storeClosed.
                                boolean storeClosed = datumList.get(0).getIsOpen();
                                TacoPrefs.putBoolean(mActivity, "storeClosed", storeClosed);
                                stImage = datumList.get(0).getStoreImage();
                                stPlace = datumList.get(0).getStoreName();
                                latlon = datumList.get(0).getLatLong();
                                xenoStoreKey = datumList.get(0).getXenoKeys();
                                shadowStoreKey = datumList.get(0).getSfxCode();
                                takeAwayCharge = datumList.get(0).getTakeAwayCharges();
                                // Both charges go through String.valueOf, so the continue button
                                // later parses deliveryCharge from this text.
                                pacakagingCharge = String.valueOf(datumList.get(0).getPackagingCharges());
                                deliveryCharge = String.valueOf(datumList.get(0).getDeliveryCharges());
                                // Example: a latLong of 12.97, 77.59 splits into 12.97 and 77.59
                                // after trimming; a value without a comma throws
                                // ArrayIndexOutOfBoundsException here.
                                String[] split = latlon.split(",");
                                Store_lat = split[0].trim();
                                Store_lon = split[1].trim();
                                sourceLatitude = Store_lat;
                                sourceLongitude = Store_lon;

                                // Old markers are removed before this response's markers are
                                // added.
                                if (mMap != null) {
                                    mMap.clear();
                                }
                                for (int i = 0; i < datumList.size(); i++) {
                                    Datum datum = new Datum();
                                    datum.setLatLong(datum.getLatLong());
                                    storeName.addAll(Collections.singleton(datumList.get(i).getStoreName()));
                                    // Each store's coordinates are parsed the same way for its
                                    // marker.
                                    String[] parts = datumList.get(i).getLatLong().split(",");
                                    double lat = Double.parseDouble(parts[0].trim());
                                    double longitude = Double.parseDouble(parts[1].trim());

                                    latlngs.add(new LatLng(lat, longitude));
                                    Log.i("storelatlong", String.valueOf(latlngs));
                                    LatLng latLong = new LatLng(lat, longitude);
                                    // Marker creation sits in its own try, so a null map or a
                                    // failed bitmap skips only this marker.
                                    try {
                                        mMap.addMarker(new MarkerOptions()
                                                .position(latLong)
                                                .icon(BitmapDescriptorFactory.fromBitmap(
                                                        createCustomMarker(mActivity, R.drawable.ic_map_store, "Connaut place new Delhi"))))
                                                .setTitle(datumList.get(i).getStoreName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The camera animates to each store in turn and ends on the
                                    // last one.
                                    addCameraToMap(latLong);

                                }

                                // A new adapter is built over datumList on each response and bound
                                // to the recycler.
                                adapter = new NearByRestaurantAdapter(datumList, mActivity);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                recyclerViewNew.setLayoutManager(layoutManager);
                                recyclerViewNew.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                // A store list hides the no-store layout.
                                linearLayoutNoStoreFound.setVisibility(View.GONE);
                                // Row taps report the row's store fields and position; what is
                                // saved, and which cart call follows, depend on login, order mode,
                                // is_loyality and whether the store matches the saved one.
                                adapter.nearByRestList((store_Id, StorePlace, zomatolink, swiggyLink, storeName1, deliveryAddress, StoreImage, DeliveryCharge,
                                                        PackagingCharges, takeAwayCharges, latLong1, mobile, email, is_loyality, isOpen, xenoKey, sfxCode, is_delivery1, is_takeaway1, position) -> {
                                    String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
                                    // The tapped store and the current tabType are recorded as the
                                    // previous selection before any branch runs.
                                    TacoPrefs.putString(mActivity, "PREVIOUS_STORE_ID", String.valueOf(store_Id));
                                    TacoPrefs.putString(mActivity, "PREVIOUS_TAB_TYPE", tabType);
                                    TacoPrefs.putString(mActivity, "PREVIOUS_STORE_PLACE", StorePlace);
                                    // CART_DELETE stays false only when the tapped row is the
                                    // first one and its id matches the current store_id. Any other row
                                    // marks the cart for deletion.
                                    if (position == 0) {
                                        String CURRENT_STORE_ID;
                                        try {
                                            // Read as an int, falling back to the string form; a
                                            // stored 42 compared with a tapped id 42 gives equal
                                            // strings, so CART_DELETE stays false.
                                            CURRENT_STORE_ID = String.valueOf(TacoPrefs.getInt(mActivity, "store_id", 0));
                                        } catch (ClassCastException cce) {
                                            CURRENT_STORE_ID = TacoPrefs.getString(mActivity, "store_id");
                                        }
                                        if (CURRENT_STORE_ID.equalsIgnoreCase(String.valueOf(store_Id))) {
                                            TacoPrefs.putBoolean(mActivity, "CART_DELETE", false);
                                        } else {
                                            TacoPrefs.putBoolean(mActivity, "CART_DELETE", true);
                                        }
                                    } else {
                                        TacoPrefs.putBoolean(mActivity, "CART_DELETE", true);
                                    }
                                    // Guests save the tapped store and go straight to MainActivity
                                    // with no cart calls.
                                    if (TextUtils.isEmpty(login_token)) {
                                        TacoPrefs.putBoolean(mActivity, "storeScreenOpen", true);
                                        TacoPrefs.putBoolean(mActivity, "storeSplash", true);
                                        storeIdForFilters = store_Id;
                                        // storeIdForMenu, int_store_id and store_id all take the
                                        // tapped row's store_Id.
                                        TacoPrefs.putInt(mActivity, "storeIdForMenu", store_Id);
                                        TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                        TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                        // Charges are saved as strings, and the delivery charge
                                        // also as the int deliverychargess; a DeliveryCharge of 40
                                        // is saved as both.
                                        TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeAwayCharges));
                                        TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(DeliveryCharge));
                                        TacoPrefs.putInt(mActivity, "deliverychargess", DeliveryCharge);
                                        TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(PackagingCharges));
                                        TacoPrefs.putString(mActivity, "storeName", storeName1);
                                        TacoPrefs.putString(mActivity, "shadowfaxStoreKey", sfxCode);
                                        TacoPrefs.putInt(mActivity, "int_store_id", store_Id);
                                        TacoPrefs.putBoolean(mActivity, "storeClosed", isOpen);
                                        TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                        TacoPrefs.putString(mActivity, "zomatoLink", zomatolink);
                                        TacoPrefs.putString(mActivity, "swiggylink", swiggyLink);
                                        TacoPrefs.putString(mActivity, "mobilenumber", mobile);
                                        TacoPrefs.putString(mActivity, "email", email);
                                        TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                        TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                        TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                        TacoPrefs.putInt(mActivity, "store_id", store_Id);

                                        // The row's latLong is split like the first store's; a
                                        // value without a comma throws here.
                                        String[] split1 = latLong1.split(",");
                                        String Store_lat = split1[0].trim();
                                        String Store_lon = split1[1].trim();

                                        TacoPrefs.putString(mActivity, "Storelat", Store_lat);
                                        TacoPrefs.putString(mActivity, "Storelon", Store_lon);
                                        TacoPrefs.putString(mActivity, "storenewlatitude", Store_lat);
                                        TacoPrefs.putString(mActivity, "storenewlongitude", Store_lon);
                                        TacoPrefs.putInt(mActivity, "idstore", store_Id);
                                        TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery1);
                                        TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway1);
                                        // Each MainActivity launch in this class sets
                                        // location_call1 to true.
                                        Intent intent = new Intent(mActivity, MainActivity.class);
                                        intent.putExtra("location_call1", true);
                                        startActivity(intent);
                                    } else {
                                        // Logged-in users branch on the order mode read in
                                        // onCreateView; a mode matching neither string saves
                                        // nothing.
                                        if (orderhereFor.equalsIgnoreCase(getString(R.string.selfpickup))) {
                                            // is_loyality 0 only shows the dialog and saves
                                            // nothing.
                                            if (is_loyality == 0) {
                                                dialougeLogout();
                                            } else {
                                                // Self-pickup compares the tapped id with storeId,
                                                // whereas delivery compares with idstore.
                                                int store_Idd = TacoPrefs.getInt(mActivity, "storeId", 0);
                                                // Same store: the tapped store's fields are saved,
                                                // but storeIdForMenu and int_store_id take sId, the
                                                // first listed store's id; getCartFreeItemRemoved
                                                // then keeps the cart while dropping zero-priced
                                                // lines.
                                                if (store_Id == store_Idd) {
                                                    storeIdForFilters = store_Id;
                                                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);
                                                    TacoPrefs.putBoolean(mActivity, "storeScreenOpen", true);
                                                    TacoPrefs.putBoolean(mActivity, "storeSplash", true);
                                                    TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                    TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                    TacoPrefs.putString(mActivity, "storeName", storeName1);
                                                    TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                    TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                                    TacoPrefs.putInt(mActivity, "store_id", store_Id);
                                                    TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                    TacoPrefs.putString(mActivity, "mobilenumber", mobile);
                                                    TacoPrefs.putString(mActivity, "email", email);
                                                    TacoPrefs.putString(mActivity, "shadowfaxStoreKey", sfxCode);
                                                    TacoPrefs.putBoolean(mActivity, "storeClosed", isOpen);

                                                    TacoPrefs.putInt(mActivity, "int_store_id", sId);
                                                    TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                    TacoPrefs.putInt(mActivity, "storeId", store_Id);  //choosed storeId
                                                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);

                                                    String[] split1 = latLong1.split(",");
                                                    String Store_lat = split1[0].trim();
                                                    String Store_lon = split1[1].trim();

                                                    TacoPrefs.putString(mActivity, "Storelat", Store_lat);
                                                    TacoPrefs.putString(mActivity, "Storelon", Store_lon);
                                                    TacoPrefs.putString(mActivity, "storenewlatitude", Store_lat);
                                                    TacoPrefs.putString(mActivity, "storenewlongitude", Store_lon);
                                                    TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeAwayCharges));
                                                    TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(PackagingCharges));
                                                    TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(DeliveryCharge));
                                                    TacoPrefs.putInt(mActivity, "deliverychargess", DeliveryCharge);
                                                    TacoPrefs.putInt(mActivity, "storeId", store_Id);
                                                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);

                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery1);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway1);
                                                    getCartFreeItemRemoved();
                                                } else {
                                                    // Different store: the same fields are saved first,
                                                    // so getCart then reads the new store_id and empties
                                                    // that cart.
                                                    TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                    TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                    TacoPrefs.putString(mActivity, "storeName", storeName1);
                                                    TacoPrefs.putInt(mActivity, "store_id", store_Id);
                                                    TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                    TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                                    TacoPrefs.putBoolean(mActivity, "storeScreenOpen", true);
                                                    TacoPrefs.putBoolean(mActivity, "storeSplash", true);
                                                    TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                    TacoPrefs.putString(mActivity, "shadowfaxStoreKey", sfxCode);
                                                    TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                    TacoPrefs.putString(mActivity, "mobilenumber", mobile);
                                                    TacoPrefs.putString(mActivity, "email", email);
                                                    TacoPrefs.putInt(mActivity, "int_store_id", sId);
                                                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);
                                                    TacoPrefs.putBoolean(mActivity, "storeClosed", isOpen);
                                                    TacoPrefs.putInt(mActivity, "storeId", store_Id);
                                                    storeIdForFilters = store_Id;
                                                    String[] split1 = latLong1.split(",");
                                                    String Store_lat = split1[0].trim();
                                                    String Store_lon = split1[1].trim();
                                                    TacoPrefs.putString(mActivity, "Storelat", Store_lat);
                                                    TacoPrefs.putString(mActivity, "Storelon", Store_lon);
                                                    TacoPrefs.putString(mActivity, "storenewlatitude", Store_lat);
                                                    TacoPrefs.putString(mActivity, "storenewlongitude", Store_lon);
                                                    TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeAwayCharges));
                                                    TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(PackagingCharges));
                                                    TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(DeliveryCharge));
                                                    TacoPrefs.putInt(mActivity, "deliverychargess", DeliveryCharge);
                                                    TacoPrefs.putInt(mActivity, "idstore", store_Id);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery1);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway1);
                                                    getCart();
                                                }
                                            }
                                        } else if (orderhereFor.equalsIgnoreCase(getString(R.string.deliver))) {
                                            // Delivery follows self-pickup: is_loyality 0 only
                                            // shows the dialog.
                                            if (is_loyality == 0) {
                                                dialougeLogout();
                                            } else {
                                                // Delivery matches the tapped id against idstore,
                                                // which this branch and the guest branch write.
                                                int store_Idd = TacoPrefs.getInt(mActivity, "idstore", 0);
                                                if (store_Id == store_Idd) {
                                                    storeIdForFilters = store_Id;
                                                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);

                                                    TacoPrefs.putBoolean(mActivity, "storeScreenOpen", true);
                                                    TacoPrefs.putBoolean(mActivity, "storeSplash", true);
                                                    TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                    TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                    TacoPrefs.putBoolean(mActivity, "storeClosed", isOpen);
                                                    TacoPrefs.putString(mActivity, "shadowfaxStoreKey", sfxCode);
                                                    TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeAwayCharges));
                                                    TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(DeliveryCharge));
                                                    TacoPrefs.putInt(mActivity, "deliverychargess", DeliveryCharge);
                                                    TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(PackagingCharges));
                                                    TacoPrefs.putString(mActivity, "storeName", storeName1);
                                                    TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                    TacoPrefs.putString(mActivity, "zomatoLink", zomatolink);
                                                    TacoPrefs.putString(mActivity, "swiggylink", swiggyLink);
                                                    TacoPrefs.putString(mActivity, "mobilenumber", mobile);
                                                    TacoPrefs.putString(mActivity, "email", email);


                                                    TacoPrefs.putInt(mActivity, "int_store_id", sId);
                                                    TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                    TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                    TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                                    TacoPrefs.putInt(mActivity, "store_id", store_Id);
                                                    String[] split1 = latLong1.split(",");
                                                    String Store_lat = split1[0].trim();
                                                    String Store_lon = split1[1].trim();
                                                    TacoPrefs.putInt(mActivity, "idstore", store_Id);
                                                    TacoPrefs.putString(mActivity, "Storelat", Store_lat);
                                                    TacoPrefs.putString(mActivity, "Storelon", Store_lon);
                                                    TacoPrefs.putString(mActivity, "storenewlatitude", Store_lat);
                                                    TacoPrefs.putString(mActivity, "storenewlongitude", Store_lon);
                                                    Log.i("Storelat", LocationFragment.this.Store_lat);
                                                    Log.i("Storelon", Store_lon);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery1);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway1);


                                                    // Same delivery store: the fields are saved, then
                                                    // zero-priced lines are dropped and MainActivity
                                                    // opens.
                                                    getCartFreeItemRemoved();
                                                } else {
                                                    // Here getCart runs before the writes below, so it
                                                    // reads the store_id saved before this tap, while
                                                    // the new store's keys are written after the request
                                                    // is queued.
                                                    getCart();
                                                    TacoPrefs.putBoolean(mActivity, "storeScreenOpen", true);
                                                    TacoPrefs.putBoolean(mActivity, "storeSplash", true);
                                                    storeIdForFilters = store_Id;
                                                    TacoPrefs.putInt(mActivity, "storeIdForMenu", sId);
                                                    TacoPrefs.putBoolean(mActivity, "isstoreselected", true);
                                                    TacoPrefs.putString(mActivity, "StoreImage", StoreImage);
                                                    TacoPrefs.putString(mActivity, "takeAwayCharge", String.valueOf(takeAwayCharges));
                                                    TacoPrefs.putString(mActivity, "deliveryCharge", String.valueOf(DeliveryCharge));
                                                    TacoPrefs.putInt(mActivity, "deliverychargess", DeliveryCharge);
                                                    TacoPrefs.putString(mActivity, "pacakagingCharge", String.valueOf(PackagingCharges));
                                                    TacoPrefs.putString(mActivity, "storeName", storeName1);
                                                    TacoPrefs.putString(mActivity, "shadowfaxStoreKey", sfxCode);
                                                    TacoPrefs.putInt(mActivity, "int_store_id", sId);
                                                    TacoPrefs.putBoolean(mActivity, "storeClosed", isOpen);
                                                    TacoPrefs.putString(mActivity, "deliveryAddress", deliveryAddress);
                                                    TacoPrefs.putString(mActivity, "zomatoLink", zomatolink);
                                                    TacoPrefs.putString(mActivity, "swiggylink", swiggyLink);
                                                    TacoPrefs.putString(mActivity, "mobilenumber", mobile);
                                                    TacoPrefs.putString(mActivity, "email", email);
                                                    TacoPrefs.putString(mActivity, "xenoKey", xenoKey);
                                                    TacoPrefs.putBoolean(mActivity, "storeselect", true);
                                                    TacoPrefs.putString(mActivity, "Store_place", StorePlace);
                                                    TacoPrefs.putInt(mActivity, "store_id", store_Id);
                                                    String[] split1 = latLong1.split(",");
                                                    String Store_lat = split1[0].trim();
                                                    String Store_lon = split1[1].trim();
                                                    TacoPrefs.putString(mActivity, "Storelat", Store_lat);
                                                    TacoPrefs.putString(mActivity, "Storelon", Store_lon);
                                                    TacoPrefs.putString(mActivity, "storenewlatitude", Store_lat);
                                                    TacoPrefs.putString(mActivity, "storenewlongitude", Store_lon);
                                                    TacoPrefs.putInt(mActivity, "idstore", store_Id);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", is_delivery1);
                                                    TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", is_takeaway1);
                                                }
                                            }
                                        }
                                    }
                                });

                            } else {
                                // A 200 with an empty list resets each store key and shows the
                                // no-store dialog.
                                TacoPrefs.putBoolean(mActivity, "storeselect", false);
                                TacoPrefs.putBoolean(mActivity, "isstoreselected", false);
                                TacoPrefs.putBoolean(mActivity, "storeScreenOpen", false);
                                // Store_place is written three times in this reset; the last write
                                // leaves it empty rather than select store.
                                TacoPrefs.putString(mActivity, "Store_place", "select store");
                                TacoPrefs.putBoolean(mActivity, "storeSplash", false);
                                TacoPrefs.putString(mActivity, "storenewlatitude", "");
                                TacoPrefs.putString(mActivity, "storenewlongitude", "");
                                TacoPrefs.putString(mActivity, "takeAwayCharge", "");
                                TacoPrefs.putString(mActivity, "storeName", "");
                                TacoPrefs.putInt(mActivity, "storeId", 0);
                                TacoPrefs.putString(mActivity, "xenoKey", "");
                                TacoPrefs.putString(mActivity, "shadowfaxStoreKey", "");
                                TacoPrefs.putString(mActivity, "pacakagingCharge", "");

                                TacoPrefs.putString(mActivity, "deliveryCharge", "");
                                TacoPrefs.putString(mActivity, "Store_place", "");
                                TacoPrefs.putInt(mActivity, "store_id", 0);
                                TacoPrefs.putString(mActivity, "deliveryAddress", "");
                                TacoPrefs.putInt(mActivity, "deliverychargess", 0);
                                TacoPrefs.putInt(mActivity, "int_store_id", 0);
                                TacoPrefs.putString(mActivity, "Store_place", "");
                                TacoPrefs.putString(mActivity, "StoreImage", "");
                                TacoPrefs.putBoolean(mActivity, "storeselect", false);
                                TacoPrefs.putBoolean(mActivity, "isstoreselected", false);
                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", 1);
                                TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", 1);
                                nostorefound();
                            }
                        } else if (response.body().getStatusCode() == Constants.isNullorZero(201)) {
                            // Status 201 shows the dialog first and then resets the same keys.
                            nostorefound();
                            TacoPrefs.putBoolean(mActivity, "storeselect", false);
                            TacoPrefs.putBoolean(mActivity, "isstoreselected", false);
                            TacoPrefs.putBoolean(mActivity, "storeScreenOpen", false);
                            TacoPrefs.putString(mActivity, "Store_place", "select store");
                            TacoPrefs.putBoolean(mActivity, "storeSplash", false);
                            TacoPrefs.putString(mActivity, "storenewlatitude", "");
                            TacoPrefs.putString(mActivity, "storenewlongitude", "");
                            TacoPrefs.putString(mActivity, "takeAwayCharge", "");
                            TacoPrefs.putString(mActivity, "storeName", "");
                            TacoPrefs.putInt(mActivity, "storeId", 0);
                            TacoPrefs.putString(mActivity, "xenoKey", "");
                            TacoPrefs.putString(mActivity, "shadowfaxStoreKey", "");
                            TacoPrefs.putString(mActivity, "pacakagingCharge", "");

                            TacoPrefs.putString(mActivity, "deliveryCharge", "");
                            TacoPrefs.putString(mActivity, "Store_place", "");
                            TacoPrefs.putInt(mActivity, "store_id", 0);
                            TacoPrefs.putString(mActivity, "deliveryAddress", "");
                            TacoPrefs.putInt(mActivity, "deliverychargess", 0);
                            TacoPrefs.putInt(mActivity, "int_store_id", 0);
                            TacoPrefs.putString(mActivity, "Store_place", "");
                            TacoPrefs.putString(mActivity, "StoreImage", "");
                            TacoPrefs.putBoolean(mActivity, "storeselect", false);
                            TacoPrefs.putBoolean(mActivity, "isstoreselected", false);
                            TacoPrefs.putInt(mActivity.getApplicationContext(), "is_delivery", 1);
                            TacoPrefs.putInt(mActivity.getApplicationContext(), "is_takeaway", 1);
                        } else if (response.body().getStatusCode() == Constants.isNullorZero(203)) {
                            // nothing is shown for 203
                        } else if (response.body().getStatusCode() == 401) {
                            // Status 401 clears all saved preferences, opens OrderHereActivity
                            // with FLAG_ACTIVITY_CLEAR_TOP and closes the activities of this task
                            // affinity.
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
                        // A null body, as for an HTTP error, is treated as no stores found.
                        nostorefound();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GetStoreResponse> call, @NonNull Throwable t) {
                    // Network failures hide the shimmer and show a toast; the list is not touched
                    // on this path.
                    shimmerFrameLayout.setVisibility(View.GONE);
                    t.printStackTrace();
                    Log.e("onFailure", t.toString());
                    Toast.makeText(mActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });

        } else {
            // Offline, no request is sent and the shimmer started above is hidden again.
            shimmerFrameLayout.setVisibility(View.GONE);
            Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Receives the result of LocationAddress on the main thread: it saves the address and
     * coordinates in TacoPrefs, runs the store search, moves the camera, adds a marker and shows
     * the address with the continue button.
     */
    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress = null;
            String current_address = null;
            String postlCode = null;
            String city = null;
            Double latitude = null;
            Double longitude = null;
            switch (message.what) {
                // Case 1 reads the address, postal code, city and coordinates from the message
                // bundle; any other what value leaves them null.
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    current_address = bundle.getString("current_address");
                    postlCode = bundle.getString("postlCode");
                    city = bundle.getString("city");
                    latitude = bundle.getDouble("latitude");
                    longitude = bundle.getDouble("longitude");
                    break;
                default:
                    locationAddress = null;
                    current_address = null;
                    postlCode = null;
                    city = null;
                    latitude = null;
                    longitude = null;
            }

            LatLng location = new LatLng(latitude, longitude);
            // Example: a bundle with 12.97 and 77.59 saves them as the strings 12.97 and 77.59
            // under latitude and longitude and searches stores there.
            TacoPrefs.putString(mActivity, "address", current_address);
            TacoPrefs.putString(mActivity, "latitude", String.valueOf(latitude));
            TacoPrefs.putString(mActivity, "longitude", String.valueOf(longitude));
            getStores(latitude, longitude, city);
            serviceLat = latitude;
            SeviceLon = longitude;
            addCameraToMap(location);
            if (mMap != null) {
                mMap.addMarker(new MarkerOptions().position(location).title(""));
            }
            // The shown address is current_address, the same value saved under address.
            nearByLocationTv.setText(current_address);
            Linesrcontinue_with_setlocation.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Reverse-looks-up a city from Nominatim when the on-device Geocoder cannot, then runs the
     * same camera, store search and marker steps as the autocomplete result.
     */
    public class CityNameTask extends AsyncTask<Double, Void, String> {
        /**
         * Set on the background thread and read in onPostExecute; AsyncTask makes those writes
         * visible to the main thread.
         */
        double latitude;
        double longitude;
        private final String TAG = CityNameTask.class.getSimpleName();

        @Override
        protected String doInBackground(Double... params) {
            // Fewer than two parameters yield null, which onPostExecute only logs.
            if (params.length < 2) {
                return null;
            }

            latitude = params[0];
            longitude = params[1];
            // The base address passes through RetrofitInstance.url before the reverse path and the
            // query are appended.
            String apiUrl = RetrofitInstance.url("https://nominatim.openstreetmap.org/") + "reverse?format=json&lat=" + latitude + "&lon=" + longitude;

            try {
                URL url = new URL(apiUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                try {
                    InputStream inputStream = urlConnection.getInputStream();
                    Scanner scanner = new Scanner(inputStream);
                    // The \A delimiter matches only the start of input, so next() returns the
                    // whole response body as one string; an empty body gives null.
                    scanner.useDelimiter("\\A");

                    if (scanner.hasNext()) {
                        return scanner.next();
                    } else {
                        return null;
                    }
                } finally {
                    // The connection is closed in finally whether reading returned or threw; an
                    // IOException is logged and null is returned.
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                Log.e(TAG, "Error retrieving city data", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    Log.d(TAG, "City Information: " + result);

                    try {
                        JSONObject jsonObject = new JSONObject(result);

                        // Without an address object only an error is logged and no search runs.
                        if (jsonObject.has("address")) {
                            JSONObject addressObject = jsonObject.getJSONObject("address");

                            // A missing city key gives the empty string, so the search then runs
                            // with an empty city; state and country are only logged.
                            String city_district = addressObject.optString("city", "");
                            Log.e(TAG, "city_district is " + city_district);
                            String state = addressObject.optString("state", "");
                            String country = addressObject.optString("country", "");

                            // The parsed city overwrites the field shared with onActivityResult
                            // just before the search.
                            city = city_district;
                            Log.d(TAG, "City: " + city);
                            Log.d(TAG, "State: " + state);
                            Log.d(TAG, "Country: " + country);

                            LatLng location = new LatLng(latitude, longitude);
                            serviceLat = latitude;
                            SeviceLon = longitude;
                            addCameraToMap(location);
                            getStores(latitude, longitude, city);
                            if (mMap != null) {
                                mMap.addMarker(new MarkerOptions().position(location).title(""));
                            }
                        } else {
                            Log.e(TAG, "No 'address' array found in JSON response");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e(TAG, "Error parsing city data", e);
                    }

                } catch (Exception e) {
                    Log.e(TAG, "Error parsing city data", e);
                }
            } else {
                Log.e(TAG, "Nominatim API response is null");
            }
        }
    }

    /**
     * Reverse-geocodes a point through the Google Geocoding web service and, from the first
     * result, shows the formatted address, moves the camera, searches stores and adds a marker.
     */
    private class GeocodingTask extends AsyncTask<LatLng, Void, String> {
        @Override
        protected String doInBackground(LatLng... params) {
            // An empty parameter array returns null at once.
            if (params.length == 0) {
                return null;
            }

            LatLng latLng = params[0];
            try {
                String apiKey = "YOUR_GOOGLE_MAPS_API_KEY";
                // The URL joins the base from RetrofitInstance.url, the coordinates as lat,lng and
                // apiKey.
                String apiUrl = RetrofitInstance.url("https://maps.googleapis.com/") + "maps/api/geocode/json?latlng=" +
                        latLng.latitude + "," + latLng.longitude + "&key=" + apiKey;

                URL url = new URL(apiUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                try {
                    InputStream inputStream = urlConnection.getInputStream();
                    java.util.Scanner scanner = new java.util.Scanner(inputStream);
                    scanner.useDelimiter("\\A");

                    if (scanner.hasNext()) {
                        return scanner.next();
                    } else {
                        return null;
                    }
                } finally {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                Log.e("GeocodingTask", "Error retrieving geocoding data", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (result != null) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getJSONArray, getJSONObject, getString and getDouble throw JSONException for
                    // an absent key; the catch logs it and none of the later steps run.
                    JSONArray resultsArray = jsonObject.getJSONArray("results");

                    if (resultsArray.length() > 0) {
                        // The first result's formatted_address is the text shown, and its geometry
                        // location gives the marker, camera and search point.
                        String formattedAddress = resultsArray.getJSONObject(0).getString("formatted_address");
                        Log.d("GeocodingTask", "Formatted Address: " + formattedAddress);

                        // Markers are cleared before the first result is drawn; zero results only
                        // log.
                        mMap.clear();

                        LatLng location1 = new LatLng(resultsArray.getJSONObject(0).getJSONObject("geometry")
                                .getJSONObject("location").getDouble("lat"),
                                resultsArray.getJSONObject(0).getJSONObject("geometry")
                                        .getJSONObject("location").getDouble("lng"));

                        city = resultsArray.getJSONObject(0).getString("locality");
                        serviceLat = location1.latitude;
                        SeviceLon = location1.longitude;

                        addCameraToMap(location1);
                        getStores(location1.latitude, location1.longitude, city);
                        nearByLocationTv.setText("" + formattedAddress);
                        if (mMap != null) {
                            mMap.addMarker(new MarkerOptions().position(location1).title(""));
                        }

                    } else {
                        Log.e("GeocodingTask", "No results found");
                    }
                } catch (JSONException e) {
                    Log.e("GeocodingTask", "Error parsing geocoding data", e);
                }
            } else {
                Log.e("GeocodingTask", "Geocoding API response is null");
            }
        }
    }


    /**
     * Hashes pass with MD5 into a 32-character lowercase hex string in password; password stays
     * null if MD5 is unavailable.
     */
    public void convertPassMd5(String pass) {
        password = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(pass.getBytes(), 0, pass.length());
            // BigInteger with signum 1 reads the digest as positive, but toString(16) drops
            // leading zeros, so the loop pads back to 32 digits: a digest starting with byte 0x0a
            // gives 31 digits and gets one 0 in front.
            pass = new BigInteger(1, digest.digest()).toString(16);
            while (pass.length() < 32) {
                pass = "0" + pass;
            }
            this.password = pass;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }


    //move to login for this
    private void userLogin() {
        // Shows the login bottom sheet through the host activity's fragment manager;
        // requireActivity throws if the fragment is detached.
        loginBottomDialog.show(requireActivity().getSupportFragmentManager(), "LoginBottomDialog");
    }

    @Override
    public void onLoginSuccess(boolean isSuccessful) {
        // The success toast appears whatever isSuccessful holds, and no store or cart step
        // follows.
        Toast.makeText(FacebookSdk.getApplicationContext(), "You have successfully logged in", Toast.LENGTH_SHORT).show();
    }

    /**
     * Geofence transitions are received but not acted on.
     */
    @Override
    public void onGeofenceTransition(TransitionGeofence geofence) {

    }
}
