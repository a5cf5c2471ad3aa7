package com.torvenex.tacobell.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvenex.tacobell.interfaces.SmsListener;

/**
 * SMS Retriever receiver registered by a screen: the retrieved message goes to this instance's
 * listener.
 */
public class AppSMSBroadcastReceiver extends BroadcastReceiver {

    private SmsListener smsListener;

    public void bindListener(SmsListener smsListener) {
        this.smsListener = smsListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = SmsReceiver.retrievedMessage(intent);
        if (message != null && smsListener != null) {
            smsListener.messageReceived(message);
        }
    }
}
