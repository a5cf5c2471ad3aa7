package com.torvenex.tacobell.dbUtilities;

/**
 * Total quantity of the cart lines stored under one name.
 */
public class SumQuantity {

    private String name;
    private int total;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
