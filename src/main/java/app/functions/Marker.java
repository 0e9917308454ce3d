package app.functions;

/**
 * Marker interface.
 */
public interface Marker extends ce.BaseFunction {}
