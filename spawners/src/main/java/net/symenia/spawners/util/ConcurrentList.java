package net.symenia.spawners.util;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list that may change while it is iterated: each iteration goes over the items as they were when it began
 */
public class ConcurrentList<T> extends CopyOnWriteArrayList<T> {
}
