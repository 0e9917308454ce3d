/*
 * Holds a set of closeables and a closeAll that may run only on the main thread: the first call
 * stores the main looper's thread in j6.a_2.b, and each call compares the current thread against
 * it, throwing IllegalStateException on a mismatch.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void closeAll() {
        if (j6.a_2.b == null) {
            j6.a_2.b = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != j6.a_2.b) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = this.closeables.iterator();
        if (iterator.hasNext()) {
            androidx.datastore.preferences.a_2.s(iterator.next());
            throw null;
        }
    }
}
