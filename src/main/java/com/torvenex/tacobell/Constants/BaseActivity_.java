/*
 * Gives the screens that extend it one shared progress dialog and a way to close the soft
 * keyboard. showLoading cancels any dialog still showing before it opens a new one, so repeated
 * calls leave one dialog on screen; hideLoading does nothing when no dialog is showing.
 */
package com.torvenex.tacobell.Constants;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.utils.CommonMethod_;

/**
 * Base of the OTP screen: the loader and hiding the keyboard.
 */
public class BaseActivity_ extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view, the content root still supplies a window token that the keyboard
        // can be closed against.
        if (view == null) {
            view = findViewById(android.R.id.content);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
