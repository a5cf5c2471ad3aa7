/*
 * Computes SMS Retriever app hashes for the running package. getAppSignatures reads the signatures
 * through the wrapped Context's PackageManager and passes each one, with the package name, to
 * hash, which returns an 11-character string or null.
 */
package com.torvenex.tacobell.reciever;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 11-character app hash the SMS Retriever expects at the end of an OTP message: SHA-256 of
 * "package signature", first 9 bytes, Base64 without padding.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    public static final String TAG = AppSignatureHashHelper.class.getSimpleName();

    private static final String HASH_TYPE = "SHA-256";
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    /**
     * Returns one hash per signature and skips any that hash to null; if the package lookup fails
     * it logs and returns an empty list, never null.
     */
    public ArrayList<String> getAppSignatures() {
        ArrayList<String> hashes = new ArrayList<>();
        try {
            String packageName = getPackageName();
            Signature[] signatures = getPackageManager()
                    .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the signature as hex text, and that text is what gets
                    // hashed, not the raw bytes.
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        hashes.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
        }
        return hashes;
    }

    private static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            // 9 bytes are 72 bits; Base64 turns each 3 bytes into 4 characters, so 9 bytes give
            // exactly 12 characters and need no padding.
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // Keeps the first 11 of those 12 characters.
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No " + HASH_TYPE, e);
            return null;
        }
    }
}
