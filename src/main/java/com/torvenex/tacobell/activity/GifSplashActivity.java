/*
 * Shows an animated logo through Glide, falling back to a static drawable if loading throws. After
 * 2500 ms it opens MainActivity when the "logalreadyin" preference is true, otherwise
 * OrderHereActivity, and in both cases finishes itself. onDestroy cancels the pending runnable, so
 * leaving early does not launch the next screen.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;

public class GifSplashActivity extends AppCompatActivity {
    /**
     * The delay is in milliseconds.
     */
    private int SPLASH_DISPLAY_LENGTH = 2500;
    ImageView img_tacobell_logo;
    private Handler splashHandler;
    private Runnable splashRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_splash);
        img_tacobell_logo = (ImageView) findViewById(R.id.img_tacobell_logo);

        // Only exceptions thrown synchronously while the Glide request is built reach the fallback
        // image.
        try {
            Glide.with(this)
                    .load(R.drawable.bringin_logo_gif)
                    .into(img_tacobell_logo);
        } catch (Exception e) {
            Glide.with(this)
                    .load(R.drawable.taccobell)
                    .into(img_tacobell_logo);
        }

        splashCall();
    }

    public void splashCall() {
        // The no-argument Handler binds to the current thread's Looper, which in onCreate is the
        // main thread, so run executes on the UI thread.
        splashHandler = new Handler();
        // The runnable is kept in a field so onDestroy can remove exactly this pending callback.
        splashHandler.postDelayed(splashRunnable = new Runnable() {
            public void run() {
                if (TacoPrefs.getBoolean(getApplicationContext(), "logalreadyin")) {
                    Intent mainIntent = new Intent(GifSplashActivity.this, MainActivity.class);
                    GifSplashActivity.this.startActivity(mainIntent);
                    GifSplashActivity.this.finish();
                } else {
                    Intent mainIntent = new Intent(GifSplashActivity.this, OrderHereActivity.class);
                    GifSplashActivity.this.startActivity(mainIntent);
                    GifSplashActivity.this.finish();
                }

            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops a destroyed splash from starting the next activity when the
        // delay ends.
        if (splashHandler != null) {
            splashHandler.removeCallbacks(splashRunnable);
        }
        super.onDestroy();
    }
}
