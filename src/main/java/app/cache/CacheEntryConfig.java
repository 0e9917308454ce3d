/*
 * Holds a size and a request payload key fixed at construction, plus a timeout that is always
 * 60000 milliseconds; each getter only returns its field.
 */
package app.cache;

public final class CacheEntryConfig {
  public final int defaultSize;
  public final nf.RequestPayload key;
  public final long defaultTimeoutMillis;

  public CacheEntryConfig(int size, nf.RequestPayload key) {
    this.defaultSize = size;
    this.key = key;
    this.defaultTimeoutMillis = 60000L;
  }

  public final long getTimeoutMillis() {
    return this.defaultTimeoutMillis;
  }

  public final int getSize() {
    return this.defaultSize;
  }

  public final nf.RequestPayload getKey() {
    return this.key;
  }
}
