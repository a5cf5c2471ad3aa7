package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.ActivityCannotReachBinding;
import com.torvenex.tacobell.utils.TacoPrefs;

/**
 * "Cannot reach" page of the account tab: the store's Swiggy or Zomato page (links stored when
 * the store was picked), or take away, which switches to self pickup and opens the store picker.
 */
public class CannotReachActivity extends AppCompatActivity {
    ActivityCannotReachBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCannotReachBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.llSwiggy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(TacoPrefs.getString(getApplicationContext(), "swiggylink"));
            }
        });

        binding.llZomato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink(TacoPrefs.getString(getApplicationContext(), "zomatoLink"));
            }
        });

        binding.takeAwayLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TacoPrefs.putString(getApplicationContext(), "SelfPickuporDeliver", getString(R.string.selfpickup));
                TacoPrefs.putString(getApplicationContext(), "tabType", "take_out");
                Intent intent = new Intent(CannotReachActivity.this, LocationActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    private void openLink(String url) {
        // No store picked yet (empty link) or no app for the link: the page stays as it is.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
