/*
 * Wraps a COSE algorithm taken from the standard or the extended enum, and sends it through a
 * parcel as its bare integer value. fromCoseValue turns an integer into a holder by trying the
 * legacy RS1 value first, then the standard list, then the extended list. It throws
 * UnsupportedAlgorithmException when none of them matches. Two holders are equal when their
 * algorithms report the same integer.
 */
package fido.model;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringConcat;

import java.util.Arrays;

import kotlin.text.dE.CraXUfVaozXmRR;

public final class CoseAlgorithmHolder implements Parcelable {
   public static final Parcelable.Creator<CoseAlgorithmHolder> CREATOR = new MessagePointLimit2(16);
   public final CoseAlgorithm algorithm;

   public CoseAlgorithmHolder(CoseAlgorithm algorithm) {
      if (algorithm == null) {
         throw new NullPointerException("null reference");
      } else {
         this.algorithm = algorithm;
      }
   }

   /**
    * Example: a value that equals an extended entry's value but no standard entry's value misses
    * the first loop, which leaves algorithm null, and is then found by the second loop. A value in
    * neither list reaches the throw, with that value in the message.
    */
   public static CoseAlgorithmHolder fromCoseValue(int coseValue) throws UnsupportedAlgorithmException {
      CoseAlgorithm algorithm = null;
      if (coseValue == StandardCoseAlgorithm.LEGACY_RS1.getAlgoValue()) {
         // The legacy RS1 value is mapped to RS1
         algorithm = StandardCoseAlgorithm.RS1;
      } else {
         // Standard algorithms are searched first, then the extended ones
         for (StandardCoseAlgorithm standard : StandardCoseAlgorithm.values()) {
            if (standard.getAlgoValue() == coseValue) {
               algorithm = standard;
               break;
            }
         }

         if (algorithm == null) {
            for (ExtendedCoseAlgorithm extended : ExtendedCoseAlgorithm.values()) {
               if (extended.getAlgoValue() == coseValue) {
                  algorithm = extended;
                  break;
               }
            }
         }

         if (algorithm == null) {
            throw new UnsupportedAlgorithmException(StringConcat.concatWithInt("Algorithm with COSE value ", coseValue, " not supported"));
         }
      }

      return new CoseAlgorithmHolder(algorithm);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof CoseAlgorithmHolder)) {
         return false;
      }
      CoseAlgorithmHolder other = (CoseAlgorithmHolder)o;
      return this.algorithm.getAlgoValue() == other.algorithm.getAlgoValue();
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.algorithm});
   }

   @Override
   public final String toString() {
      String text = String.valueOf(this.algorithm);
      return StringConcat.concatStrings(CraXUfVaozXmRR.NCJbUfoO, text, "}");
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      // Only the integer is written, with no object header, unlike the other wrappers in this
      // package.
      dest.writeInt(this.algorithm.getAlgoValue());
   }
}
