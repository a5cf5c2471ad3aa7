/*
 * Declares the callbacks a screen offers for errors, messages, the keyboard, a loading indicator,
 * a network check and an expired token.
 */
package com.torvenex.tacobell.base;

public interface MainBaseView {

    void onError(int resId);

    void onError(String message);

    void showMessage(int resId);

    void showMessage(String message);

    boolean isNetworkConnected();

    void hideKeyboard();

    void openActivityOnTokenExpire();

    void showLoading(boolean isAddScrim);

    void hideLoading();
}
