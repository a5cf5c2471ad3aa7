package com.torvenex.tacobell.model.validateOffer;

/**
 * A product of a validated offer: the same shape as an offer's product in the offer list.
 */
public class Product extends com.torvenex.tacobell.model.getoffer.Product {
}
