/*
 * Edits one saved delivery address and sends the edited address to the server. onCreateView fills
 * the form from the host activity's intent and places a marker at the stored coordinates once the
 * map loads asynchronously. The user can tap the address row to pick a place through Places
 * autocomplete, and onActivityResult then overwrites the coordinates, address text, state and
 * pincode. The user can also choose a home, work or other type. On save, addAddressApi checks the
 * input and sends a multipart update request through Retrofit. The handlers communicate only
 * through shared fields such as nearByLat, nearByLon, typeAddress, state and city_.
 */
package com.torvenex.tacobell.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.EditAddressActivity;
import com.torvenex.tacobell.activity.WorkaroundMapFragment;
import com.torvenex.tacobell.model.addAddress.AddAddressResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.Keys;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host must be an EditAddressActivity, because onAttach casts to it and every later step reads
 * the intent, finds views or shows messages through that reference.
 */
public class EditAddressActivityFragment extends Fragment {

    private FusedLocationProviderClient mFusedLocationClient;
    Location mLastLocation;
    private String mAddressOutput;
    /**
     * Tracks whether the user has requested an address.
     */
    private boolean mAddressRequested;

    private static final String ADDRESS_REQUESTED_KEY = "address-request-pending";
    private static final String LOCATION_ADDRESS_KEY = "location-address";
    private static final int REQUEST_CHECK_SETTINGS = 1;
    private static final String BROADCAST_ACTION = "android.location.PROVIDERS_CHANGED";
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = 1000;
    private static final long AUTO_COMPLETE_DELAY = 300;
    private static final int TRIGGER_AUTO_COMPLETE = 100;
    private static final int ACCESS_FINE_LOCATION_INTENT_ID = 3;
    public static final int REQUEST_IMAGE = 100;
    private LocationRequest mLocationRequest;
    int AUTOCOMPLETE_REQUEST_CODE_SOURCE = 1;
    int AUTOCOMPLETE_REQUEST_CODE_DEST = 2;
    private EditAddressActivity mActivity;
    /**
     * Stays null until the map callback in onCreateView runs, so code that draws on the map must
     * check it first.
     */
    private GoogleMap mMap;
    private String sourceName;
    private double sourceLatitude;
    private double sourceLongitude;

