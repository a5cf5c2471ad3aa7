/*
 * Turns the platform's connectivity broadcasts into ConnectivityStatus values and reports each
 * change both by posting it on the bus and by passing it to the listener as text. register() hooks
 * a receiver to the connectivity broadcast and reports the current status at once. From then on
 * the receiver works the status out again on every broadcast. onStatus remembers the last status,
 * so a broadcast that gives the same result is dropped. The registered flag keeps a second
 * register() from adding the receiver twice and a second unregister() from removing it twice.
 */
package com.torvenex.tacobell.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.ConnectivityStatus;

/**
 * Watches the device's connectivity while registered. Each change of ConnectivityStatus is posted
 * to the bus and handed to the listener as "ConnectivityChanged: <status>".
 */
public class NetworkEvent {

    private static final String MESSAGE_FORMAT = "ConnectivityChanged: %s";

    public interface OnConnectivityChangedListener {
        void onConnectivityChanged(String status);
    }

    private final Context context;
    private final BusWrapper busWrapper;
    private final OnConnectivityChangedListener listener;
    private ConnectivityStatus lastStatus;
    private boolean registered;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onStatus(currentStatus());
        }
    };

    public NetworkEvent(Context context, BusWrapper busWrapper, OnConnectivityChangedListener listener) {
        // Registering through the application context ties the receiver to the app rather than to
        // the caller's own lifetime.
        this.context = context.getApplicationContext();
        this.busWrapper = busWrapper;
        this.listener = listener;
    }

    /**
     * Starts watching and reports the current status at once.
     */
    public void register() {
        if (!registered) {
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        }
        // Clearing the remembered status makes the next report go out even when nothing changed.
        // For example, if the device was OFFLINE before unregister() and is still offline, the
        // listener still hears OFFLINE.
        lastStatus = null;
        onStatus(currentStatus());
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    private void onStatus(ConnectivityStatus status) {
        // ConnectivityStatus is an enum, so identity comparison is enough. currentStatus never
        // returns null, so after register() the first call always passes this check.
        if (status == lastStatus) {
            return;
        }
        lastStatus = status;
        busWrapper.post(status);
        listener.onConnectivityChanged(String.format(MESSAGE_FORMAT, status));
    }

    /**
     * The mapping runs as follows. No ConnectivityManager gives UNKNOWN, and no active or no
     * connected network gives OFFLINE. Mobile gives MOBILE_CONNECTED. Wi-Fi gives HAS_INTERNET
     * when the network is validated, HAS_NO_INTERNET when it is not, and plain WIFI_CONNECTED when
     * no capabilities can be read. Any other network type gives UNKNOWN.
     */
    private ConnectivityStatus currentStatus() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return ConnectivityStatus.UNKNOWN;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return ConnectivityStatus.OFFLINE;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            return ConnectivityStatus.MOBILE_CONNECTED;
        }
        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            Network network = connectivityManager.getActiveNetwork();
            // getActiveNetwork can return null even while the NetworkInfo says connected, so the
            // capabilities lookup is skipped in that case.
            NetworkCapabilities capabilities = network != null ? connectivityManager.getNetworkCapabilities(network) : null;
            if (capabilities == null) {
                return ConnectivityStatus.WIFI_CONNECTED;
            }
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ? ConnectivityStatus.WIFI_CONNECTED_HAS_INTERNET
                    : ConnectivityStatus.WIFI_CONNECTED_HAS_NO_INTERNET;
        }
        return ConnectivityStatus.UNKNOWN;
    }
}
