package com.torvenex.tacobell.activity;

/**
 * The "track order" screen opened from OrderDeliverActivity. It is the order tracking screen
 * under its older name: like TrackOrderActivity it follows the order saved under the "orderId"
 * pref, which OrderDeliverActivity reads too, so it takes no extras.
 */
public class TrackActivity extends TrackOrderActivity {
}
