/*
 * Reverse-geocodes a latitude/longitude pair into a full address, a street line, a postal code and
 * a city, and posts them to a caller's Handler in a Message whose what is 1.
 * getAddressFromLocation runs the platform Geocoder on a new worker thread and sends a message
 * from its finally block on every path. If the Geocoder throws an IOException, a CityNameTask
 * queries Nominatim's reverse endpoint and, when the JSON has an address object, sends a second
 * message to the stored handler. Results travel through static fields shared by the thread and the
 * task, so a later call overwrites the values and the handler of an earlier one.
 */
package com.torvenex.tacobell.service;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvenex.tacobell.fragments.LocationFragment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationAddress {
    private static final String TAG = "LocationAddress";
    static String result; // full address
    /**
     * Last handler passed to getAddressFromLocation; CityNameTask posts here because it receives
     * only the coordinates.
     */
    static Handler handler_;
    static String current_address; // current address
    static String postlCode; // postal code
    static String city;

    /**
     * Returns at once; the outcome arrives later as a Message on handler, carrying keys address,
     * current_address, postlCode, city, latitude and longitude.
     */
    public static void getAddressFromLocation(final double lat, final double lng,
                                              final Context context, final Handler handler) {
        handler_ = handler;
        Thread thread = new Thread() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // Clears values left by a previous call so the completeness check in the finally
                // block sees only this lookup's data.
                result = null;
                current_address = null;
                postlCode = null;
                city = null;
                try {
                    // Asks for at most one match; an empty or null list skips the block and leaves
                    // all four fields null.
                    List<Address> list = geocoder.getFromLocation(
                            lat, lng, 1);
                    if (list != null && list.size() > 0) {
                        Address address = list.get(0);
                        // builds the full address from the address lines and fields
                        StringBuilder builder = new StringBuilder();
                        // getMaxAddressLineIndex is -1 when the address has no lines, so the loop
                        // then adds nothing.
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            builder.append(address.getAddressLine(i)).append(",");
                        }
                        // Null parts become the text "null" through StringBuilder.append; for one
                        // line "5 Elm St", locality "Oslo" and no sub-locality, the text starts "5
                        // Elm St,Oslo,null,5 Elm St,".
                        result = builder
                                .append(address.getLocality()).append(",")
                                .append(address.getSubLocality()).append(",")
                                .append(address.getAddressLine(0)).append(",")
                                .append(address.getPostalCode()).append(",")
                                .append(address.getCountryName())
                                .toString();

                        current_address = address.getAddressLine(0);
                        postlCode = address.getPostalCode();
                        city = address.getLocality();
                        Log.e("addrlog", "result is " + result);
                        Log.e("addrlog", "current_address is " + current_address);
                        Log.e("addrlog", "postlCode is " + postlCode);
                        Log.e("addrlog", "city is " + city);
                    }
                } catch (IOException e) {
                    // The finally block still runs after this catch, so the handler first receives
                    // the unable-to-get-address message and may later get a second one from the
                    // task.
                    Log.e(TAG, "Unable connect to Geocoder", e);

                    // falls back to a reverse lookup over the network
                    CityNameTask cityNameTask = new CityNameTask();
                    // Coordinates are passed as lat then lng; doInBackground reads them in that
                    // order.
                    cityNameTask.execute(lat, lng);

                } finally {
                    Message message = Message.obtain();
                    // Targets the handler argument of this call rather than handler_, which
                    // another call may already have replaced.
                    message.setTarget(handler);
                    // Print values
                    Log.e("addrlog", "result is " + result);
                    Log.e("addrlog", "current_address is " + current_address);
                    Log.e("addrlog", "postlCode is " + postlCode);
                    Log.e("addrlog", "city is " + city);
                    // The fields are cleared at the start of each call, so this check passes only
                    // on values found by this lookup.
                    if (result != null && current_address != null && postlCode != null && city != null) {
                        // Both branches set what to 1, so receivers tell success from failure only
                        // by the bundle contents.
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        // This overwrites the static result with the prefixed text.
                        result = "Latitude: " + lat + " Longitude: " + lng +
                                "\n\nAddress:\n" + result;
                        bundle.putString("address", result);
                        bundle.putString("current_address", current_address);
                        bundle.putString("postlCode", postlCode);
                        bundle.putString("city", city);
                        bundle.putDouble("latitude", lat);
                        bundle.putDouble("longitude", lng);
                        message.setData(bundle);
                    } else {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        result = "Latitude: " + lat + " Longitude: " + lng +
                                "\n Unable to get address for this lat-long.";
                        bundle.putString("address", result);
                        // In this branch some of these values are null, and they are put into the
                        // bundle as they are.
                        bundle.putString("current_address", current_address);
                        bundle.putString("postlCode", postlCode);
                        bundle.putString("city", city);
                        bundle.putDouble("latitude", lat);
                        bundle.putDouble("longitude", lng);
                        message.setData(bundle);
                    }
                    // Hands the message to the handler's queue, to be processed on that handler's
                    // thread.
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }

    /**
     * The background step fetches the raw JSON text; onPostExecute parses it, writes the shared
     * static fields and then messages handler_.
     */
    public static class CityNameTask extends AsyncTask<Double, Void, String> {
        private final String TAG = LocationFragment.CityNameTask.class.getSimpleName();
        /**
         * Set in doInBackground and read again in onPostExecute to label the message; they stay 0
         * when fewer than two parameters arrive, but then the null result sends nothing.
         */
        double lat, lng;
        @Override
        protected String doInBackground(Double... params) {
            if (params.length < 2) {
                return null;
            }
            // Method to find cityname

            lat = params[0];
            lng = params[1];

            // The base address is passed through RetrofitInstance.url, then the reverse query with
            // format=json and the two coordinates is appended.
            String nominatimApiUrl = com.torvenex.tacobell.retrofit.RetrofitInstance.url("https://nominatim.openstreetmap.org/") + "reverse?format=json&lat=" + lat + "&lon=" + lng;

            try {
                URL url = new URL(nominatimApiUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                try {
                    InputStream in = urlConnection.getInputStream();
                    Scanner scanner = new Scanner(in);
                    // The \\A delimiter makes the whole response body a single token, so next()
                    // returns it in full; an empty body gives null instead.
                    scanner.useDelimiter("\\A");

                    if (scanner.hasNext()) {
                        return scanner.next();
                    } else {
                        return null;
                    }
                } finally {
                    // Runs after the return value is computed, so the connection is closed on both
                    // the success and the exception path.
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                // Connection and read failures end here and yield null, which onPostExecute only
                // logs.
                Log.e(TAG, "Error retrieving city data", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {

            // A null result, from a failed request, an empty body or missing coordinates, is
            // logged and sends no message.
            if (result != null) {
                try {
                    Log.d(TAG, "City Information: " + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // Extract the city information from the 'address' object
                        if (jsonObject.has("address")) {
                            JSONObject addressObject = jsonObject.getJSONObject("address");

                            // keeps the city name as returned
                            LocationAddress.city = addressObject.optString("city", "");
                            // optString returns the given default "" for a missing key, so absent
                            // fields become empty strings rather than null.
                            String state = addressObject.optString("state", "");
                            String country = addressObject.optString("country", "");
                            String display_name = jsonObject.optString("display_name", "");

                            String postcode = addressObject.optString("postcode", "");

                            // Overwrites the shared postal code that the Geocoder thread had
                            // cleared to null.
                            LocationAddress.postlCode = postcode;
                            Log.d(TAG, "City: " + city);
                            Log.d(TAG, "State: " + state);
                            Log.d(TAG, "Country: " + country);
                            Log.d(TAG, "display_name: " + display_name);
                            Log.d(TAG, "postcode: " + postcode);

                            Log.d(TAG, "Country: " + country);
                            // Nominatim's display_name fills both the street line and, with the
                            // coordinate prefix added below, the full address.
                            current_address = display_name;
                            Message message = Message.obtain();
                            // Uses the stored handler_, so the message goes to whichever caller
                            // last started a lookup.
                            message.setTarget(handler_);
                            Log.e("addrlog", "result is " + display_name);
                            Log.e("addrlog", "current_address is " + current_address);
                            Log.e("addrlog", "postlCode is " + postlCode);
                            Log.e("addrlog", "city is " + city);
                            if (display_name != null && current_address != null && postlCode != null && city != null) {
                                message.what = 1;
                                Bundle bundle = new Bundle();
                                display_name = "Latitude: " + lat + " Longitude: " + lng +
                                        "\n\nAddress:\n" + display_name;
                                bundle.putString("address", display_name);
                                bundle.putString("current_address", current_address);
                                bundle.putString("postlCode", postlCode);
                                bundle.putString("city", city);
                                bundle.putDouble("latitude", lat);
                                bundle.putDouble("longitude", lng);
                                message.setData(bundle);
                            } else {
                                message.what = 1;
                                Bundle bundle = new Bundle();
                                display_name = "Latitude: " + lat + " Longitude: " + lng +
                                        "\n Unable to get address for this lat-long.";
                                bundle.putString("address", display_name);
                                bundle.putString("current_address", current_address);
                                bundle.putString("postlCode", postlCode);
                                bundle.putString("city", city);
                                bundle.putDouble("latitude", lat);
                                bundle.putDouble("longitude", lng);
                                message.setData(bundle);
                            }
                            message.sendToTarget();
                        } else {
                            // In this case no message is sent, so the caller holds only the
                            // earlier failure message from the Geocoder thread.
                            Log.e(TAG, "No 'address' array found in JSON response");
                        }
                    } catch (JSONException e) {
                        Log.e(TAG, "Error parsing city data", e);
                    }
                } catch (Exception e) {
                    // Catches any other exception from the block above so it is logged rather than
                    // thrown out of onPostExecute.
                    Log.e(TAG, "Error parsing city data", e);
                }
            } else {
                Log.e(TAG, "Nominatim API response is null");
            }
        }

    }
}
