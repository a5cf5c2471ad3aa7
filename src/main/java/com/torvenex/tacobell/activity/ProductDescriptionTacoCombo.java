/*
 * Shows the taco-combo description layout only; it reads no intent extras and sets up no views or
 * listeners.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;

public class ProductDescriptionTacoCombo extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description_taco_combo);
    }
}
