/*
 * Hosts FullMenuFragment in container_full_menu and implements its selection listener. A selected
 * category is returned to the calling activity as a RESULT_OK Intent with "position" and
 * "categoryId", and then the activity finishes. Pressing back stores a "PREVIOUS" marker in
 * preferences before closing.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.FullMenuFragment;
import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.torvenex.tacobell.utils.TacoPrefs;

import java.util.List;

public class FullMenuActivity extends AppCompatActivity implements FullMenuFragment.SelectMenuFragmentlistner {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_menu);
        viewFragment(new FullMenuFragment(), "FULLMENU_FRAGMENT");
    }

    /**
     * The transaction is committed, with a back-stack entry, only when the fragment is not already
     * added. If it is already added, the transaction is built but never committed.
     * commitAllowingStateLoss permits committing after state is saved. Any IllegalStateException
     * is printed and swallowed.
     */
    public void replaceFragmentWithStack(int place, Fragment mTipListFragment, String tag) {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(place, mTipListFragment, tag);
            if (!mTipListFragment.isAdded()) {
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void viewFragment(Fragment mSelectFragment, String tag) {
        final FragmentManager resultfragmentManager = getSupportFragmentManager();
        FragmentTransaction resultfragmentTransaction = resultfragmentManager.beginTransaction();
        resultfragmentTransaction.replace(R.id.container_full_menu, mSelectFragment);
        // The depth is captured before the commit takes effect. The listener compares later counts
        // against this baseline.
        final int resultstackDepth = resultfragmentManager.getBackStackEntryCount();
        // Only the tag "FRAGMENT_OTHER" adds a back-stack entry. The "FULLMENU_FRAGMENT" call from
        // onCreate does not.
        if (tag.equals("FRAGMENT_OTHER")) {
            resultfragmentTransaction.addToBackStack(tag);
        }
        resultfragmentTransaction.commit();

        // Below code remove from backstack
        resultfragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // For example, starting from a baseline of 0: a pushed entry raises the count to 1
                // and nothing happens. When the count returns to 0, every "FRAGMENT_OTHER" entry
                // is popped, and the listener unregisters itself so it fires only once.
                if (resultfragmentManager.getBackStackEntryCount() <= resultstackDepth) {
                    resultfragmentManager.popBackStack("FRAGMENT_OTHER", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    resultfragmentManager.removeOnBackStackChangedListener(this);
                }
            }
        });
    }

    @Override
    public void selectedMenu(String categoryId, List<Subcategory> subcategoryList, String posi) {
        // TextUtils.isEmpty treats null and "" alike, and both are reported as position "0".
        if (TextUtils.isEmpty(posi)) {
            Intent intent = new Intent();
            intent.putExtra("position", "0");
            intent.putExtra("categoryId", categoryId);
            setResult(RESULT_OK, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("position", posi);
            intent.putExtra("categoryId", categoryId);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then the "PREVIOUS" marker is saved, and finish
        // closes the activity.
        super.onBackPressed();
        TacoPrefs.putString(getApplicationContext(), "PREVIOUS", "PREVIOUS");
        finish();
    }
}
