/*
 * Inherits every field of the getCart Product__1 and adds nothing.
 */
package com.torvenex.tacobell.model.AddToCartResponseNew;

public class Product__1 extends com.torvenex.tacobell.model.getCart.Product__1 {

}
