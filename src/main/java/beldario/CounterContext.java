package beldario;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlinx.coroutines.y_2;

public final class CounterContext extends kotlin.coroutines.a_2 {
  public static final y_2 Key = new y_2();

  /**
   * Must stay a volatile long named "count", because newUpdater finds it by name and rejects
   * non-volatile fields.
   */
  private volatile long count;

  // Creates an updater over the "count" field; the result is not kept
  static {
      AtomicLongFieldUpdater.newUpdater(CounterContext.class, "count");
  }

  protected CounterContext(){super(null);}

  /**
   * throw null raises a NullPointerException, so every call ends exceptionally.
   */
  public static void throwStub() { throw null; }

}
