/*
 * Runs the launch screen. onCreate resets stored store, cart and scroll values and reads the
 * cache-wipe marker. Each onResume schedules a 3-second check on one shared handler. With a
 * network, a version-check request leads to one of four outcomes: a blocking update dialog, a
 * timed GIF banner, a one-time cache and preference wipe, or moving straight on. Without a network
 * it moves straight on. Every path except the dialog ends in navigateToScreen, and onPause and
 * onDestroy clear the handler so no delayed step fires once the screen is gone.
 */
package com.torvenex.tacobell.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.model.VersionCheck.Data;
import com.torvenex.tacobell.model.VersionCheck.GifBanner;
import com.torvenex.tacobell.model.VersionCheck.VersionCheckResponse;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    /**
     * Build number compared by checkVersionCode with the server's version code; it is assigned in
     * onCreate rather than read from the package.
     */
    private int versionCode;
    private String versionName;
    /**
     * Server data from the last successful version check. checkVersionCode dereferences it, so it
     * may only run after onResponse has assigned this field.
     */
    private Data getVersion;
    private String myVersionName;
    AlertDialog dialog = null;
    ImageView imgBg, imgGif, imgLogo;
    AppDatabase db;
    public static final String TAG = "CacheManager";
    /**
     * Holds "1" once a cache wipe has been recorded. It is loaded from preferences in onCreate,
     * and after that checkVersionCode never allows another wipe.
     */
    private String cacheCount = "0";
    private String notificationStatusType;
    /**
     * Notification type from the launching intent, or null when the extra is absent.
     * navigateToScreen passes it on only for logged-in users.
     */
    String noti_type = "";
    /**
     * A single handler carries both the 3-second wait and the GIF timer, so one
     * removeCallbacksAndMessages(null) call cancels whichever is pending.
     */
    private final Handler splashHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // The server's version code must equal this value for a wipe. For example, a server code
        // of "157" with no wipe recorded makes checkVersionCode return true.
        versionCode = 157;
        versionName = "4.7.6";

        // The wipe marker is read before the resets below, and none of them touch this key, so a
        // recorded wipe persists across launches.
        cacheCount = TacoPrefs.getString(SplashActivity.this, "cacheCleartCount");
        Log.e("versionCode", String.valueOf(versionCode));
        Log.e("versionName", String.valueOf(versionName));

        imgBg = findViewById(R.id.imgBg);
        imgGif = findViewById(R.id.imgGif);

        // These resets clear store selection, charges, coordinates, delivery address and store
        // ids, so every launch starts with no store chosen. "Store_place" is written several
        // times, and the last write wins.
        TacoPrefs.putString(SplashActivity.this, "posCatFromSer", "");
        TacoPrefs. putBoolean(SplashActivity.this, "isCategoryOpenFromNotification",false) ;
        TacoPrefs. putBoolean(SplashActivity.this, "storeScreenOpen",false) ;
        TacoPrefs. putBoolean(SplashActivity.this, "isVegTrue",false) ;
        TacoPrefs. putString(SplashActivity.this, "Store_place","select store") ;
        TacoPrefs. putBoolean(SplashActivity.this, "storeSplash",false) ;

        TacoPrefs. putString(SplashActivity.this, "xenoKey","") ;
        TacoPrefs.putInt(SplashActivity.this, "storeId",0);
        TacoPrefs.putString(SplashActivity.this, "storeName","");
        TacoPrefs.putString(SplashActivity.this, "storenewlatitude","") ;
        TacoPrefs.putString(SplashActivity.this, "storenewlongitude","") ;
        TacoPrefs.putString(SplashActivity.this, "takeAwayCharge","") ;
        TacoPrefs.putString(SplashActivity.this, "shadowfaxStoreKey","") ;
        TacoPrefs.putString(SplashActivity.this, "pacakagingCharge","") ;
        TacoPrefs. putString(SplashActivity.this, "deliveryCharge","") ;
        TacoPrefs.putString(SplashActivity.this, "Store_place","") ;
        TacoPrefs.putInt(SplashActivity.this, "store_id",0);

        TacoPrefs.putString(SplashActivity.this, "deliveryAddress","");
        TacoPrefs.putInt(SplashActivity.this, "deliverychargess",0);
        TacoPrefs.putInt(SplashActivity.this, "int_store_id",0);

        TacoPrefs. putString(SplashActivity.this, "Store_place","") ;
        TacoPrefs. putString(SplashActivity.this, "StoreImage","") ;
        TacoPrefs. putBoolean(SplashActivity.this, "storeselect",false) ;
        TacoPrefs. putBoolean(SplashActivity.this, "isstoreselected",false) ;

        TacoPrefs.putString(SplashActivity.this,"SCROLL_25",null) ;
        TacoPrefs.putString(SplashActivity.this,"SCROLL_50",null) ;
        TacoPrefs.putString(SplashActivity.this,"SCROLL_75",null) ;
        TacoPrefs.putString(SplashActivity.this,"SCROLL_100",null) ;

        db = AppDatabase.getDatabase(SplashActivity.this);

        // Only the log output matters here; the returned hash is discarded.
        printKeyHash(SplashActivity.this);
        getIntent().getExtras();
        noti_type = getIntent().getStringExtra("noti_type");

    }

    @Override
    protected void onResume() {
        super.onResume();
        TacoPrefs.putBoolean(SplashActivity.this,"storeScreenOpen",false);
        // The server cart is emptied before the splash wait starts. The flag is cleared straight
        // away, whatever the request's outcome, so the deletion is tried only once.
        if (TacoPrefs.getBoolean(this,"CART_DELETE")){
            emptyCartForStoreClear();
            TacoPrefs.putBoolean(this,"CART_DELETE",false);
        }
        // Runs on every resume; onPause drops the pending check, so each return starts the 3 s
        // wait again.
        splashCall();
    }

    @Override
    protected void onPause() {
        // Without this, the delayed check could start a request or navigate while the activity is
        // in the background; onResume posts it again.
        splashHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    public void splashCall() {
        splashHandler.postDelayed(() -> {
            if (isNetworkConnected(SplashActivity.this)) {
                getVersionCheckFromServer();
            } else {
                navigateToScreen();
            }
        }, 3000L);
    }

    /**
     * Runs only when a login token is stored, sending it as a plain-text body. Any non-null
     * response body clears the local cart table and resets the single-item flag. A failure is only
     * logged and is not retried.
     */
    public void emptyCartForStoreClear(){
        String logToken = TacoPrefs.getString(this, "login_token");
        if (!TextUtils.isEmpty(logToken)){
            RetrofitInstance.getApiService().emptyCart(RequestBody.create(MediaType.parse("text/plain"),logToken)).enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(Call<EmptyCartResponse> call, final Response<EmptyCartResponse> response) {
                    if (null != response.body()) {
                        db.foodDetailsDao().deleteAll();
                        TacoPrefs.putBoolean(getApplicationContext(), "onlyOneItem", false);
                    }
                }

                @Override
                public void onFailure(Call<EmptyCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }
    /**
     * Hashes each signing certificate with the JDK "SHA" digest, Base64-encodes it and logs it.
     * Returns null if the package lookup or digest fails, or if there are no signatures.
     */
    public static String printKeyHash(Activity context) {
        PackageInfo packageInfo;
        String key = null;
        try {
            String packageName = context.getApplicationContext().getPackageName();
            //getting application package name, as defined in manifest
            packageInfo = context.getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES);
            Log.e("Package Name=", context.getApplicationContext().getPackageName());
            for (Signature signature : packageInfo.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64.DEFAULT ends the output with a newline. Only the last
                // signature's hash is kept and returned.
                key = new String(Base64.encode(md.digest(),Base64.DEFAULT));
                Log.e("Key Hash=", key);
            }
        } catch (PackageManager.NameNotFoundException e1) {
            Log.e("Name not found", e1.toString());
        }
        catch (NoSuchAlgorithmException e) {
            Log.e("No such an algorithm", e.toString());
        } catch (Exception e) {
            Log.e("Exception", e.toString());
        }
        return key;
    }
    public void getVersionCheckFromServer() {
        try {
            RestClient.versionCheck(new Callback<VersionCheckResponse>() {
                @Override
                public void onResponse(Call<VersionCheckResponse> call, Response<VersionCheckResponse> response) {
                    try {
                        Log.e("Robin", "response .body is " + response.body());
                        // A call that succeeds only counts when there is a body and its status
                        // code is 200; anything else moves straight on without a banner or wipe.
                        if (null != response.body() && response.body().getStatusCode() == 200) {
                            getVersion = response.body().getData();
                            // An update flag of "1" compares the server's version name with the
                            // installed one. For example, server "4.7.7" against installed "4.7.6"
                            // shows the dialog and stops here. Equal names fall through to the
                            // same banner-or-wipe choice as the other branch.
                            if (response.body().getData().getIsupdated().equals("1")){
                                if ((getVersionName() != null) && (!getVersion.getAndroid().equals(getVersionName()))){
                                    showDialog(getVersion.getAndroid(), getVersion.getAndroidMessage());
                                }else {
                                    // The banner is shown only when its flag is 1 and its object
                                    // is present; the banner timer then makes the wipe-or-navigate
                                    // choice.
                                    if (response.body().getIsGifBanner() == 1 && response.body().getGifBanner() != null){
                                        getGIF(response.body().getGifBanner());
                                    }else {
                                        // With no banner, the wipe-or-navigate choice happens at
                                        // once.
                                        if (checkVersionCode()) {clearCacheFile();} else navigateToScreen();
                                    }
                                }
                            }else {
                                if (response.body().getIsGifBanner() == 1 && response.body().getGifBanner() != null){
                                    getGIF(response.body().getGifBanner());
                                }else {
                                    if (checkVersionCode()) {clearCacheFile();} else navigateToScreen();
                                }
                            }

                        } else {
                            navigateToScreen();
                        }
                    } catch (Exception e) {
                        Log.e("PrintStackTrace", e.toString());
                        navigateToScreen();
                    }
                }

                @Override
                public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
                    Log.e("PrintStackTrace", t.toString());
                    Log.e("onFailure in version", t.toString());
                    navigateToScreen();

                }
            });
        } catch (Exception e) {
            Log.e("PrintStackTrace", e.toString());
            navigateToScreen();
        }

    }

    /**
     * Swaps the background for the GIF view and converts the server's display time from seconds to
     * milliseconds, truncating. For example, 2.5 becomes 2500 and 1.2345 becomes 1234. The timer
     * starts before Glide loads the image, so load time does not lengthen the display.
     */
    public void getGIF(GifBanner gifBanner){
        try {
            imgGif.setVisibility(View.VISIBLE);
            imgBg.setVisibility(View.GONE);
            double time = gifBanner.getGifDisplayTime();
            int displayTime = (int) (time * 1000);
            gifSplashCall(displayTime);
            Log.d("getGIF duration time: ", String.valueOf(gifBanner.getGifDisplayTime() * 1000));
            // The server supplies only a relative image path, which is appended to a fixed base
            // URL.
            Glide.with(this).load("https://cdn.example/storage/" + gifBanner.getImage()).into(imgGif);
            Log.d("getGIF url: ", "https://cdn.example/storage/" + gifBanner.getImage());
        }catch (Exception e){
            // Restores the plain background and navigates at once.
            imgGif.setVisibility(View.GONE);
            imgBg.setVisibility(View.VISIBLE);
            navigateToScreen();
        }
    }

    private void showDialog(String ver, String androidMsg) {
        // Dismissing an earlier dialog keeps repeated checks, such as one after each resume, from
        // stacking dialogs.
        if (dialog != null) dialog.dismiss();
        AlertDialog.Builder dialogueLogin = new AlertDialog.Builder(SplashActivity.this);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_update_app, null);
        dialogueLogin.setView(dialogLayout);
        dialog = dialogueLogin.create();
        // With cancelling disabled, the update button is the only way out. It leaves the splash in
        // place, so returning to the app resumes it and repeats the check, which shows the dialog
        // again.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_ver;
        TextView tv_update;

        tv_ver = dialogLayout.findViewById(R.id.tv_ver);
        tv_update = dialogLayout.findViewById(R.id.tv_update);

        // The server's own message is preferred; otherwise a generic prompt names the required
        // version.
        if (androidMsg != null && !androidMsg.isEmpty()) {
            tv_ver.setText(androidMsg);
        } else {
            tv_ver.setText("Please update your app with \n\nnew version " + ver);
        }

        tv_update.setOnClickListener(v -> {
            dialog.dismiss();
            openAppOnPlayStore();
        });

        dialog.show();
    }

    /**
     * get version name
     */

    private String getVersionName() {
        // Reads the installed versionName from the package manager and stores it in myVersionName.
        // If the lookup fails, it substitutes a fixed fallback string, which then differs from the
        // server version and triggers the update dialog.
        Context context = getApplicationContext();
        PackageManager pckManager = context.getPackageManager();
        PackageInfo pckInfo = null;
        try {
            pckInfo = pckManager.getPackageInfo(context.getPackageName(), 0);
            myVersionName = pckInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("PrintStackTrace", e.toString());
            myVersionName = "Unknown-01";
        }
        return myVersionName;
    }

    private void openAppOnPlayStore() {
        String appPackageName = getPackageName();
        try {
            // Opens the store app's listing first; if no activity handles that scheme, it falls
            // back to the web listing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Fires after the banner duration and makes the same wipe-or-navigate choice as the no-banner
     * path.
     */
    public void gifSplashCall(int GIF_SPLASH_DISPLAY_LENGTH) {
        splashHandler.postDelayed(() -> {
            if (checkVersionCode()){
                clearCacheFile();
            }else{
                navigateToScreen();
            }
        }, GIF_SPLASH_DISPLAY_LENGTH);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network returns null, which counts as offline; a connection that is still
        // being set up counts as online.
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private void navigateToScreen() {
        Intent intent ;
        boolean logalreadyin = TacoPrefs.getBoolean(getApplicationContext(), "logalreadyin");
        // The login flag chooses the destination. The notification type is stored for the main
        // screen only when a user is logged in and the value is non-null.
        if (logalreadyin) {
            intent = new Intent(SplashActivity.this, MainActivity.class);
            if (noti_type != null) {
                TacoPrefs.putString(this,"notiStatusType",noti_type);
            }
            Log.e("noti_type","noti_type is "+ noti_type);

        } else {
            intent = new Intent(SplashActivity.this, OrderHereActivity.class);
        }

        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish();
    }

    private void clearCacheFile() {
        try {
            File dir = getCacheDir();
            // The wipe is recorded only when the whole cache tree is deleted; on failure nothing
            // is recorded, so a later start tries again, and the splash still moves on.
            if (deleteDir(dir)) {
                // Clearing every preference also erases the old marker, so the count is written
                // after the clear, which lets it survive.
                TacoPrefs.clear(this);
                String countVal = String.valueOf(1);
                TacoPrefs.putString(SplashActivity.this, "cacheCleartCount", countVal);
                cacheCount = countVal;
                Log.d(TAG, "Cache directory successfully deleted.");
                // The user is told the session expired because the stored preferences, not only
                // the cache files, were cleared.
                Toast.makeText(this, "Session Expire.", Toast.LENGTH_SHORT).show();
                navigateToScreen();

            } else {
                Log.e(TAG, "Failed to delete cache directory.");
                navigateToScreen();
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred while deleting cache directory.", e);
            navigateToScreen();
        }
    }

    /**
     * Deletes depth-first, because a directory can only be removed once it is empty, and the cache
     * root itself is removed last. The first failure returns false at once and leaves the
     * remaining entries. A null path or one that is neither a file nor a directory returns false.
     */
    private boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    Log.e(TAG, "Failed to delete file or directory: " + dir.getPath());
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Reports true when the cache path is missing, is not a directory, cannot be listed, or has no
     * entries.
     */
    public static boolean isCacheDirEmpty(Context context) {
        File dir = context.getCacheDir();
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            return children == null || children.length == 0;
        } else {
            return true;
        }
    }


    /**
     * Returns true only when no wipe has been recorded and the server code, trimmed, equals
     * versionCode. For example, marker "0" with server " 157 " gives 157 == 157, which is true, so
     * a wipe follows; a server code of "156" returns false; a null code also returns false.
     */
    private boolean checkVersionCode() {
        if (cacheCount != null && cacheCount.equals("1")) return false;
        else {

            if (getVersion.getVersionCode() != null) {
                return versionCode == Integer.parseInt(getVersion.getVersionCode().trim());
            } else {
                return false;
            }
        }
    }

    private void clarityConfig() {
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending step so no delayed lambda touches the activity after it is
        // destroyed.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
