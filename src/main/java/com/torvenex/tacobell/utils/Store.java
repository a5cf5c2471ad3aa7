/*
 * Generic string-keyed storage contract for values of one type T.
 */
package com.torvenex.tacobell.utils;

public interface Store<T> {
    void put(String key, T value);
    T get(String key);
    void remove(String key);
}
