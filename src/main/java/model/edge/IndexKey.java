/*
 * Wraps one immutable int so it can serve as a keyed value and an indexed item.
 */
package model.edge;

import model.index.IndexedItem;
import model.key.KeyedValue;

public final class IndexKey implements KeyedValue, IndexedItem {
    public final int value;

    public IndexKey(int value) {
        this.value = value;
    }
}
