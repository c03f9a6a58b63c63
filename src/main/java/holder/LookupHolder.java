/*
 * Wraps a single ItemLookup, fixed at construction, as the item source.
 */
package holder;

import lookup.ItemLookup;

/** Holds where items are looked up. */
public class LookupHolder {
    public final ItemLookup source;

    public LookupHolder(ItemLookup source) {
        this.source = source;
    }
}
