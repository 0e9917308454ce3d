package app.functions;

/**
 * Four-argument function; the result type R comes after the argument types.
 */
public interface QuaternaryFunction<I1, I2, I3, I4, R>
    extends kotlin.Function<R> {

  R invoke(I1 arg1, I2 arg2, I3 arg3, I4 arg4);
}
