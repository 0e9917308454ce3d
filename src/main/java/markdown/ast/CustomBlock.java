package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

/**
 * Block node for custom parsed content
 */
public final class CustomBlock extends BlockNode {

    /**
     * content starts null, and the visitor passed to accept must be a DefaultVisitor.
     */
    public String content;

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
