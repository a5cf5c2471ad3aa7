/*
 * Shows one store's place, address and image from the starting intent, saves its id to TacoPrefs,
 * and swaps fragments under a row of four tabs. The tab listener is attached before the tabs are
 * added, so adding the first tab as selected fires onTabSelected and loads the menu fragment at
 * once. Tab positions pass through setCurrentTabFragmentstore to viewFragment. viewFragment puts
 * the Just Launch fragment on the back stack and, once the user backs out of it, selects the first
 * tab again.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.JuntLaunchStoreFragment;
import com.torvenex.tacobell.fragments.OurMenuFragmentStore;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;

public class SelectedStoreActivity extends AppCompatActivity {

    RecyclerView recyclerView,recyclerViewstore_item,recyclerViewStore;
    TextView tvStorePlace, tvStoreAddress;
    ImageView imageView, imageViewBack;
    TabLayout tabLayout;
    OurMenuFragmentStore ourMenuFragmentStore;
    JuntLaunchStoreFragment juntLaunchStoreFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selected_store);

        recyclerView = findViewById(R.id.selected_store);
        recyclerViewStore = findViewById(R.id.recommended_recycler);

        tabLayout = findViewById(R.id.tabChallengesstore);
        tvStoreAddress = findViewById(R.id.StoreAddressName);
        tvStorePlace = findViewById(R.id.storePlaceName);
        imageView = findViewById(R.id.storeImage);
        imageViewBack = findViewById(R.id._back_button);

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Must run before setupTabLayoutstore, so the first tab's selection reaches the listener.
        bindWidgetsWithAnEventstore();
        setupTabLayoutstore();

        Intent intent = getIntent();
        int store_Id = intent.getIntExtra("store_Id", 0);
        String store_Image = intent.getStringExtra("store_Image");
        String store_place=intent.getStringExtra("store_place");
        String store_address=intent.getStringExtra("store_address");
        // Saved even when the extra is missing, in which case the value is 0.
        TacoPrefs.putInt(getApplicationContext(), "store_id", store_Id);

        tvStorePlace.setText(intent.getStringExtra("store_place"));
        tvStoreAddress.setText(intent.getStringExtra("store_address"));
        // TextUtils.isEmpty also covers null, so no request is made without an image name. The
        // name is appended to a fixed storage URL.
        if (!TextUtils.isEmpty(store_Image)) {
            Glide.with(SelectedStoreActivity.this).load(Uri.parse("https://app.store.example/storage/" + store_Image)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false in both hooks lets Glide apply its normal handling of the
                    // result or error.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            })
                    .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).fitCenter()
                    .into(imageView);
        }

    }

    private void setupTabLayoutstore() {
        ourMenuFragmentStore = new OurMenuFragmentStore();
        juntLaunchStoreFragment = new JuntLaunchStoreFragment();

        // Passing true selects this tab as it is added, which triggers the first fragment load.
        tabLayout.addTab(tabLayout.newTab().setText("OUR MENU"), true);
        tabLayout.addTab(tabLayout.newTab().setText("BEST SELLERS"));
        tabLayout.addTab(tabLayout.newTab().setText("JUST LAUNCH"));
        tabLayout.addTab(tabLayout.newTab().setText("MUST TRY"));

    }

    private void bindWidgetsWithAnEventstore() {
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragmentstore(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    public void setCurrentTabFragmentstore(int tabPosition) {
        // Only positions 0 and 2 load a fragment. Tabs 1 and 3 leave whatever fragment is showing.
        switch (tabPosition) {
            case 0:
                viewFragment(new OurMenuFragmentStore(), "OUR_MENU");
                break;
            case 2:
                viewFragment(new JuntLaunchStoreFragment(), "FRAGMENT_OTHER");
                break;

        }
    }

    public void replaceFragmentWithStack(int containerId, Fragment mFragment, String mFragmentTitle) {
        try {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(containerId, mFragment, mFragmentTitle);
            // The transaction is committed only when the fragment isn't already added. Otherwise
            // it is dropped without committing.
            if (!mFragment.isAdded()) {
                mFragmentTransaction.addToBackStack(mFragmentTitle);
                mFragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void viewFragment(Fragment fragment, String fragmentName) {
        FragmentManager fm = getSupportFragmentManager();
        // Going back to the menu first removes any Just Launch entries from the back stack.
        if (fragmentName.equals("OUR_MENU")) {
            fm.popBackStack("FRAGMENT_OTHER", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_inside_selected_store, fragment);

        // Read before the commit takes effect, so it holds the stack size from before this
        // transaction.
        int count = fm.getBackStackEntryCount();
        // Only the Just Launch fragment is recorded on the back stack, so Back from it has an
        // entry to pop.
        if (fragmentName.equals("FRAGMENT_OTHER")) {
            ft.addToBackStack(fragmentName);
        }
        ft.commit();

        // Once the stack drops back to its earlier size, clear the other tab's entries and stop listening
        fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // For example, with an empty stack, tapping JUST LAUNCH stores count 0 and the
                // stack grows to 1, so nothing happens. Pressing Back brings the stack to 0, which
                // is at most 0. The listener then removes itself and selects tab 0, and that
                // selection loads the menu again.
                if (fm.getBackStackEntryCount() <= count) {
                    fm.popBackStack("FRAGMENT_OTHER", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fm.removeOnBackStackChangedListener(this);
                    TabLayout.Tab menuTab = tabLayout.getTabAt(0);
                    if (menuTab != null && !menuTab.isSelected()) {
                        menuTab.select();
                    }
                }
            }
        });
    }


}
