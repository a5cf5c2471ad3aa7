/*
 * Hosts PromocodeFragment in container_promocode and passes the coupon picked there back to the
 * calling activity. The fragment calls couponValue or couponValueForDelivery through the two
 * listener interfaces. Each of these stores the code in preferences, packs the coupon fields into
 * an Intent, sets RESULT_OK and finishes. Leaving with back writes "PREVIOUS" to preferences
 * instead, the same flag the back-stack listener writes.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.PromocodeFragment;
import com.torvenex.tacobell.utils.TacoPrefs;

public class PromocodeActivity extends AppCompatActivity implements PromocodeFragment.OnFragmentCommunicationListener, PromocodeFragment.OnFragmentDeliveryOffer {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promocode_from_fragment);
        // Because the name is "PROMOCODE_FRAGMENT", viewFragment pushes no back-stack entry for
        // this first fragment.
        viewFragment(new PromocodeFragment(),"PROMOCODE_FRAGMENT");
    }

    /**
     * The commit happens only when the fragment is not already added. If it is already added, the
     * transaction is left uncommitted and nothing changes. commitAllowingStateLoss lets the commit
     * run after state is saved. An IllegalStateException is printed and swallowed.
     */
    public void replaceFragmentWithStack(int containerId, Fragment fragment, String name) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(containerId, fragment,name);
            if (!fragment.isAdded()) {
                fragmentTransaction.addToBackStack(name);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


    /**
     * The back stack count is taken before the commit, and only "FRAGMENT_OTHER" is pushed. When
     * the stack falls back to that count, PREVIOUS is set and everything up to and including
     * "FRAGMENT_OTHER" is popped. The listener then removes itself so it
     * runs once.
     */
    private void viewFragment(Fragment fragment,String name) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container_promocode, fragment);

        final int count = fragmentManager.getBackStackEntryCount();
        if(name.equals("FRAGMENT_OTHER")) {
            fragmentTransaction.addToBackStack(name);
        }
        fragmentTransaction.commit();

        // Example: from onCreate the count is 0, so the listener ignores a later push to 1 and
        // acts when a pop brings the stack back to 0.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (fragmentManager.getBackStackEntryCount() <= count) {
                    TacoPrefs.putString(getApplicationContext(),"PREVIOUS","PREVIOUS");
                    fragmentManager.popBackStack("FRAGMENT_OTHER",FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fragmentManager.removeOnBackStackChangedListener(this);
                }
            }
        });
    }


    @Override
    public void couponValue(String min_order_value, String offer_value, String offer_code, String offer_type, String max_discount, String isApplied, String subcategory, String itemName, String price) {
        // The coupon code itself is used as the preference key, and the constant "offer_code" is
        // the stored value.
        TacoPrefs.putString(getApplicationContext(),offer_code,"offer_code");
        Intent intent = new Intent();
        intent.putExtra("offer_code", offer_code);
        intent.putExtra("offer_value", offer_value);
        intent.putExtra("min_order_value", min_order_value);
        intent.putExtra("offer_type", offer_type);
        // The "subcategory" extra is filled from the price argument. The subcategory argument is
        // not put into the result.
        intent.putExtra("subcategory", price);             // price
        intent.putExtra("itemName", itemName);
        intent.putExtra("max_discount", max_discount);
        intent.putExtra("isApplied", isApplied);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void couponValueForDelivery(String min_order_value, String offer_value, String offer_code, String offer_type, String max_discount, String isApplied) {
        TacoPrefs.putString(getApplicationContext(),offer_code,"offer_code");
        Intent intent = new Intent();
        intent.putExtra("offer_code", offer_code);
        intent.putExtra("offer_value", offer_value);
        intent.putExtra("min_order_value", min_order_value);
        intent.putExtra("offer_type", offer_type);
        intent.putExtra("max_discount", max_discount);
        intent.putExtra("isApplied", isApplied);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * super.onBackPressed first pops a back-stack entry if there is one, and the explicit finish
     * then closes the activity anyway. No result is set, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TacoPrefs.putString(getApplicationContext(),"PREVIOUS","PREVIOUS");
        finish();

    }
}
