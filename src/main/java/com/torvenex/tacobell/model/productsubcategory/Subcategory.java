/*
 * Declares no fields, so Gson reading into it ignores every JSON key.
 */
package com.torvenex.tacobell.model.productsubcategory;

public class Subcategory {

}
