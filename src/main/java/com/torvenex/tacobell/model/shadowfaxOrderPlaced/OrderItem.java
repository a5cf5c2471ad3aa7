/*
 * Separate from shadowfax.OrderItem by package; it declares no members.
 */
package com.torvenex.tacobell.model.shadowfaxOrderPlaced;

public class OrderItem {

}
