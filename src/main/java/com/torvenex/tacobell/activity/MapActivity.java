/*
 * The screen's state lives in latLng, address, city, state, typeAddress and placeAddress.
 * setLocation rewrites the location fields whenever the map settles or a Places result arrives,
 * and addAddressApi reads them together with the typed fields. onCreate inflates the form into the
 * activity's container, wires the type tiles, the Places search and the save button, then asks for
 * the map. A search result is kept as fallback text that each later map idle reuses until the user
 * drags the map. Saving posts plain-text multipart parts through RetrofitInstance and finishes the
 * screen on status 200.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.ActivityAddAddressBinding;
import com.torvenex.tacobell.databinding.AddAddressFragmentBinding;
import com.torvenex.tacobell.fragments.EditAddressActivityFragment;
import com.torvenex.tacobell.model.addAddress.AddAddressResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.Keys;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a delivery address: the location comes from the pin in the middle of the map (the map
 * starts at the selected store) or from a Places search, the user fills house, landmark and pin
 * code and picks home, work or other. It is saved through update-address with no address_id,
 * which the backend takes as a new address; the address lists reload on resume.
 */
public class MapActivity extends AppCompatActivity {

    private static final String TAG = MapActivity.class.getSimpleName();
    /**
     * Request code of the Places search; onActivityResult acts only on results carrying it.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 1;

    ActivityAddAddressBinding activityBinding;
    AddAddressFragmentBinding binding;
    GoogleMap mMap;
    /**
     * Null until a store location or a map position is known; saving is refused while it is null.
     */
    LatLng latLng;
    /**
     * Filled by setLocation; they stay empty strings until the first lookup.
     */
    String address = "", city = "", state = "";
    /**
     * Starts as "home", which setType highlights during onCreate.
     */
    String typeAddress = "home";
    /**
     * Text of the last Places result; cleared when the user starts a drag, so it only stands in
     * for the spot it came from.
     */
    String placeAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // The last argument attaches the form to containerAddress at once, before any of its views
        // are wired below.
        binding = AddAddressFragmentBinding.inflate(getLayoutInflater(), activityBinding.containerAddress, true);

        // The map opens at the selected store; with none stored, latLng is null and the camera is
        // not moved.
        latLng = storeLatLng();

        // One listener is shared by the three close controls.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        binding.backButton.setOnClickListener(close);
        binding.imageback.setOnClickListener(close);
        binding.linearClose.setOnClickListener(close);

