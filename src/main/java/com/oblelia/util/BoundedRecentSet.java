/*
 * Holds at most capacity items in insertion order and evicts from the oldest end when an add
 * pushes it over; add runs under the instance lock.
 */
package com.oblelia.util;

import java.util.LinkedHashSet;

public final class BoundedRecentSet {
    public final LinkedHashSet items;
    public final int capacity;

    public BoundedRecentSet(int capacity) {
        this.capacity = capacity;
        this.items = new LinkedHashSet();
    }

    // Adds the item and trims the set back down to its capacity.
    public final synchronized void add(Object item) {
        // A duplicate returns false here and changes nothing. With capacity 2 holding a, b, adding
        // c evicts a and leaves b, c.
        if (this.items.add(item)) {
            while (this.items.size() > this.capacity) {
                Object evicted = kotlin.collections.CollectionsKt.firstOrNull((Iterable) this.items);
                // A null here stops the trim, as with a negative capacity, where the set empties
                // but its size never drops to capacity.
                if (evicted == null) {
                    return;
                }
                this.items.remove(evicted);
            }
        }
    }
}
