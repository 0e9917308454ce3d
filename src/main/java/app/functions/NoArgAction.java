package app.functions;

/**
 * Adds no method of its own; it only narrows kotlin.Function.
 */
public interface NoArgAction extends kotlin.Function<Object> {}
