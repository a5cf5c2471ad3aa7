/*
 * Forwards SMS Retriever text to one listener held by each receiver instance, unlike SmsReceiver's
 * static listener.
 */
package com.torvenex.tacobell.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvenex.tacobell.interfaces.SmsListener;

/**
 * SMS Retriever receiver that passes the retrieved message to its bound listener.
 */
public class MySMSBroadcastReceiver extends BroadcastReceiver {

    private SmsListener listener;

    public void bindListener(SmsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Null for other actions, missing extras or a status other than success, such as a
        // timeout, so only successful retrievals reach the listener.
        String message = SmsReceiver.retrievedMessage(intent);
        // A message that arrives before bindListener is called is dropped.
        if (message != null && listener != null) {
            listener.messageReceived(message);
        }
    }
}
