package app.functions;

/**
 * Three-argument function; the result type R comes before the argument types.
 */
public interface TernaryFunction<R, I1, I2, I3>
    extends ce.BaseFunction {

  R invoke(I1 arg1, I2 arg2, I3 arg3);
}
