/*
 * Exposes a live ConcurrentHashMap through the SyncElement varargs API: add takes a key and then a
 * value, remove takes a key, and set does nothing.
 */
package net.symenia.spawners.util.elements;

import java.util.concurrent.ConcurrentHashMap;

import net.symenia.spawners.util.SyncElement;

public class SyncConcurrentHashMap<T, K> extends SyncElement<ConcurrentHashMap<T, K>> {
    private final ConcurrentHashMap<T, K> map = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public void set(Object ...list) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void add(Object ...o) {
        //Check if key and value arent null
        T obj = (T)o[0];
        // Passing fewer than two arguments throws ArrayIndexOutOfBoundsException here.
        K value = (K)o[1];
        // ConcurrentHashMap rejects null keys and null values, so a pair containing either is
        // dropped silently.
        if (obj != null && value != null) {
            map.put(obj, value);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void remove(Object ...o) {
        //Check if isnt null
        T obj = (T)o[0];
        if (obj != null) {
            map.remove(obj);
        }
    }

    @Override
    public ConcurrentHashMap<T, K> get() {
        return map;
    }
}
