package app.functions;

/**
 * Four-argument function; the result type R comes before the argument types.
 */
public interface QuaternaryFunction<R, I1, I2, I3, I4>
    extends ce.BaseFunction {

  R invoke(I1 arg1, I2 arg2, I3 arg3, I4 arg4);
}
