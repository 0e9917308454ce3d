/*
 * Block node for a list with no fields of its own; its items are held as child nodes.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

/**
 * Node for lists
 */
public final class ListBlock extends BlockNode {

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
