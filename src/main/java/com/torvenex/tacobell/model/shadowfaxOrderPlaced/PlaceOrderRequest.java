/*
 * Declares no fields, so Gson serializes an instance to an empty JSON object.
 */
package com.torvenex.tacobell.model.shadowfaxOrderPlaced;

public class PlaceOrderRequest {

}
