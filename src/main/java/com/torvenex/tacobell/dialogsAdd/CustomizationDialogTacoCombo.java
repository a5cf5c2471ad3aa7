/*
 * An activity that only sets the taco combo customization layout as its content, with no other
 * setup or state.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;

public class CustomizationDialogTacoCombo extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customization_dialog_taco_combo);
    }

}
