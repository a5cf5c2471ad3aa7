package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityPastOrderBinding;
import com.torvenex.tacobell.fragments.PastOrderFragment;

/**
 * Order history screen: hosts PastOrderFragment and is its PastOrderInterface.
 */
public class PastOrderActivity extends AppCompatActivity implements PastOrderFragment.PastOrderInterface {

    ActivityPastOrderBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPastOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.containerPastOrder.getId(), PastOrderFragment.newInstance(null), "PastOrderFragment")
                    .commit();
        }
    }

    /**
     * A reorder has put the order's items back into the cart; the history closes so the user is
     * back on the main screen, whose cart badge follows the local cart table.
     */
    @Override
    public void pastOrderInterface() {
        finish();
    }
}
