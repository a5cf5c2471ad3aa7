/*
 * Hosts SafteyStandardFragment in container_full_menu, inside the full-menu layout, and returns
 * the value that fragment selects. When the fragment calls selectedSafteyBanner, the activity puts
 * that value under "loyalty" in a result Intent, sets RESULT_OK and finishes. A null or empty
 * value is sent as "0", so the caller always gets a non-empty string under "loyalty".
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.SafteyStandardsAdapter;
import com.torvenex.tacobell.fragments.SafteyStandardFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SafetyStandardActivity extends AppCompatActivity implements SafteyStandardFragment.SelectSafteyBannerFragmentlistner {
    SafteyStandardsAdapter safteyStandardsAdapter;
    TextView tvStandrdsTitle, textViewpagename, textViewnametext;
    ShimmerFrameLayout shimmerFrameLayout;
    ImageView imageViewBack;
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_menu);
        viewFragment(new SafteyStandardFragment(), "FULLMENU_FRAGMENT");
    }

    /**
     * The back-stack count is read before the commit, and only the name "FRAGMENT_OTHER" is
     * pushed, so "FULLMENU_FRAGMENT" adds nothing. Once the stack falls back to that count, the
     * listener pops up to and including "FRAGMENT_OTHER". It then removes itself, so it acts only
     * once.
     */
    private void viewFragment(Fragment fragment, String name) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_full_menu, fragment);

        final int count = fragmentManager.getBackStackEntryCount();
        if (name.equals("FRAGMENT_OTHER")) {
            fragmentTransaction.addToBackStack(name);
        }
        fragmentTransaction.commit();

        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (fragmentManager.getBackStackEntryCount() <= count) {
                    fragmentManager.popBackStack("FRAGMENT_OTHER", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fragmentManager.removeOnBackStackChangedListener(this);
                }
            }
        });
    }


    @Override
    public void selectedSafteyBanner(String healthandSafetyStages) {


        // TextUtils.isEmpty is true for both null and "", so either one yields "0". A value such
        // as "2" is passed through as "2".
        if (TextUtils.isEmpty(healthandSafetyStages)) {
            Intent intent = new Intent();
            intent.putExtra("loyalty","0");
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("loyalty",healthandSafetyStages);
            setResult(RESULT_OK, intent);
        }

        finish();
    }
}
