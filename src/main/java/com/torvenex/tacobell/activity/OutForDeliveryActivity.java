/*
 * Shows the out-for-delivery layout and nothing else; it keeps no state and reads nothing from its
 * launching intent.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;

public class OutForDeliveryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_for_delivery);
    }
}
