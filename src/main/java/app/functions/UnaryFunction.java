package app.functions;

/**
 * One-argument function; the result type R is the first parameter.
 */
public interface UnaryFunction<R, I1>
    extends ce.BaseFunction {

  R invoke(I1 arg);
}
