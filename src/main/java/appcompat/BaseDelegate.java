/*
 * Static state that all delegates share: weak references to the live delegates, and stored locales
 * with their sync flag.
 */
package appcompat;

import collections.IndexIterator;
import coreos.Locales;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/** What every appcompat delegate shares. */
public abstract class BaseDelegate {
    /** The live delegates, iterated by index. */
    public static final ArrayList<WeakReference<BaseDelegate>> activeDelegates = new ArrayList<>() {
        @Override
        public Iterator<WeakReference<BaseDelegate>> iterator() {
            // Iterating by index means changes to the list during a loop don't throw
            // ConcurrentModificationException.
            return new IndexIterator<>(this);
        }
    };
    /** App locales kept by the app below API 33. */
    public static Locales storedLocales;
    public static boolean localesSynced;
}
