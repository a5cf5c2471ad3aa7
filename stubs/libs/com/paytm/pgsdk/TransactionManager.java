// Stand-in for com.paytm.pgsdk.TransactionManager (Paytm All-in-One SDK, not served by any
// registry). A billing stand-in: there is no Paytm app or payment page here, so every transaction
// ends unpaid, reported as cancelled through the callback on the main thread.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setShowPaymentUrl(String showPaymentUrl) {
        this.showPaymentUrl = showPaymentUrl;
    }

    public void startTransaction(Activity activity, int requestCode) {
        Log.i("TransactionManager", "stand-in: " + order + " via " + showPaymentUrl + " ends unpaid");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionCancel("Paytm is not available on this device", null);
            }
        });
    }
}
