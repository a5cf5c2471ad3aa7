package com.torvenex.tacobell.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityEditAddressBinding;
import com.torvenex.tacobell.fragments.EditAddressActivityFragment;

/**
 * Hosts EditAddressActivityFragment, which reads the address to edit from this activity's intent
 * (address, homeNumber, state, getCity, getPincode, getLat, getLong, getId, getLandmark, type,
 * isWorkTypeSaved, isHomeTypeSaved) and finishes this activity once the update is saved.
 */
public class EditAddressActivity extends AppCompatActivity {

    ActivityEditAddressBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A recreated activity gets its fragment back from the saved state, so it is added only
        // on the first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.containerEditAddress.getId(), EditAddressActivityFragment.newInstance())
                    .commit();
        }
    }
}
