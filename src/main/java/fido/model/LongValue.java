/*
 * Wraps one long for parceling and comparison, with equality and hash taken from the value alone.
 * writeToParcel writes an object header, then field 1 with an eight-byte size, then the long
 * itself. It ends with the closing call, which needs the header's start position.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import creators.IdParcelCreator;
import parcel.ParcelableBase;
import compose.ComposeResourcesKt;

import java.util.Arrays;

public final class LongValue extends ParcelableBase {
   public static final Parcelable.Creator<LongValue> CREATOR = new IdParcelCreator(15);
   public final long value;

   public LongValue(long value) {
      Long boxed = value;
      ComposeResourcesKt.requireNonNull(boxed);
      this.value = boxed;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof LongValue)) {
         return false;
      }
      LongValue other = (LongValue)o;
      return this.value == other.value;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      // The size 8 matches the eight bytes a long occupies, unlike the 4 used for ints in the
      // boolean wrappers.
      CacheUtils.writeFieldHeader(dest, 1, 8);
      dest.writeLong(this.value);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
