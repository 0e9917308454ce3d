/*
 * Declares a payload key accessor and an integer size accessor for subclasses to supply.
 */
package app.cache;

public abstract class CacheEntryConfigBase {
  public abstract nf.RequestPayload getKey();

  public abstract int getSize();
}
