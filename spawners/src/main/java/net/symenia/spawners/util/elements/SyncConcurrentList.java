/*
 * Exposes a ConcurrentList through the SyncElement varargs API; add and remove read only the first
 * argument, and set does nothing.
 */
package net.symenia.spawners.util.elements;

import net.symenia.spawners.util.ConcurrentList;
import net.symenia.spawners.util.SyncElement;

public class SyncConcurrentList<T> extends SyncElement<ConcurrentList<T>> {
    private final ConcurrentList<T> list = new ConcurrentList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void set(Object ...list) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void add(Object ...o) {
        //Check if isnt null/is not already added
        T obj = (T)o[0];
        // Nulls and elements that contains already reports are skipped, so this method stores each
        // element at most once.
        if (obj != null && !list.contains(obj)) {
            list.add(obj);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void remove(Object ...o) {
        //Check if isnt null and is already in the list
        T obj = (T)o[0];
        // Only a present, non-null element is removed. get returns the list itself, so changes
        // made through it skip these checks.
        if (obj != null && list.contains(obj)) {
            list.remove(obj);
        }
    }

    @Override
    public ConcurrentList<T> get() {
        return list;
    }
}
