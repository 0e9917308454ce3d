/*
 * Tracks callbacks for launched activity results by string key. register gives each key a request
 * code, stored both in rcToKey and in keyToRc. onActivityResult maps an incoming code back to its
 * key and either calls the callback or stores the result in pendingResultsBundle. A later
 * register, or a lifecycle ON_START, drains any stored result. unregister removes a key's
 * callback, its pending results and its lifecycle observers.
 */
package app.media2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import collect.intseq.IntSequence;

import contracts.ResultContract;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class ActivityResultRegistry {
   public final transient HashMap keyToCallback = new HashMap();
   public final HashMap keyToRc = new HashMap();
   public final Bundle pendingResultsBundle = new Bundle();
   public final HashMap pendingResults = new HashMap();
   public final HashMap rcToKey = new HashMap();
   public final HashMap keyToContainer = new HashMap();
   public ArrayList launchedKeys = new ArrayList();

   public ActivityResultRegistry() {
   }

   public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

   public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
      // A request code this registry never issued returns false; every known code returns true,
      // whether the result is delivered now or stored.
      String key = (String)this.rcToKey.get(requestCode);
      if (key == null) {
         return false;
      }
      CallbackAndContract callbackAndContract = (CallbackAndContract)this.keyToCallback.get(key);
      if (callbackAndContract != null) {
         ResultCallback callback = callbackAndContract.callback;
         // Direct delivery needs both a callback and the key in launchedKeys. Otherwise the raw
         // code and Intent are parcelled into the bundle for later parsing, replacing any earlier
         // stored result for that key.
         if (callback != null && this.launchedKeys.contains(key)) {
            callback.onResult(callbackAndContract.contract.parseResult(data, resultCode));
            this.launchedKeys.remove(key);
            return true;
         }
      }
      this.pendingResults.remove(key);
      ActivityResult activityResult = new ActivityResult(data, resultCode);
      this.pendingResultsBundle.putParcelable(key, activityResult);
      return true;
   }

   public final RegisteredLauncher register(String key, ResultContract contract, ResultCallback callback) {
      // Registering the same key again keeps its first request code, because generateRequestCode
      // returns early when one already exists.
      this.generateRequestCode(key);
      this.keyToCallback.put(key, new CallbackAndContract(callback, contract));
      HashMap hashMap = this.pendingResults;
      if (hashMap.containsKey(key)) {
         Object pendingResult = hashMap.get(key);
         hashMap.remove(key);
         callback.onResult(pendingResult);
      }
      Bundle bundle = this.pendingResultsBundle;
      ActivityResult activityResult = (ActivityResult)bundle.getParcelable(key);
      if (activityResult != null) {
         bundle.remove(key);
         Intent data = activityResult.getData();
         int resultCode = activityResult.getResultCode();
         callback.onResult(contract.parseResult(data, resultCode));
      }
      return new RegisteredLauncher(this, key, contract);
   }

   public final void generateRequestCode(String key) {
      HashMap keyToRc = this.keyToRc;
      if (keyToRc.get(key) != null) {
         return;
      }
      // random request codes above the 16-bit range
      while (true) {
         // The offset 65536 plus the bound 2147418112 equals 2147483648, so a value below the
         // bound gives a code from 65536 up to Integer.MAX_VALUE; if the code is already issued,
         // the loop draws again.
         int nextInt = IntSequence.SEQUENCE.nextInt(2147418112) + 65536;
         HashMap rcToKey = this.rcToKey;
         if (!rcToKey.containsKey(nextInt)) {
            rcToKey.put(nextInt, key);
            keyToRc.put(key, nextInt);
            return;
         }
      }
   }

   public final void unregister(String key) {
      // While the key is still in launchedKeys its request code stays mapped, so a result that
      // arrives later is still recognised by onActivityResult and parked in the bundle.
      if (!this.launchedKeys.contains(key)) {
         Integer remove = (Integer)this.keyToRc.remove(key);
         if (remove != null) {
            this.rcToKey.remove(remove);
         }
      }
      this.keyToCallback.remove(key);
      HashMap hashMap = this.pendingResults;
      if (hashMap.containsKey(key)) {
         Log.w("ActivityResultRegistry", androidx.datastore.preferences.a_2.k("Dropping pending result for request ", key, ": ") + hashMap.get(key));
         hashMap.remove(key);
      }
      Bundle bundle = this.pendingResultsBundle;
      if (bundle.containsKey(key)) {
         Log.w("ActivityResultRegistry", androidx.datastore.preferences.a_2.k("Dropping pending result for request ", key, ": ") + bundle.getParcelable(key));
         bundle.remove(key);
      }
      HashMap hashMap2 = this.keyToContainer;
      ObserverList observerList = (ObserverList)hashMap2.get(key);
      if (observerList != null) {
         observerList.clearObservers();
         hashMap2.remove(key);
      }
   }
}
