package app.functions;

/**
 * Marker interface.
 */
public interface Marker extends kotlin.Function<Object> {}