        binding.home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType("home");
            }
        });
        binding.work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setType("work");
            }
        });
        binding.other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value sent for the third tile is "others"; setType treats anything other
                // than home or work as that tile.
                setType("others");
            }
        });
        // Applies the highlight for the default type before the user picks one.
        setType(typeAddress);

        // Places has to be initialized before the Autocomplete intent below is built.
        Places.initialize(getApplicationContext(), Keys.apiKey());
        binding.changeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                            Place.Field.ADDRESS, Place.Field.LAT_LNG);
                    Intent autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountry("IN").build(MapActivity.this);
                    startActivityForResult(autocompleteIntent, AUTOCOMPLETE_REQUEST_CODE);
                } catch (Exception e) {
                    // A failure to build or start the search is only logged, and the screen stays
                    // as it is.
                    Log.e(TAG, "Places search", e);
                }
            }
        });

        binding.saveAndProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addAddressApi();
            }
        });

        setUpMap();
    }

    /**
     * The pin stays in the middle of the map; when the map stops moving, its centre becomes the
     * address location.
     */
    private void setUpMap() {
        // Cast to WorkaroundMapFragment for its touch callback; without the fragment the map is
        // skipped and latLng keeps the store location.
        final WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapNew);
        if (mapFragment == null) {
            return;
        }
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;
                mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                mMap.getUiSettings().setZoomControlsEnabled(true);
                // Zoom 16 at the store; with no store the map keeps its default camera.
                if (latLng != null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                }
                mMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                    @Override
                    public void onCameraIdle() {
                        // Each time the camera settles, its target, the point under the pin,
                        // becomes the location; placeAddress is passed so a searched place keeps
                        // its text when the geocoder finds nothing.
                        setLocation(mMap.getCameraPosition().target, placeAddress);
                    }
                });
                mMap.setOnCameraMoveStartedListener(new GoogleMap.OnCameraMoveStartedListener() {
                    @Override
                    public void onCameraMoveStarted(int reason) {
                        // Only user gestures clear the search text; camera moves made in code,
                        // such as the jump after a search, keep it.
                        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                            placeAddress = null;
                        }
                    }
                });
                // The scroll view must not take over while the map is dragged.
                mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
                    @Override
                    public void onTouch() {
                        activityBinding.getRoot().requestDisallowInterceptTouchEvent(true);
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Place place = Autocomplete.getPlaceFromIntent(data);
            if (place != null && place.getLatLng() != null) {
                // The place's address is preferred, and its name is used when the address is
                // missing.
                placeAddress = place.getAddress() != null ? place.getAddress() : place.getName();
                // setLocation is called directly as well, so the form updates even when the map
                // isn't ready and there is no camera move to settle.
                setLocation(place.getLatLng(), placeAddress);
                if (mMap != null) {
                    mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 16));
                }
            }
        } else if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode != RESULT_CANCELED && data != null
                && Autocomplete.getStatusFromIntent(data) != null) {
            Log.i(TAG, "" + Autocomplete.getStatusFromIntent(data).getStatusMessage());
        }
    }

    /**
     * Takes the new location and fills address, city, state and pin code from the Geocoder. When
     * the Geocoder has no address, the place's own text is shown.
     */
    private void setLocation(LatLng newLatLng, String fallbackAddress) {
        latLng = newLatLng;
        // The text address comes from Utils.getAddress; when that is empty and a fallback exists,
        // the fallback text is shown instead.
        address = Utils.getAddress(this, newLatLng);
        if (TextUtils.isEmpty(address) && fallbackAddress != null) {
            address = fallbackAddress;
        }
        binding.fulladdress.setText(address);
        // City and state are cleared before the lookup so a failed lookup doesn't keep the
        // previous location's values; the pin code field keeps its old text unless a new code is
        // found.
        city = "";
        state = "";
        binding.city.setText(city);
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            // Asks for at most one result, and only the first is read.
            List<Address> addresses = geocoder.getFromLocation(newLatLng.latitude, newLatLng.longitude, 1);
            if (addresses != null && addresses.size() > 0) {
                Address result = addresses.get(0);
                city = result.getLocality() == null ? "" : result.getLocality();
                state = result.getAdminArea() == null ? "" : result.getAdminArea();
                binding.city.setText(city);
                // An empty postal code leaves whatever the user typed in the pin code field.
                if (!TextUtils.isEmpty(result.getPostalCode())) {
                    binding.pincode.setText(result.getPostalCode());
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Unable connect to Geocoder", e);
        }
    }

    /**
     * Same checks as the edit screen: house number, a location, a valid pin code.
     */
    public void addAddressApi() {
        String house = binding.housenumber.getText().toString().trim();
        String landmark = binding.landmark.getText().toString().trim();
        String pinCode = binding.pincode.getText().toString().trim();
        // The login token goes with the request as its own part; without it nothing is sent.
        String token = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            showSnackBar("Please login to add an address");
            return;
        }
        // The checks run in order, and the first one that fails shows its message and stops the
        // save.
        if (TextUtils.isEmpty(house)) {
            showSnackBar("Please enter house/flat/block no");
            return;
        }
        if (latLng == null || TextUtils.isEmpty(address)) {
            showSnackBar("Please select your location");
            return;
        }
        if (TextUtils.isEmpty(pinCode)) {
            showSnackBar("Please enter pincode");
            return;
        }
        if (!EditAddressActivityFragment.isValidPinCode(pinCode)) {
            showSnackBar("Please enter valid pincode");
            return;
        }
        if (!Utils.isInternetConnected(getApplicationContext())) {
            showSnackBar("You are offline please check your internet connection");
            return;
        }

        // Stored as "house, landmark, address", the form the edit screen strips again.
        String addressLine = house + ", " + landmark + ", " + address;
        MediaType text = MediaType.parse("text/plain");
        RestApiService apiService = RetrofitInstance.getApiService();
        // No address_id part: the backend adds a new address.
        Call<AddAddressResponse> call = apiService.update_Address(
                RequestBody.create(text, token),
                null,
                RequestBody.create(text, addressLine),
                RequestBody.create(text, house),
                RequestBody.create(text, city),
                RequestBody.create(text, state),
                RequestBody.create(text, pinCode),
                RequestBody.create(text, String.valueOf(latLng.latitude)),
                RequestBody.create(text, String.valueOf(latLng.longitude)),
                RequestBody.create(text, landmark),
                RequestBody.create(text, typeAddress));
        // The progress bar stays visible until one of the two callbacks hides it.
        binding.progressbar.setVisibility(View.VISIBLE);
        call.enqueue(new Callback<AddAddressResponse>() {
            @Override
            public void onResponse(Call<AddAddressResponse> call, Response<AddAddressResponse> response) {
                binding.progressbar.setVisibility(View.GONE);
                if (response.body() == null) {
                    showSnackBar("Something went wrong.please try again ");
                    return;
                }
                // A missing status code counts as 0 and falls through to the generic message.
                int statusCode = response.body().getStatusCode() == null ? 0 : response.body().getStatusCode();
                if (statusCode == 200) {
                    // The type just saved is stored under "address_Type" before the screen closes.
                    TacoPrefs.putString(getApplicationContext(), "address_Type", typeAddress);
                    Toast.makeText(getApplicationContext(), "Address added successfully", Toast.LENGTH_SHORT).show();
                    finish();
                } else if (statusCode == 201) {
                    // Only one home and one work address are kept.
                    showSnackBar("Delete previous address to add a new for  " + typeAddress.toUpperCase());
                } else {
                    showSnackBar("Something went wrong.please try again ");
                }
            }

            @Override
            public void onFailure(Call<AddAddressResponse> call, Throwable t) {
                binding.progressbar.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Highlights the chosen type tile, as the edit screen does.
     */
    private void setType(String type) {
        typeAddress = type;
        // The chosen tile gets buttons_background with a white label and icon; the other two get a
        // white background with a black label and icon.
        int white = getResources().getColor(R.color.white);
        int black = getResources().getColor(R.color.black_color);
        boolean home = type.equals("home");
        boolean work = type.equals("work");
        // Anything other than "home" or "work", including "others", highlights the third tile.
        boolean other = !home && !work;
        if (home) {
            binding.home.setBackgroundResource(R.drawable.buttons_background);
        } else {
            binding.home.setBackgroundColor(white);
        }
        if (work) {
            binding.work.setBackgroundResource(R.drawable.buttons_background);
        } else {
            binding.work.setBackgroundColor(white);
        }
        if (other) {
            binding.other.setBackgroundResource(R.drawable.buttons_background);
        } else {
            binding.other.setBackgroundColor(white);
        }
        binding.textviewHome.setTextColor(home ? white : black);
        binding.ImageHome.setColorFilter(home ? white : black);
        binding.textViewWork.setTextColor(work ? white : black);
        binding.imageWork.setColorFilter(work ? white : black);
        binding.textviewother.setTextColor(other ? white : black);
        binding.imageother.setColorFilter(other ? white : black);
    }

    /**
     * The selected store's location, saved as text; null when there is none.
     */
    private LatLng storeLatLng() {
        // Both values are stored as text; a missing value or one that doesn't parse as a number
        // gives null.
        try {
            String lat = TacoPrefs.getString(getApplicationContext(), "storenewlatitude");
            String lon = TacoPrefs.getString(getApplicationContext(), "storenewlongitude");
            if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                return new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, e.toString());
        }
        return null;
    }

    private void showSnackBar(String message) {
        // Anchored to the content root, so the message shows over whichever layout is on screen.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(Color.WHITE);
        snackbar.show();
    }
}
