package com.torvenex.tacobell.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.torvenex.tacobell.interfaces.SmsListener;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS Retriever broadcast and hands the text of a retrieved message to the bound
 * listener (the OTP screen).
 */
public class SmsReceiver extends BroadcastReceiver {

    private static SmsListener mListener;

    public static void bindListener(SmsListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = retrievedMessage(intent);
        if (message != null && mListener != null) {
            mListener.messageReceived(message);
        }
    }

    /**
     * The message of a successful SMS_RETRIEVED broadcast, else null (other action, timeout).
     */
    static String retrievedMessage(Intent intent) {
        if (intent == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return null;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        Object status = extras.get(SmsRetriever.EXTRA_STATUS);
        if (!(status instanceof Status) || ((Status) status).getStatusCode() != CommonStatusCodes.SUCCESS) {
            return null;
        }
        return extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
    }
}
