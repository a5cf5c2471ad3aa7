/*
 * Returns exactly what Utils.isInternetConnected returns for the same context, so callers of
 * either class get one answer.
 */
package com.torvenex.tacobell.utils;

import android.content.Context;

/**
 * Same check as Utils.isInternetConnected.
 */
public class Util {

    public static boolean isInternetConnected(Context context) {
        return Utils.isInternetConnected(context);
    }
}
