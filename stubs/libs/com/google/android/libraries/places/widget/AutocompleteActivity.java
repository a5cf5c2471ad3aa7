// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (Google Places SDK
// search screen). It takes a typed query, looks it up with the platform's android.location.Geocoder
// and finishes RESULT_OK with the first Place found, or RESULT_ERROR with a Status when nothing is
// found. Back leaves it with RESULT_CANCELED. From API 33 it uses the Geocoder's listener form,
// before that the blocking form on a worker thread.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    private static final int MAX_RESULTS = 5;

    private EditText query;
    private Button search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        query = new EditText(this);
        query.setId(android.R.id.edit);
        query.setHint("Search");
        query.setSingleLine(true);
        search = new Button(this);
        search.setId(android.R.id.button1);
        search.setText("Search");
        screen.addView(query, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        screen.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(screen);

        // A search runs only when the button is pressed, once, on the trimmed text, unlike the
        // Places SDK screen, which shows place predictions as the user types.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String text = query.getText().toString().trim();
                if (text.isEmpty()) {
                    query.setError("Enter a place");
                    return;
                }
                search.setEnabled(false);
                lookUp(text);
            }
        });
    }

    private void lookUp(final String text) {
        if (!Geocoder.isPresent()) {
            answer(text, null, "No geocoder on this device");
            return;
        }
        final Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(text, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(text, addresses, null);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(text, null, "Place lookup failed: " + errorMessage);
                }
            });
        } else {
            // The blocking lookup runs off the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        answer(text, geocoder.getFromLocationName(text, MAX_RESULTS), null);
                    } catch (IOException e) {
                        answer(text, null, "Place lookup failed: " + e.getMessage());
                    }
                }
            }).start();
        }
    }

    /**
     * Finishes with the first address in the requested country, or with an error Status.
     */
    private void answer(String text, List<Address> addresses, String failure) {
        Intent request = getIntent();
        String country = request.getStringExtra(Autocomplete.EXTRA_COUNTRY);
        ArrayList<String> fields = request.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        Place place = null;
        if (addresses != null) {
            for (Address address : addresses) {
                // An address with no country code passes. The country is only a filter on the
                // geocoded addresses, not a limit on the lookup itself, unlike setCountry in the
                // Places SDK, which restricts the predictions.
                boolean inCountry = country == null || address.getCountryCode() == null
                        || country.equalsIgnoreCase(address.getCountryCode());
                if (inCountry && address.hasLatitude() && address.hasLongitude()) {
                    place = toPlace(address, text, fields);
                    break;
                }
            }
        }
        final Place found = place;
        // A lookup with no usable match closes this screen with RESULT_ERROR, whereas the Places
        // SDK screen stays open and shows no predictions.
        final String message = failure != null ? failure : "No place found for \"" + text + "\"";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent data = new Intent();
                if (found != null) {
                    data.putExtra(Autocomplete.EXTRA_PLACE, found);
                    setResult(RESULT_OK, data);
                } else {
                    data.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, message));
                    setResult(RESULT_ERROR, data);
                }
                finish();
            }
        });
    }

    /**
     * The Place holds only the requested fields, as the caller's field list asks.
     */
    private static Place toPlace(Address address, String query, List<String> fields) {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (lines.length() > 0) {
                lines.append(", ");
            }
            lines.append(address.getAddressLine(i));
        }
        String name = address.getFeatureName() != null ? address.getFeatureName() : query;
        // The ID is the coordinates as text, not a place ID as the Places SDK returns.
        String id = String.format(Locale.US, "%.6f,%.6f", address.getLatitude(), address.getLongitude());
        return new Place(
                wanted(fields, Place.Field.ID) ? id : null,
                wanted(fields, Place.Field.NAME) ? name : null,
                wanted(fields, Place.Field.ADDRESS) ? lines.toString() : null,
                wanted(fields, Place.Field.LAT_LNG) ? new LatLng(address.getLatitude(), address.getLongitude()) : null);
    }

    private static boolean wanted(List<String> fields, Place.Field field) {
        return fields == null || fields.contains(field.name());
    }
}
