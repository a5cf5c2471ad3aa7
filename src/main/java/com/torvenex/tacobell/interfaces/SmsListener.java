package com.torvenex.tacobell.interfaces;

//created for sms
public interface SmsListener {
    /**
     * Callback receiving the text of an incoming SMS message.
     */
    public void messageReceived(String messageText);
}
