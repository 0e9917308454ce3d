package app.cache;

public abstract class CacheDefaults {
  /**
   * Shared default key, decoded once when this class initializes.
   */
  public static final nf.RequestPayload defaultKey;

  static {
    // Reads the empty payload so its class is initialized first.
    nf.RequestPayload empty = nf.RequestPayload.EMPTY;
    defaultKey = a0.ValueHolder.decodeHex("000000ffff");
  }
}
