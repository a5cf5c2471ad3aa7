/*
 * Shows the nearby-restaurants screen by placing a NearByLocationFragment, tagged
 * "NearByLocationFragment", into the container_restaurants view.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.ActivityNearBYRestaurantsBinding;
import com.torvenex.tacobell.fragments.NearByLocationFragment;

/**
 * Hosts NearByLocationFragment, which casts its activity to this class.
 */
public class NearByRestaurantsActivity extends AppCompatActivity {
    ActivityNearBYRestaurantsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNearBYRestaurantsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only on a first creation: after a recreation the fragment manager restores the fragment
        // it already holds, and replacing it would throw away that restored fragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container_restaurants, NearByLocationFragment.newInstance(), "NearByLocationFragment");
            transaction.commit();
        }
    }
}
