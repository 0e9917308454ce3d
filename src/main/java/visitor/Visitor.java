package visitor;

/**
 * Visitor of a markdown.ast document tree. A node's accept hands itself to the visit method of
 * {@link DefaultVisitor} for its own type.
 */
public interface Visitor {
}
