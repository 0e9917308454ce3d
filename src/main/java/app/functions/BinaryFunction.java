package app.functions;

/**
 * Two-argument function; the result type R comes before the argument types.
 */
public interface BinaryFunction<R, I1, I2>
    extends ce.BaseFunction {

  R invoke(I1 arg1, I2 arg2);
}
