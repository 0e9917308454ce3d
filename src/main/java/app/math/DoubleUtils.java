/*
 * Tests whether a double holds a whole number by reading its IEEE 754 exponent and mantissa bits.
 */
package app.math;

public abstract class DoubleUtils {
   public static final int ZERO = 0;

   static {
      Math.log(2.0);
   }

   // True when the value is finite and has no fractional part.
   public static boolean isNormal(double value) {
      if (Math.getExponent(value) > 1023) {
         return false;
      } else if (value != 0.0) {
         if (Math.getExponent(value) <= 1023) {
            int exponent = Math.getExponent(value);
            long mantissa = 4503599627370495L & Double.doubleToRawLongBits(value);
            // The lowest set significand bit must not lie below the binary point. For 1.5, the
            // exponent is 0 and the lowest set bit is 51, so 52-51=1 exceeds 0 and the test fails.
            // For 3.0, 1 is not greater than 1, so it passes.
            if (52 - Long.numberOfTrailingZeros(exponent == -1023 ? mantissa << 1 : mantissa | 4503599627370496L) > Math.getExponent(value)) {
               return false;
            }
         } else {
            throw new IllegalArgumentException("not a normal value");
         }
      }

      return true;
   }
}
