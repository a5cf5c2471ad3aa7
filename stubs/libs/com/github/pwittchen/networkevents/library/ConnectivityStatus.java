// Stand-in for com.github.pwittchen.networkevents.library.ConnectivityStatus (NetworkEvents
// library, not served by any registry): the states of the device's connection, each with a
// readable description as its toString.
package com.github.pwittchen.networkevents.library;

public enum ConnectivityStatus {
    UNKNOWN("unknown"),
    WIFI_CONNECTED("connected to WiFi"),
    WIFI_CONNECTED_HAS_INTERNET("connected to WiFi (Internet available)"),
    WIFI_CONNECTED_HAS_NO_INTERNET("connected to WiFi (Internet not available)"),
    MOBILE_CONNECTED("connected to mobile network"),
    OFFLINE("offline");

    private final String description;

    ConnectivityStatus(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
