/*
 * Wraps one boolean as a parcelable value whose equality and hash depend on that boolean alone.
 * Writing produces an object header, then field 1 holding the flag as an int, then a closing call
 * that uses the position the header returned.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import creators.IdParcelCreator;
import parcel.ParcelableBase;

import java.util.Arrays;

public final class BooleanFlag extends ParcelableBase {
   public static final Parcelable.Creator<BooleanFlag> CREATOR = new IdParcelCreator(17);
   public final boolean value;

   public BooleanFlag(boolean value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof BooleanFlag)) {
         return false;
      }
      boolean otherValue = ((BooleanFlag)o).value;
      return this.value == otherValue;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // The returned start position must reach finishObjectHeader, so every field write has to
      // stay between these two calls.
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      CacheUtils.writeFieldHeader(dest, 1, 4);
      dest.writeInt(this.value ? 1 : 0);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
