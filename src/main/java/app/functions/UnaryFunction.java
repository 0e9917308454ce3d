package app.functions;

/**
 * One-argument function; the result type R is the last parameter.
 */
public interface UnaryFunction<I1, R>
    extends kotlin.Function<R> {

  R invoke(I1 arg);
}
