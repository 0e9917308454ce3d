/*
 * Ties one registered result key to a host lifecycle, so that result delivery follows that
 * lifecycle. On an ON_START event it puts the callback and contract back into the registry's
 * keyToCallback and delivers any result stored while the callback was absent. On ON_STOP it
 * removes the callback, so the registry's onActivityResult parks new results in the pending
 * bundle. On ON_DESTROY it unregisters the key entirely.
 */
package app.media2;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.r_2;

import billing.results.LauncherResultCallback;

import contracts.DefaultResultContract;
import contracts.ResultContract;

import java.util.HashMap;

public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {
    public final ResultCallback callback;
    public final ResultContract contract;
    public final String key;
    public final ActivityResultRegistry registry;

    public ActivityResultLifecycleObserver(ActivityResultRegistry registry, String key, LauncherResultCallback callback, DefaultResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, r_2 event) {
        boolean isStart = r_2.ON_START.equals(event);
        String key = this.key;
        ActivityResultRegistry registry = this.registry;
        if (isStart) {
            ResultCallback callback = this.callback;
            ResultContract contract = this.contract;
            // The callback is registered before the flush, so results arriving from now on also
            // reach it directly.
            registry.keyToCallback.put(key, new CallbackAndContract(callback, contract));
            HashMap hashMap = registry.pendingResults;
            if (hashMap.containsKey(key)) {
                Object pendingResult = hashMap.get(key);
                hashMap.remove(key);
                callback.onResult(pendingResult);
            }
            Bundle bundle = registry.pendingResultsBundle;
            // A result from the bundle is only a raw code and Intent, so it goes through
            // contract.parseResult before reaching the callback; values from pendingResults are
            // passed on unchanged.
            ActivityResult activityResult = (ActivityResult)bundle.getParcelable(key);
            if (activityResult != null) {
                bundle.remove(key);
                Intent data = activityResult.data;
                int resultCode = activityResult.resultCode;
                callback.onResult(contract.parseResult(data, resultCode));
                return;
            }
            return;
        }
        if (r_2.ON_STOP.equals(event)) {
            registry.keyToCallback.remove(key);
            return;
        }
        if (r_2.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
