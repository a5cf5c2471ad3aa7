/*
 * Shows three lines explaining how to earn bells, inside the hosting MainActivity. The texts come
 * from the arguments under key1, key2 and key3. They are read in onCreate and applied in
 * onViewCreated, once the binding exists, and any missing value falls back to a built-in sentence.
 * Tapping the terms layout opens WebViewActivity_, and replaceFragmentWithStack swaps a child
 * fragment into a container within this fragment's view.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.WebViewActivity_;
import com.torvenex.tacobell.adapter.RecommendedItemAdapter;
import com.torvenex.tacobell.databinding.FragmentHowtoreedemBinding;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

public class HowToEarn extends Fragment {
    FragmentHowtoreedemBinding binding;

    /**
     * Set in onAttach; the cast requires the host to be a MainActivity.
     */
    MainActivity homeMainActivity;
    RecommendedItemAdapter myListAdapter;
    String loginToken;
    ShimmerFrameLayout shimmerFrameLayout;
    LinearLayout linearLayout;
    /**
     * These stay null unless onCreate finds arguments; a null value later selects the default text
     * in setEarnText.
     */
    private String value1, value2, value3;

    private TextView tv1stErnTxt, tv2ndErnTxt, tv3rdErnTxt;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        homeMainActivity = (MainActivity) getActivity();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            value1 = getArguments().getString("key1");
            value2 = getArguments().getString("key2");
            value3 = getArguments().getString("key3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHowtoreedemBinding.inflate(inflater, container, false);

        // Re-read from prefs under "login_token" each time the view is created.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        ScrollView view = binding.getRoot();

        linearLayout = binding.terms;

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(homeMainActivity, WebViewActivity_.class);
                startActivity(intent);
            }
        });

        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set and the three argument values have
        // already been read.
        setEarnText(value1, value2, value3);

    }

    /**
     * Each supplied value is trimmed, so "  Earn 500 bells " shows as "Earn 500 bells". Only null
     * selects the built-in sentence, and each line is decided on its own.
     */
    private void setEarnText(String value1, String value2, String value3) {
        if (value1 != null) {
            binding.tv1stErnTxt.setText(value1.trim());
        } else {
            binding.tv1stErnTxt.setText("Order on taco bell app or visit store to Earn 1000 bells on every purchase of rs.350 or more");
        }

        if (value2 != null) {
            binding.tv2ndErnTxt.setText(value2.trim());
        } else {
            binding.tv2ndErnTxt.setText("'3000 bells' – yes! That’s the number that will get amazing Taco treat from the menu");
        }

        if (value3 != null) {
            binding.tv3rdErnTxt.setText(value3.trim());
        } else {
            binding.tv3rdErnTxt.setText("get set going order at the store or on the app to earn bells.");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    // method to get instance of current fragment,
    // we can pass data to fragment using bundle
    public static Fragment newInstance(Bundle bundle) {
        // The bundle becomes the arguments read in onCreate, where key1 to key3 supply the three
        // texts.
        HowToEarn fragment = new HowToEarn();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Replaces whatever is in frameId within the child fragment manager and records the change on
     * the back stack under TAG. The commit happens only when fragment is not yet added; otherwise
     * the transaction is dropped. commitAllowingStateLoss lets the commit proceed after state has
     * been saved, and any IllegalStateException is printed and swallowed.
     */
    public void replaceFragmentWithStack(int frameId, Fragment fragment, String TAG) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(frameId, fragment, TAG);
            if (!fragment.isAdded()) {
                transaction.addToBackStack(TAG);
                transaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

}
