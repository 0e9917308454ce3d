/*
 * A checked exception that CoseAlgorithmHolder.fromCoseValue throws for unmatched COSE values.
 */
package fido.model;

public final class UnsupportedAlgorithmException extends Exception {
   public UnsupportedAlgorithmException(String message) {
      super(message);
   }
}
