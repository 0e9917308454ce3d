/*
 * Wraps another source factory: each invoke builds a d5_2 through it and records it, and
 * invalidateAll walks the records, calls b on each whose a.a flag is false, then empties the list.
 * Both methods hold the instance lock, so a source created while invalidateAll runs is recorded
 * only after the list is cleared and is kept for the next pass.
 */
package com.oblelia.util;

import androidx.paging.d5_2;

import com.google.android.gms.internal.measurement.w4_2;

import com.oblelia.data.paging.FetchPolicyPagingSourceFactory;

import java.util.ArrayList;

// Keeps every created paging source so they can all be invalidated at once.
public final class CachedPagingSourceFactory implements me.a_2 {
    public final me.a_2 factory;
    public final ArrayList sources;

    public CachedPagingSourceFactory(FetchPolicyPagingSourceFactory fetchPolicyPagingSourceFactory) {
        this.factory = fetchPolicyPagingSourceFactory;
        this.sources = new ArrayList();
    }

    public final synchronized void invalidateAll() {
        ArrayList arrayList = this.sources;
        int lastIndex = w4_2.G(arrayList);
        // The loop covers indices 0 through lastIndex inclusive; a negative lastIndex skips it.
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                d5_2 source = (d5_2) arrayList.get(i);
                // Entries whose a.a is already true are passed over, so b is not called on them
                // again.
                if (!source.a.a) {
                    source.b();
                }
                if (i == lastIndex) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // Clearing drops every record, so the next invalidateAll touches only sources created
        // after this one.
        this.sources.clear();
    }

    @Override
    public final synchronized d5_2 invoke() {
        Object invoke;
        // Creating and recording under one lock keeps invalidateAll from running between the two
        // steps.
        invoke = this.factory.invoke();
        this.sources.add((d5_2) invoke);
        return (d5_2) invoke;
    }
}
