/*
 * Wraps a string that may be null and parcels it as field 1 within an object header.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import creators.IdParcelCreator;
import parcel.ParcelableBase;

import java.util.Arrays;

public final class StringValue extends ParcelableBase {
   public static final Parcelable.Creator<StringValue> CREATOR = new IdParcelCreator(29);
   public final String value;

   /**
    * No null check is made, so value can be null, and Arrays.hashCode hashes a null element
    * without error.
    */
   public StringValue(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof StringValue)) {
         return false;
      }
      StringValue other = (StringValue)o;
      // This goes through CacheUtils.objectsEqual instead of value.equals, which would throw
      // whenever this value is null.
      return CacheUtils.objectsEqual(this.value, other.value);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      CacheUtils.writeString(dest, 1, this.value);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
