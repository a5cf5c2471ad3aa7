/*
 * Shows the offer screen by inflating its view-binding layout and reading the stored "login_token"
 * string through TacoPrefs when the view is created. A static factory puts a name into the
 * fragment arguments, and a helper swaps child fragments inside this fragment's own child fragment
 * manager.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.RecommendedItemAdapter;
import com.torvenex.tacobell.databinding.FragmentOfferBinding;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OfferFragment extends Fragment {
    FragmentOfferBinding binding;
    RecommendedItemAdapter myListAdapter;
    MainActivity homeMainActivity;
    String loginToken;
    ShimmerFrameLayout shimmerFrameLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a MainActivity, or attaching throws ClassCastException.
        this.homeMainActivity = (MainActivity) getActivity();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOfferBinding.inflate(inflater, container, false);

        // Runs on every view creation, so the token is read again whenever the view is rebuilt.
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();



    }






    public static OfferFragment newInstance(String name) {
        OfferFragment fragment = new OfferFragment();
        Bundle args = new Bundle();
        // Arguments stay with the fragment, so the name survives when the system recreates it.
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }


    public void replaceFragmentWithStack(int id, Fragment fragmentClass, String TAG) {
        /* Replace fragment with backstack.*/
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(id, fragmentClass, TAG);
            // If the fragment is already added, the transaction is never committed, so the replace
            // is dropped as well.
            if (!fragmentClass.isAdded()) {
                fragmentTransaction.addToBackStack(TAG);
                // Lets the commit go through after the state has been saved, although the
                // transaction may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

}
