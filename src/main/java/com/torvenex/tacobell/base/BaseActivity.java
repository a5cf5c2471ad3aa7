/*
 * Implements the MainBaseView helpers once for every subclass. Errors go to a Snackbar on the
 * content view and messages go to a Toast, and both use a generic text when the message is null.
 * One progress dialog is tracked in mProgressDialog. When a session expires, the prefs are cleared
 * and the app restarts at login in a fresh task.
 */
package com.torvenex.tacobell.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the screens that follow MainBaseView: messages, loader, keyboard and the network check.
 * Each screen does its own view set-up in setUp().
 */
public abstract class BaseActivity extends AppCompatActivity implements MainBaseView {

    /**
     * Holds the last dialog from showLoading, and hideLoading cancels it only while it is showing.
     */
    private ProgressDialog mProgressDialog;

    protected abstract void setUp();

    public void showSnackBar(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
                .setActionTextColor(Color.WHITE)
                .show();
    }

    @Override
    public void onError(int resId) {
        // The resource overloads look up the string and delegate to the String versions, so the
        // null fallback is applied in a single place.
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        showSnackBar(message != null ? message : "Something went wrong !!");
    }

    @Override
    public void showMessage(int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message != null ? message : "Something went wrong !!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean isNetworkConnected() {
        // Uses the application context, so the check does not keep a reference to this activity.
        return Utils.isInternetConnected(getApplicationContext());
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * The session is over: prefs are cleared and the login screen opens on its own.
     */
    @Override
    public void openActivityOnTokenExpire() {
        TacoPrefs.clear(getApplicationContext());
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the current task. Back from
        // the login screen therefore cannot return to screens that were signed in.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showLoading(boolean isAddScrim) {
        // Hiding first means repeated calls cannot stack dialogs, or lose the reference to one
        // that is still open.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
        // Passing false removes the dim behind the dialog, so the screen underneath stays at full
        // brightness while it loads.
        if (!isAddScrim && mProgressDialog.getWindow() != null) {
            mProgressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
