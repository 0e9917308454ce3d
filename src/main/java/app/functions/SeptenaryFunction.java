/*
 * Seven-argument function whose seventh argument is an Integer, not generic.
 */
package app.functions;

public interface SeptenaryFunction<I1, I2, I3, I4, I5, I6, R>
    extends kotlin.Function<R> {

  R invoke(
      I1 arg1, I2 arg2, I3 arg3, I4 arg4, I5 arg5, I6 arg6, Integer arg7);
}
