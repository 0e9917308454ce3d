/*
 * Block node with no data that stands for a blank line and passes itself to a DefaultVisitor.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class BlankLineBlock extends BlockNode{

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
