/*
 * Loads a native library at class initialisation; apiKey() is implemented natively.
 */
package com.torvenex.tacobell.utils;

public class Keys {
    static {
        System.loadLibrary("tacobell");
    }
    public static native String apiKey();
}