    private String destName;
    private double destLatitude;
    private double destLongitude;
    private static GoogleApiClient mGoogleApiClient;
    EditText editTexthouse, edittextlandmark, editTextSector, editTextPincode;
    ImageView imageHome, imageOther, imageWork, imageback, imageBottomback;
    LinearLayout linearLayoutAddLocation, linearLayoutEdit;
    TextView textViewAddress, textViewCity, tvHome, tvOther, tvWork, tvFullAddress;
    /**
     * city_ and pincode_ are filled only by the geocoder after an autocomplete pick; when city_ is
     * non-empty, addAddressApi prefers it over city from the intent.
     */
    String address_ = "", city_ = "", pincode_ = "";
    String tacoAddress, tacoCity;
    String tacolocality, tacostate;
    String tacocountry, tacopostalcode;
    String tacolat, tacolong;
    /**
     * store holds the coordinates passed in the intent and is where the first marker is placed;
     * latLng is the value addAddressApi passes to Utils.getAddress.
     */
    LatLng store, latLng, latLngn;
    private String address = "";
    String city = "";
    MaterialProgressBar materialProgressBar;
    String state = "";
    ProgressBar progressBar;
    /**
     * typeAddress starts as "home", is replaced by the intent's "type" extra and by each type
     * button, and is sent as the address type on save.
     */
    String addressid, typeAddress = "home";
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 34;
    SupportMapFragment mapFragment;
    View mapView;
    ScrollView mScrollView;
    String token, address_id, tokenForDelete;
    /**
     * These start from the intent's coordinates and are replaced by an autocomplete pick; they are
     * the coordinates sent to the server.
     */
    double nearByLat = 0.0d, nearByLon = 0.0d;
    LinearLayout linearLayoutHome, linearLayoutOther, linearLayoutWork,
            linearLayoutsaveandproceed, linearLayoutBackBottom, linearLayoutChangeAddress;
    LinearLayout tvnoaddressfound;
    /**
     * Flags from the intent telling whether the user already has a work or home address; the save
     * handler uses them to refuse a second one.
     */
    Boolean isWorkTypeSaved = false, isHomeTypeSaved = false;
    /**
     * The type the address had when the screen opened, so keeping its own type is never refused as
     * a duplicate.
     */
    String savedAddressType = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so mActivity is set by the time onCreateView reads
        // the intent through it.
        mActivity = (EditAddressActivity) getActivity();
    }

    public static com.torvenex.tacobell.fragments.EditAddressActivityFragment newInstance() {
        return new com.torvenex.tacobell.fragments.EditAddressActivityFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.edit_address_fragment, container, false);
        linearLayoutChangeAddress = (LinearLayout) view.findViewById(R.id.change_address);
        editTexthouse = (EditText) view.findViewById(R.id.housenumber);
        imageBottomback = (ImageView) view.findViewById(R.id.backButton);
        edittextlandmark = (EditText) view.findViewById(R.id.landmark);
        editTextSector = (EditText) view.findViewById(R.id.city_sector);
        linearLayoutHome = (LinearLayout) view.findViewById(R.id.home);
        linearLayoutOther = (LinearLayout) view.findViewById(R.id.other);
        linearLayoutWork = (LinearLayout) view.findViewById(R.id.work);
        materialProgressBar = (MaterialProgressBar) view.findViewById(R.id.progressbar);
        linearLayoutsaveandproceed = (LinearLayout) view.findViewById(R.id.save_and_proceed);
        linearLayoutBackBottom = (LinearLayout) view.findViewById(R.id.linearClose);
        tvOther = (TextView) view.findViewById(R.id.textviewother);
        editTextPincode = (EditText) view.findViewById(R.id.pincode);
        imageHome = (ImageView) view.findViewById(R.id.ImageHome);
        imageOther = (ImageView) view.findViewById(R.id.imageother);
        imageWork = (ImageView) view.findViewById(R.id.imageWork);
        tvHome = (TextView) view.findViewById(R.id.textviewHome);
        tvOther = (TextView) view.findViewById(R.id.textviewother);
        tvWork = (TextView) view.findViewById(R.id.textViewWork);
        textViewCity = (TextView) view.findViewById(R.id.city);
        textViewAddress = (TextView) view.findViewById(R.id.fulladdress);
        String houseNumber = "";
        mAddressOutput = "";
        Intent intent = mActivity.getIntent();
        // An Intent's toString() is not empty, so the block runs whenever there is an intent;
        // getLat and getLong must then hold numeric text, because Double.parseDouble throws on
        // null or malformed input.
        if (!TextUtils.isEmpty(intent.toString())) {
            String fullAddress = intent.getStringExtra("address");
            city = intent.getStringExtra("getCity");
            state = intent.getStringExtra("state");
            String pinCode = intent.getStringExtra("getPincode");
            nearByLat = Double.parseDouble(intent.getStringExtra("getLat"));
            nearByLon = Double.parseDouble(intent.getStringExtra("getLong"));
            address_id = intent.getStringExtra("getId");
            String landmark = intent.getStringExtra("getLandmark");
            // setTypeAddress calls equalsIgnoreCase on this value, so the "type" extra must be
            // present.
            savedAddressType = typeAddress = intent.getStringExtra("type");
            isWorkTypeSaved = intent.getBooleanExtra("isWorkTypeSaved", false);
            isHomeTypeSaved = intent.getBooleanExtra("isHomeTypeSaved", false);
            Log.i("PPP", "Address Type ->" + typeAddress);
            setTypeAddress(typeAddress);
            store = new LatLng(nearByLat, nearByLon);
            if (intent.getStringExtra("homeNumber") != null) {
                houseNumber = intent.getStringExtra("homeNumber");
                // Strip the house number and landmark prefix from the stored full address
                String prefix = houseNumber + ", " + landmark + ", ";
                Log.e("DevLog", "Useraddress is " + prefix);
                // Pattern.quote makes commas and other characters in the prefix match literally.
                // Example: house "12B", landmark "Near Park" and full address "12B, Near Park,
                // Sector 5" leave "Sector 5".
                String remainingAddress = fullAddress.replaceFirst(Pattern.quote(prefix), "");
                // If the comma-separated prefix was not found, the string is unchanged, so a
                // second form separated by double spaces is tried.
                if (remainingAddress.equals(fullAddress)) {
                    remainingAddress = fullAddress.replaceFirst(Pattern.quote(houseNumber + "  " + landmark + " "), "");
                }
                System.out.println(remainingAddress);
                textViewAddress.setText(remainingAddress);
            } else {
                // Without a house number the state extra is shown as the address text, then
                // cleared so that only a geocoded state from an autocomplete pick is sent.
                if (state != null && !state.isEmpty()) {
                    textViewAddress.setText(state);
                }
                state = "";
            }
            edittextlandmark.setText(landmark);
            editTexthouse.setText(houseNumber);
            editTextPincode.setText(pinCode);
        }
        linearLayoutsaveandproceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks switching to a type the user already has. Example: an "others" address
                // with isWorkTypeSaved true and work tapped gives "work" ≠ "others", so the
                // snackbar shows. Keeping the original type passes and saves.
                if (typeAddress.equalsIgnoreCase("work") && isWorkTypeSaved
                        && !typeAddress.equals(savedAddressType)) {
                    showAddressSnackBar();
                } else if (typeAddress.equalsIgnoreCase("home") && isHomeTypeSaved
                        && !typeAddress.equals(savedAddressType)) {
                    showAddressSnackBar();
                } else {
                    addAddressApi();
                }
            }
        });
        init();
        if (mMap == null) {
            getChildFragmentManager().findFragmentById(R.id.map);
            ((WorkaroundMapFragment) getChildFragmentManager().findFragmentById(R.id.mapNew))
                    .getMapAsync(new OnMapReadyCallback() {
                        @Override
                        public void onMapReady(GoogleMap googleMap) {
                            // The map is only usable from here on; onActivityResult checks mMap
                            // before redrawing.
                            mMap = googleMap;
                            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                            mMap.getUiSettings().setZoomControlsEnabled(true);
                            mMap.clear();
                            // The first marker is placed at store, the position from the intent,
                            // and the camera is then animated to it.
                            mMap.addMarker(new MarkerOptions().position(store)
                                    .icon(BitmapDescriptorFactory.fromBitmap(createCustomMarker(mActivity,
                                            R.drawable.ic_map_store, "Connaut place new Delhi"))));
                            addCameraToMap(store);
                            mScrollView = (ScrollView) view.findViewById(R.id.scroolmap);
                            // Keep the scroll view from stealing touches while the map is dragged
                            ((WorkaroundMapFragment) getChildFragmentManager().findFragmentById(R.id.mapNew))
                                    .setListener(new WorkaroundMapFragment.OnTouchListener() {
                                        @Override
                                        public void onTouch() {
                                            mScrollView.requestDisallowInterceptTouchEvent(true);
                                        }
                                    });
                        }
                    });
        }
        // Places must be initialized with the API key before the autocomplete intent is built in
        // the click handler below.
        Places.initialize(mActivity, Keys.apiKey());
        if (!Places.isInitialized()) {
            Places.initialize(mActivity, Keys.apiKey());
        }
        linearLayoutChangeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Only ID, name, address and coordinates are requested. Results are limited to
                    // India ("IN") and return to onActivityResult under
                    // AUTOCOMPLETE_REQUEST_CODE_SOURCE.
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                            Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    Intent autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("IN").build(mActivity);
                    startActivityForResult(autocompleteIntent, AUTOCOMPLETE_REQUEST_CODE_SOURCE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }

    /**
     * Shown when the chosen type is already taken; the type is upper-cased in the message, for
     * example "WORK".
     */
    private void showAddressSnackBar() {
        Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Delete previous address to add a new " +
                "for  " + typeAddress.toUpperCase(), Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Matching ignores case, and both "other" and "others" select setOtherType, which stores
     * "others". An unknown value changes neither the highlight nor typeAddress.
     */
    private void setTypeAddress(String addressType) {
        if (addressType.equalsIgnoreCase("work"))
            setWorkType();
        else if (addressType.equalsIgnoreCase("home"))
            setHomeType();
        else if (addressType.equalsIgnoreCase("other"))
            setOtherType();
        else if (addressType.equalsIgnoreCase("others"))
            setOtherType();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the autocomplete request is handled; a cancelled pick
        // leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AUTOCOMPLETE_REQUEST_CODE_SOURCE) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                LatLng placeLatLng = place.getLatLng();
                // The coordinates are taken before the name check, so a pick with an empty name
                // still changes where the save request points.
                nearByLat = placeLatLng.latitude;
                nearByLon = placeLatLng.longitude;
                if (!TextUtils.isEmpty(place.getName())) {
                    address = Utils.getAddress(mActivity, placeLatLng);
                    textViewAddress.setText(address);
                    Geocoder geocoder = new Geocoder(mActivity, Locale.getDefault());
                    try {
                        // At most one result is requested. A geocoder failure is caught and
                        // logged, which leaves the previous city_, state and pincode untouched.
                        List<Address> addresses = geocoder.getFromLocation(placeLatLng.latitude, placeLatLng.longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            Address result = addresses.get(0);
                            city_ = result.getLocality();
                            state = result.getAdminArea();
                            pincode_ = result.getPostalCode();
                            editTextPincode.setText(pincode_);
                        }
                    } catch (Exception e) {
                        Log.e("DevLog", "Unable connect to Geocoder", e);
                    }
                    // The marker is redrawn at the picked place only if the map has loaded; the
                    // text fields above are updated either way.
                    if (mMap != null && place.getLatLng() != null) {
                        sourceName = Utils.getAddress(mActivity, placeLatLng);
                        sourceLatitude = placeLatLng.latitude;
                        sourceLongitude = placeLatLng.longitude;
                        address = Utils.getAddress(mActivity, placeLatLng);
                        mMap.clear();
                        mMap.addMarker(new MarkerOptions().position(placeLatLng)
                                .icon(BitmapDescriptorFactory.fromBitmap(createCustomMarker(mActivity,
                                        R.drawable.ic_map_store, "Connaut place new Delhi"))));
                        addCameraToMap(store);
                        // Zoom 14 frames the picked place more closely than the zoom 10 used by
                        // addCameraToMap.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(placeLatLng, 14);
                        mMap.moveCamera(cameraUpdate);
                    }
                }
            }
        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            // On an autocomplete error, the status message carried in the result intent is logged.
            Log.i("TAG", Autocomplete.getStatusFromIntent(data).getStatusMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }


    /**
     * Animates the camera to zoom 10 on the given point; before the map is ready it does nothing.
     */
    private void addCameraToMap(LatLng latLng) {
        // zoom of the camera is set here
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng).zoom(10).build();
        if (mMap != null) {
            mMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
        }
    }


    /**
     * Validation runs in this order: house number, pincode present, address text present, pincode
     * format. Only after all of them pass is the request built.
     */
    public void addAddressApi() {
        String house = editTexthouse.getText().toString().trim();
        String landmark = edittextlandmark.getText().toString().trim();
        String pinCode = editTextPincode.getText().toString().trim();
        token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(house)) {

            Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Please enter house/flat/block no", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
            return;
        }
        // An empty pincode has length 0, so it goes to the "Please enter pincode" branch. Any
        // non-empty text goes on to the format check.
        if (!TextUtils.isEmpty(pinCode) || pinCode.length() == 6) {
            // An empty address line returns with no message shown.
            if (TextUtils.isEmpty(textViewAddress.getText().toString()))
                return;
            else if (!isValidPinCode(pinCode)) {

                Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Please enter valid pincode",
                        Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();

            } else {
                // The reverse-geocoded address is used when available; otherwise the text on
                // screen is sent.
                address = Utils.getAddress(mActivity, latLng);
                if (address == null || address.isEmpty())
                    address = textViewAddress.getText().toString();

                // Example: "12B" + "Near Park" + "Sector 5" gives "12B, Near Park, Sector 5", the
                // same comma form that onCreateView strips when the screen reopens.
                final String addressLine = house + ", " + landmark + ", " + address;
                String mCity = "";
                if (city_ != null && !city_.isEmpty())
                    mCity = city_;
                else
                    mCity = city;

                // Each field is sent as its own text/plain part of the multipart request.
                RequestBody houses = RequestBody.create(MediaType.parse("text/plain"), house);
                RequestBody _token = RequestBody.create(MediaType.parse("text/plain"), token);
                RequestBody _addressId = RequestBody.create(MediaType.parse("text/plain"), address_id);
                RequestBody add = RequestBody.create(MediaType.parse("text/plain"), addressLine);
                RequestBody _city = RequestBody.create(MediaType.parse("text/plain"), mCity);
                RequestBody _state = RequestBody.create(MediaType.parse("text/plain"), state);
                RequestBody _pincode = RequestBody.create(MediaType.parse("text/plain"), pinCode);
                RequestBody _nearbyByLat = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nearByLat));
                RequestBody _nearbyByLon = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nearByLon));
                RequestBody _landmark = RequestBody.create(MediaType.parse("text/plain"), landmark);
                RequestBody _typeAddress = RequestBody.create(MediaType.parse("text/plain"), typeAddress);
                Call<AddAddressResponse> completeAddress;
                RestApiService apiService = RetrofitInstance.getApiService();
                // The progress bar is shown before the connectivity check and hidden again on
                // every outcome: offline, response or failure.
                materialProgressBar.setVisibility(View.VISIBLE);
                if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
                    // The address_id from the intent tells the server which stored address to
                    // update.
                    completeAddress = apiService.update_Address(_token, _addressId, add, houses, _city, _state,
                            _pincode, _nearbyByLat, _nearbyByLon, _landmark, _typeAddress);

                    completeAddress.enqueue(new Callback<AddAddressResponse>() {
                        @Override
                        public void onResponse(Call<AddAddressResponse> call, final Response<AddAddressResponse> response) {
                            materialProgressBar.setVisibility(View.GONE);
                            // Retrofit leaves body() null on an HTTP error, so that case falls to
                            // the generic toast below.
                            if (response.body() != null) {
                                // The status code checked here is the one inside the response
                                // body. 200 closes the screen, 201 means the type is already
                                // taken, and any other value shows a generic message.
                                if (response.body().getStatusCode() == 200) {
                                    Toast.makeText(mActivity, "Update address successfully", Toast.LENGTH_SHORT).show();
                                    mActivity.finish();
                                }
                                else if (response.body().getStatusCode()==201)
                                {
                                    Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Delete previous address to add a new " +
                                            "for  " + typeAddress.toUpperCase(), Snackbar.LENGTH_LONG);
                                    snackbar.setActionTextColor(Color.WHITE);
                                    snackbar.show();
                                }
                                else if (response.body().getStatusCode()==400)
                                {
                                    Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Something went wrong.please again "
                                            , Snackbar.LENGTH_LONG);
                                    snackbar.setActionTextColor(Color.WHITE);
                                    snackbar.show();
                                }
                                else {
                                    Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Something went wrong.please try again "
                                            , Snackbar.LENGTH_LONG);
                                    snackbar.setActionTextColor(Color.WHITE);
                                    snackbar.show();
                                }

                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onFailure(Call<AddAddressResponse> call, Throwable t) {
                            materialProgressBar.setVisibility(View.GONE);
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    materialProgressBar.setVisibility(View.GONE);
                    Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                }

            }

        } else {
            Snackbar snackbar = Snackbar.make(mActivity.findViewById(android.R.id.content), "Please enter pincode", Snackbar.LENGTH_LONG);
            snackbar.setActionTextColor(Color.WHITE);
            snackbar.show();
        }
    }

    /**
     * Wires the three type buttons. A tap only changes the local selection, and the duplicate-type
     * check waits until save.
     */
    public void init() {

        linearLayoutOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOtherType();

            }
        });
        linearLayoutWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWorkType();
            }
        });
        linearLayoutHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHomeType();
            }
        });
    }

    /**
     * Each set*Type method stores the type in preferences under "address_Type", fills the chosen
     * button's background and colours its icon and label white. It sets the other two buttons to a
     * white background with dark icon and text.
     */
    private void setOtherType() {
        typeAddress = "others";
        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "address_Type", typeAddress);
        linearLayoutOther.setBackgroundResource(R.drawable.buttons_background);
        linearLayoutHome.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayoutWork.setBackgroundColor(getResources().getColor(R.color.white));
        tvOther.setTextColor(getResources().getColor(R.color.white));
        imageOther.setColorFilter(getResources().getColor(R.color.white));
        tvHome.setTextColor(getResources().getColor(R.color.black_color));
        tvWork.setTextColor(getResources().getColor(R.color.black_color));
        imageWork.setColorFilter(getResources().getColor(R.color.black_color));
        imageHome.setColorFilter(getResources().getColor(R.color.black_color));
    }

    private void setWorkType() {
        typeAddress = "work";
        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "address_Type", typeAddress);
        linearLayoutWork.setBackgroundResource(R.drawable.buttons_background);
        linearLayoutHome.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayoutOther.setBackgroundColor(getResources().getColor(R.color.white));
        imageWork.setColorFilter(getResources().getColor(R.color.white));
        tvWork.setTextColor(getResources().getColor(R.color.white));
        // Unlike the other two set*Type methods, this one uses black_btn for the unselected
        // labels.
        tvHome.setTextColor(getResources().getColor(R.color.black_btn));
        tvOther.setTextColor(getResources().getColor(R.color.black_btn));
        imageOther.setColorFilter(getResources().getColor(R.color.black_color));
        imageHome.setColorFilter(getResources().getColor(R.color.black_color));
    }
    private void setHomeType() {
        typeAddress = "home";
        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "address_Type", typeAddress);
        linearLayoutHome.setBackgroundResource(R.drawable.buttons_background);
        imageHome.setColorFilter(getResources().getColor(R.color.white));
        linearLayoutOther.setBackgroundColor(getResources().getColor(R.color.white));
        linearLayoutWork.setBackgroundColor(getResources().getColor(R.color.white));
        tvHome.setTextColor(getResources().getColor(R.color.white));
        imageWork.setColorFilter(getResources().getColor(R.color.black_color));
        imageOther.setColorFilter(getResources().getColor(R.color.black_color));
        tvOther.setTextColor(getResources().getColor(R.color.black_color));
        tvWork.setTextColor(getResources().getColor(R.color.black_color));
    }

    /**
     * Accepts six digits whose first digit is 1–9, with at most one whitespace character after the
     * third. Examples: "110001" and "110 001" pass, while "011001", "11001" and null fail.
     */
    public static boolean isValidPinCode(String pinCode) {
        Pattern p = Pattern.compile("^[1-9]{1}[0-9]{2}\\s{0,1}[0-9]{3}$");
        if (pinCode == null) {
            return false;
        }
        return p.matcher(pinCode).matches();
    }

    // Renders the marker layout with the given icon into a bitmap
    public static Bitmap createCustomMarker(Context context, @DrawableRes int resource, String _name) {

        // Inflating with a null parent means the view gets its size only from the explicit measure
        // and layout below.
        View marker = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_marker_layout, null);

        ImageView markerImage = (ImageView) marker.findViewById(R.id.ic_map);
        markerImage.setImageResource(resource);
        TextView txt_name = (TextView) marker.findViewById(R.id.name);

        // The context is cast to Activity to read the display size, so callers must pass an
        // Activity.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        marker.setLayoutParams(new ViewGroup.LayoutParams(52, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view is measured and laid out against the display's pixel size, and the bitmap takes
        // the measured width and height, so its size follows the layout's content.
        marker.measure(displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
        marker.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing into a Canvas that wraps the new bitmap turns the laid-out view into the image
        // used as the map marker icon.
        marker.draw(canvas);

        return bitmap;
    }
}
