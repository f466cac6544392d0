/*
 * Base for wrapped values, whose mutators do nothing unless overridden.
 */
package net.symenia.spawners.util;

public abstract class SyncElement<T> {
    public void set(Object ...list) {}
    public void add(Object ...o) {}
    public void remove(Object ...o) {}
    abstract public T get();
}
