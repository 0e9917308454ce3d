package app.functions;

/**
 * Two-argument function; the result type R comes after the argument types.
 */
public interface BinaryFunction<I1, I2, R>
    extends kotlin.Function<R> {

  R invoke(I1 arg1, I2 arg2);
}
