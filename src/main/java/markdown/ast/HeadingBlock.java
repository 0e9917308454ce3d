/*
 * Block node for a heading whose only data is its level; the level stays 0 until it is assigned.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class HeadingBlock extends BlockNode {
    /**
     * Heading level
     */
    public int level = 0;

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
