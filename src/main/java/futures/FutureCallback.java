/*
 * Receives the outcome of a future, either as a failure Throwable or as a result.
 */
package futures;

public interface FutureCallback<V> {
  void onFailure(Throwable t);

  void onSuccess(V result);
}
