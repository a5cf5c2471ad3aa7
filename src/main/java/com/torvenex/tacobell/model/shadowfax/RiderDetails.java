/*
 * Declares no fields, so Gson turns a rider_details object into an empty instance.
 */
package com.torvenex.tacobell.model.shadowfax;

public class RiderDetails {

}
