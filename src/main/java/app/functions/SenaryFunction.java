package app.functions;

/**
 * Six-argument function; the result type R comes before the argument types.
 */
public interface SenaryFunction<R, I1, I2, I3, I4, I5, I6>
    extends ce.BaseFunction {

  R invoke(
      I1 arg1, I2 arg2, I3 arg3, I4 arg4, I5 arg5, I6 arg6);
}
