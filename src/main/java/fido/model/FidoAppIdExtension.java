/*
 * Carries a required app ID string through a parcel and compares instances by that string. The
 * constructor rejects null, so equals and hashCode can use the field directly. writeToParcel
 * stores the string as field 2 between an object header and its closing call.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import parcel.ParcelableBase;
import strings.StringConcat;

import java.util.Arrays;

import x1.qylK.zVyEr;

public final class FidoAppIdExtension extends ParcelableBase {
   public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new MessagePointLimit2(21);
   public final String appId;

   /**
    * A null argument throws NullPointerException with "null reference", while an empty string is
    * accepted.
    */
   public FidoAppIdExtension(String appId) {
      if (appId == null) {
         throw new NullPointerException("null reference");
      } else {
         this.appId = appId;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof FidoAppIdExtension)) {
         return false;
      }
      FidoAppIdExtension other = (FidoAppIdExtension)o;
      return this.appId.equals(other.appId);
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.appId});
   }

   @Override
   public final String toString() {
      return StringConcat.finishWithString(new StringBuilder("FidoAppIdExtension{appid='"), this.appId, zVyEr.xhPzjnX);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      // Field number 2 is used here, not 1 as in the plain string wrappers.
      CacheUtils.writeString(dest, 2, this.appId);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
