/*
 * Declares no fields or methods, so it carries no data.
 */
package com.torvenex.tacobell.model.spinneritem;

public class GetSpinItem {

}
