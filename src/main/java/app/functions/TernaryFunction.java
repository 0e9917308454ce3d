package app.functions;

/**
 * Three-argument function; the result type R comes after the argument types.
 */
public interface TernaryFunction<I1, I2, I3, R>
    extends kotlin.Function<R> {

  R invoke(I1 arg1, I2 arg2, I3 arg3);
}
