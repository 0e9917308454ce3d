/*
 * Holds the lifecycle observers attached for one result key; clearObservers passes each one to the
 * lifecycle's c method and then empties the list, and ActivityResultRegistry.unregister calls it
 * before dropping the key.
 */
package app.media2;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.t_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ObserverList {
    public final t_2 lifecycle;
    public final ArrayList observers = new ArrayList();

    public ObserverList(t_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void clearObservers() {
        ArrayList arrayList = this.observers;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            this.lifecycle.c((LifecycleEventObserver)it.next());
        }
        arrayList.clear();
    }
}
