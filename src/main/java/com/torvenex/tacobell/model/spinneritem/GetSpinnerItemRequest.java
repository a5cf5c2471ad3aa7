/*
 * An empty class; Gson would write it as an empty object.
 */
package com.torvenex.tacobell.model.spinneritem;

public class GetSpinnerItemRequest {

}
