/*
 * Declares an empty class, so Gson maps no JSON keys onto it.
 */
package com.torvenex.tacobell.model.filterfinal;

public class Bestseller {

}
