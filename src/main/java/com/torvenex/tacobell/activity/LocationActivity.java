package com.torvenex.tacobell.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.fragments.LocationFragment;

/**
 * Store picker screen. It only hosts LocationFragment, which does the work and casts its activity
 * to this class.
 */
public class LocationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(android.R.id.content, new LocationFragment(), "LocationFragment");
            transaction.commit();
        }
    }
}
