/*
 * Block node with no data for a thematic break; the DefaultVisitor does whatever rendering it
 * needs.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

/**
 * Block for thematic breaks
 */
public final class ThematicBreakBlock extends BlockNode {

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
