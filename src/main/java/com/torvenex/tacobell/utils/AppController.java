package com.torvenex.tacobell.utils;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;

import io.branch.referral.Branch;

/**
 * The application object. It starts the Facebook SDK, whose application context the screens use
 * everywhere, Firebase and Branch, and keeps the URI of the last cropped profile image.
 */
public class AppController extends Application {

    public String str_image_uri;

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Returns null, without failing, when the app carries no Firebase options.
        FirebaseApp.initializeApp(this);
        // MainActivity's Branch session builder needs the SDK's instance.
        Branch.getAutoInstance(this);
    }
}
