/*
 * No fields or methods; Gson output for it is just an empty object.
 */
package com.torvenex.tacobell.model.shadowfaxOrderPlaced.request;

public class PickupDetails {

}
