/*
 * Holds one boolean in a parcelable wrapper, and both equals and hashCode use only the value, so
 * equal wrappers hash alike. Its parcel layout matches BooleanFlag: a header, field 1 as a
 * four-byte int, then the closing call. Its CREATOR, however, is built with 16 instead of 17.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import creators.IdParcelCreator;
import parcel.ParcelableBase;
import compose.ComposeResourcesKt;

import java.util.Arrays;

public final class BooleanValue extends ParcelableBase {
   public static final Parcelable.Creator<BooleanValue> CREATOR = new IdParcelCreator(16);
   public final boolean value;

   public BooleanValue(boolean value) {
      Boolean boxed = value;
      ComposeResourcesKt.requireNonNull(boxed);
      this.value = boxed;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof BooleanValue)) {
         return false;
      }
      BooleanValue other = (BooleanValue)o;
      return this.value == other.value;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      CacheUtils.writeFieldHeader(dest, 1, 4);
      // True is written as 1 and false as 0.
      dest.writeInt(this.value ? 1 : 0);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
