package app.functions;

/**
 * Adds no method of its own; it only narrows ce.BaseFunction.
 */
public interface NoArgAction extends ce.BaseFunction {}
