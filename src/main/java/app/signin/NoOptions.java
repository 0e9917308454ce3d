/*
 * A single shared options object with no fields of its own. equals accepts the same reference,
 * rejects anything that is not a NoOptions, and otherwise compares constant nulls.
 */
package app.signin;

import common.CacheUtils;

import java.util.Arrays;

public final class NoOptions implements com.google.android.gms.common.api.b_2 {

   /**
    * Shared instance, so callers need not allocate their own.
    */
   public static final NoOptions INSTANCE = new NoOptions();

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         return !(other instanceof NoOptions)
            ? false
            : CacheUtils.equal(null, null)
               && CacheUtils.equal(null, null)
               && CacheUtils.equal(null, null)
               && CacheUtils.equal(null, null)
               && CacheUtils.equal(null, null);
      }
   }

   @Override
   public final int hashCode() {
      // Hashes a fixed array, so every instance returns the same hash code.
      return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
   }
}
