/*
 * An empty class: Gson would map no JSON keys onto it.
 */
package com.torvenex.tacobell.model.shadowfax;

public class OrderItem {

}
