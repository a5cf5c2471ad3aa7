/*
 * Stand-in for the phone's geocoding backend behind android.location.Geocoder (a Robolectric shadow): place
 * names and points are looked up on the stand-in backend's geocoding endpoint (maps/api/geocode/json), which
 * answers from its data's places. Robolectric's own fake holds results per Geocoder object, while the app and the
 * Places stand-in each make their own. Use with @Config(shadows = StandInGeocoder.class).
 */
package standin.host;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Answers Geocoder lookups by fetching JSON from the backend named by the tacobell.api system
 * property and turning up to maxResults of its results into Address objects.
 */
@Implements(Geocoder.class)
public class StandInGeocoder {

    @Implementation
    protected static boolean isPresent() {
        // Always true here, whereas Geocoder.isPresent reports whether the device has a geocoding
        // backend.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        // No range check here, unlike Geocoder, which throws IllegalArgumentException for a
        // latitude outside -90..90 or a longitude outside -180..180.
        return ask("latlng=" + latitude + "," + longitude, maxResults);
    }

    @Implementation
    protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
        answer("latlng=" + latitude + "," + longitude, maxResults, listener);
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
        return ask("address=" + URLEncoder.encode(locationName, "UTF-8"), maxResults);
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, Geocoder.GeocodeListener listener) {
        try {
            answer("address=" + URLEncoder.encode(locationName, "UTF-8"), maxResults, listener);
        } catch (IOException e) {
            listener.onError(e.getMessage());
        }
    }

    private static void answer(String query, int maxResults, Geocoder.GeocodeListener listener) {
        try {
            listener.onGeocode(ask(query, maxResults));
        } catch (IOException e) {
            listener.onError(e.getMessage());
        }
    }

    private static List<Address> ask(String query, int maxResults) throws IOException {
        String base = System.getProperty("tacobell.api");
        if (base == null) throw new IOException("No geocoding backend");
        String body;
        try (InputStream in = new URL(base + "maps/api/geocode/json?" + query).openStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<Address> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("results")) {
            if (out.size() >= maxResults) break;
            JsonObject r = e.getAsJsonObject();
            JsonObject at = r.getAsJsonObject("geometry").getAsJsonObject("location");
            Address a = new Address(Locale.getDefault());
            a.setFeatureName(r.get("name").getAsString());
            a.setAddressLine(0, r.get("formatted_address").getAsString());
            a.setSubLocality(r.get("locality").getAsString());
            a.setLocality(r.get("city").getAsString());
            a.setAdminArea(r.get("state").getAsString());
            a.setPostalCode(r.get("postal_code").getAsString());
            a.setCountryName(r.get("country").getAsString());
            if ("India".equals(a.getCountryName())) a.setCountryCode("IN");
            a.setLatitude(at.get("lat").getAsDouble());
            a.setLongitude(at.get("lng").getAsDouble());
            out.add(a);
        }
        return out;
    }
}
