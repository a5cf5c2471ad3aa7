/*
 * Shows a delivery tracking screen that combines a JavaScript-enabled WebView page, a map centred
 * on the device's last known location, and buttons to dial a number, go home or close. Location
 * permission is requested through Dexter. Whenever the map becomes ready with that permission
 * held, the last location gets a marker, the camera zooms to it, and a background thread
 * reverse-geocodes it into the log. Map and WebView lifecycle calls are forwarded from the
 * activity callbacks. A Handler loop started in onCreate is cleared in onDestroy.
 */
package com.torvenex.tacobell.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.base.BaseActivity;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LiveTrackingActivity extends BaseActivity implements OnMapReadyCallback {

    private MapView mapView;
    private GoogleMap googleMap;
    private FusedLocationProviderClient fusedLocationClient;

    private final int locationPermissionRequestCode = 1001;
    /**
     * Created in getFetchLocationUpDation. onDestroy removes all of its callbacks, which ends the
     * repeating post.
     */
    private Handler handler;


    ProgressBar pbLoading;
    TextView tvDeliveryTime,tvOnTime,tvOrderNo,tvRider,tvRiderName;
    WebView webViewLoad;
    ImageView ivCall;
    LinearLayout llYtGoToHome,llYtBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tracking);
         initViews();
        // The page needs JavaScript. Setting a plain WebViewClient keeps link navigation inside
        // this view instead of handing it to a browser.
        webViewLoad.getSettings().setJavaScriptEnabled(true);
        webViewLoad.setWebViewClient(new WebViewClient());
        webViewLoad.loadUrl("https://dev.adloggs.com/app/full/to?key=YOUR_TRACKING_KEY");
        getPermission();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        // MapView needs the saved state forwarded before getMapAsync. The matching onResume,
        // onPause, onLowMemory and onDestroy calls below keep it in step with the activity.
        mapView.onCreate(savedInstanceState);
        // getPermission may request the map again after a grant, so onMapReady can run more than
        // once and add another marker.
        mapView.getMapAsync(this);
        getFetchLocationUpDation();
        clickEvent();



    }

    @Override
    protected void setUp() {

    }


    private void  clickEvent(){
        // ACTION_DIAL only opens the dialer with the number filled in and needs no call
        // permission. If no app can handle it, the exception is caught and only logged.
        ivCall.setOnClickListener(view -> {
            try{
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:9988776655"));
                startActivity(intent);

            }catch (ActivityNotFoundException e){
                e.printStackTrace();
            }
        });

        llYtGoToHome.setOnClickListener(view -> goToHome());
        llYtBack.setOnClickListener(view -> finish());
    }

    private void getFetchLocationUpDation(){

        // Created on the main thread, so its runnable runs on the main looper.
        handler = new Handler();

        // Re-posts itself every 5 seconds
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, 5000);
            }
        };

        // The first run happens immediately. After that the cycle continues until onDestroy
        // removes it.
        handler.post(runnable);
    }



    private void initViews(){
        mapView = findViewById(R.id.mapView);
        tvDeliveryTime = findViewById(R.id.tvDeliveryTime);
        webViewLoad = findViewById(R.id.webViewLoad);
        tvOnTime = findViewById(R.id.tvOnTime);
        pbLoading = findViewById(R.id.pbLoading);
        tvOrderNo = findViewById(R.id.tvOrderNo);
        tvRider = findViewById(R.id.tvRider);
        tvRider = findViewById(R.id.tvRider);
        tvRiderName = findViewById(R.id.tvRiderName);
        ivCall = findViewById(R.id.ivCall);
        llYtGoToHome = findViewById(R.id.llYtGoToHome);
        llYtBack = findViewById(R.id.llYtBack);

    }

    /**
     * Asks for fine location. Only after a grant does it request the map again, so onMapReady can
     * pass its permission check and read the location. Dexter errors are shown in a snackbar.
     */
    private void getPermission(){
        Dexter.withContext(getApplicationContext()).withPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        report.isAnyPermissionPermanentlyDenied();
                        if (report.areAllPermissionsGranted()) {
                            mapView.getMapAsync(LiveTrackingActivity.this);
                        }


                    }
                    @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                    }
                    }).withErrorListener(error -> {
                    showSnackBar("Error occurred! "+error);
        }).check();
    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        this.googleMap = googleMap;
        // Without the permission, the platform dialog is shown with request code 1 and no marker
        // is drawn on this pass.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // getLastLocation can yield null when no fix is cached, in which case nothing is
            // drawn.
            fusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    Log.d("Location:-- ", "Latitude: " + latitude + ", Longitude: " + longitude);

                    LatLng currentLocation = new LatLng(latitude, longitude);
                    googleMap.addMarker(new MarkerOptions().position(currentLocation).title("Current Location"));

                    // Zoom the camera to the current location
                    float zoomLevel = 12.0f;
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, zoomLevel));
                    // Geocoder lookups block, so they run on a new thread instead of the main
                    // thread.
                    new Thread(() -> decodeAddress(latitude,longitude)).start();
                }
            });
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }


    }

    private void decodeAddress(double latitude,double longitude){
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);

            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);

                String featureName = address.getAddressLine(0);

                StringBuilder fullAddress = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    fullAddress.append(address.getAddressLine(i));
                    if (i < address.getMaxAddressLineIndex()) {
                        fullAddress.append(", ");
                    }
                }


                Log.d("Address:-", fullAddress.toString());
                Log.d("addressLines:-", featureName);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the text from two characters after the first comma up to the second comma. Example: "A
     * St, Mid, End" has commas at 4 and 9, so substring(6, 9) gives "Mid". With no comma, both
     * searches return -1 and the guard fails.
     */
    private String extractValueBetweenCommas(String addressLines) {
        int firstCommaIndex = addressLines.indexOf(',');
        int secondCommaIndex = addressLines.indexOf(',', firstCommaIndex + 1);

        if (firstCommaIndex >= 0 && secondCommaIndex > firstCommaIndex) {
            // The value between the first and second commas
            return addressLines.substring(firstCommaIndex + 2, secondCommaIndex);
        }
        // If there are no two commas or the format is not as expected, return an empty string
        return "";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView is resumed alongside the map. The null check covers a call before initViews
        // has assigned it.
        mapView.onResume();
        if (webViewLoad != null) {
            webViewLoad.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        if (webViewLoad != null) {
            webViewLoad.onPause(); // Pause the WebView
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes the activity, and goToHome then also starts MainActivity.
        super.onBackPressed();
        goToHome();
    }
    private void goToHome(){
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing every callback stops the self-reposting runnable. The WebView is destroyed
        // after super.onDestroy, and the map before it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mapView.onDestroy();
        super.onDestroy();
        if (webViewLoad != null) {
            webViewLoad.destroy(); // Release WebView resources
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return false;
    }
}
