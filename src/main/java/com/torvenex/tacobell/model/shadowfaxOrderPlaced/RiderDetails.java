/*
 * With no fields declared, Gson reads rider_details into an empty instance, dropping its keys.
 */
package com.torvenex.tacobell.model.shadowfaxOrderPlaced;

public class RiderDetails {

}
