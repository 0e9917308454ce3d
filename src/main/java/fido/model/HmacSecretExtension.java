/*
 * Bundles three optional objects with an integer protocol number and carries them through a
 * parcel, text output and equality checks. None of the constructor arguments is checked, so
 * toString and writeToParcel test each of the three objects for null before calling z() on it. The
 * parcel output places the three z() results in fields 1 to 3 and the protocol in field 4, all
 * inside one object header.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.CacheUtils;
import creators.IdParcelCreator;
import parcel.ParcelableBase;
import strings.StringConcat;

import app.graphql.util.TypeWrappers;

import com.google.android.gms.internal.fido.c1_2;
import com.google.android.gms.internal.fido.d1_2;

import java.util.Arrays;

public final class HmacSecretExtension extends ParcelableBase {
   public static final Parcelable.Creator<HmacSecretExtension> CREATOR = new IdParcelCreator(19);
   public final d1_2 coseKeyAgreement;
   public final d1_2 saltEnc;
   public final d1_2 saltAuth;
   public final int pinUvAuthProtocol;

   /**
    * The arguments are typed c1_2 but stored in d1_2 fields, so any value passed here must also be
    * a d1_2.
    */
   public HmacSecretExtension(c1_2 coseKeyAgreement, c1_2 saltEnc, c1_2 saltAuth, int pinUvAuthProtocol) {
      this.coseKeyAgreement = coseKeyAgreement;
      this.saltEnc = saltEnc;
      this.saltAuth = saltAuth;
      this.pinUvAuthProtocol = pinUvAuthProtocol;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof HmacSecretExtension)) {
         return false;
      }
      HmacSecretExtension other = (HmacSecretExtension)o;
      // The three objects are compared with CacheUtils.objectsEqual and the protocol with ==, and
      // all four must match.
      return CacheUtils.objectsEqual(this.coseKeyAgreement, other.coseKeyAgreement)
            && CacheUtils.objectsEqual(this.saltEnc, other.saltEnc)
            && CacheUtils.objectsEqual(this.saltAuth, other.saltAuth)
            && this.pinUvAuthProtocol == other.pinUvAuthProtocol;
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode accepts null elements, so null fields hash without error, and the int is
      // boxed so it can sit in the Object array.
      Object[] values = new Object[4];
      Integer protocol = this.pinUvAuthProtocol;
      values[0] = this.coseKeyAgreement;
      values[1] = this.saltEnc;
      values[2] = this.saltAuth;
      values[3] = protocol;
      return Arrays.hashCode(values);
   }

   @Override
   public final String toString() {
      d1_2 keyAgreement = this.coseKeyAgreement;
      // A null field passes null to TypeWrappers.toStringOrNull instead of calling z() on null.
      String keyAgreementText = TypeWrappers.toStringOrNull(keyAgreement == null ? null : keyAgreement.z());
      d1_2 enc = this.saltEnc;
      String saltEncText = TypeWrappers.toStringOrNull(enc == null ? null : enc.z());
      d1_2 auth = this.saltAuth;
      String saltAuthText = TypeWrappers.toStringOrNull(auth != null ? auth.z() : null);
      return StringConcat.finishWithInt(androidx.datastore.preferences.a_2.l("HmacSecretExtension{coseKeyAgreement=", keyAgreementText, ", saltEnc=",
            saltEncText, ", saltAuth=").append(saltAuthText).append(", getPinUvAuthProtocol="), this.pinUvAuthProtocol, "}");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = CacheUtils.beginObjectHeader(dest, 20293);
      d1_2 keyAgreement = this.coseKeyAgreement;
      CacheUtils.writeByteArray(dest, 1, keyAgreement == null ? null : keyAgreement.z());
      d1_2 enc = this.saltEnc;
      CacheUtils.writeByteArray(dest, 2, enc == null ? null : enc.z());
      d1_2 auth = this.saltAuth;
      CacheUtils.writeByteArray(dest, 3, auth != null ? auth.z() : null);
      // Field 4 gets a header with size 4 before the int, which matches the four bytes an int
      // takes.
      CacheUtils.writeFieldHeader(dest, 4, 4);
      dest.writeInt(this.pinUvAuthProtocol);
      CacheUtils.finishObjectHeader(dest, start);
   }
}
