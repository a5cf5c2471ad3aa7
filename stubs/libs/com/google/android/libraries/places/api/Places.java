// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK), which no
// registry serves in a version with these members. It only records that it was initialised.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static Context applicationContext;
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        applicationContext = context.getApplicationContext();
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null && apiKey != null;
    }
}
