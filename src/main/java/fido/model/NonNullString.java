/*
 * Holds a string that may not be null, compares instances with String.equals, and parcels the
 * string as field 1 inside an object header.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import creators.IdParcelCreator;
import parcel.ParcelableBase;

import java.util.Arrays;

public final class NonNullString extends ParcelableBase {
   public static final Parcelable.Creator<NonNullString> CREATOR = new IdParcelCreator(18);
   public final String value;

   /**
    * Rejecting null here is what lets equals call value.equals without a check, whereas
    * StringValue allows null.
    */
   public NonNullString(String value) {
      if (value == null) {
         throw new NullPointerException("null reference");
      } else {
         this.value = value;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof NonNullString)) {
         return false;
      }
      NonNullString other = (NonNullString)o;
      return this.value.equals(other.value);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.value});
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      // The string goes in field 1 here, where FidoAppIdExtension uses 2 for its string.
      CacheUtils.writeString(dest, 1, this.value);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
