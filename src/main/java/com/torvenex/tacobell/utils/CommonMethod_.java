package com.torvenex.tacobell.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.app.AlertDialog;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.FreeItemsPopUpDialogBinding;

/**
 * Dialogs shared by the screens: the loader and the free-item notice.
 */
public class CommonMethod_ {

    /**
     * Shows a non-cancellable loader (R.layout.progress_dialog) and returns it so the caller can
     * close it.
     */
    public static ProgressDialog showLoadingDialog(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            progressDialog.show();
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setContentView(R.layout.progress_dialog);
        }
        return progressDialog;
    }

    /**
     * Tells the user which free item the server added to the cart.
     */
    public static void freeProductItems(Activity activity, String freeItemText) {
        if (activity.isFinishing()) {
            return;
        }
        FreeItemsPopUpDialogBinding binding = FreeItemsPopUpDialogBinding.inflate(activity.getLayoutInflater());
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialogTransparent)
                .setView(binding.getRoot())
                .create();
        binding.COUPONNAME.setText(freeItemText);
        binding.ivCoupanClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
