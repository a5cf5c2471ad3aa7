/*
 * Fragment hosted by SelectedStoreActivity that only inflates its layout. It carries two helpers
 * that place child fragments into a container within its own view: one replaces the current child
 * and the other adds on top of it. Both record the change on the back stack under the given tag.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.activity.SelectedStoreActivity;
import com.torvenex.tacobell.databinding.FragmentJustlaunchBinding;

public class JuntLaunchStoreFragment extends Fragment {
    FragmentJustlaunchBinding binding;
    /**
     * Set in onAttach; the cast requires the host to be a SelectedStoreActivity.
     */
    SelectedStoreActivity selectedStoreActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        selectedStoreActivity = (SelectedStoreActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentJustlaunchBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        return view;
    }

    /**
     * Builds the fragment and stores text in its arguments under the key "name".
     */
    public static JuntLaunchStoreFragment newInstance(String text) {

        JuntLaunchStoreFragment f = new JuntLaunchStoreFragment();
        Bundle b = new Bundle();
        b.putString("name", text);

        f.setArguments(b);

        return f;
    }

    /**
     * Puts fragment in place of the current child in frameId. The commit happens only when
     * fragment is not yet added, and an IllegalStateException is printed and swallowed.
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

    /**
     * Unlike the replace helper, this one checks isAdded before starting a transaction at all. It
     * leaves existing children of frameId beneath the new one, so popping the back stack reveals
     * them again.
     */
    public void addFragmentWithStack(int frameId, Fragment fragment, String TAG) {
        try {
            if (!fragment.isAdded()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(frameId, fragment, TAG);
                transaction.addToBackStack(TAG);
                transaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
