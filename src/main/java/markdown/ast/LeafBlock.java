/*
 * Abstract block base whose accept is final, so every subclass dispatches as a LeafBlock.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public abstract class LeafBlock extends BlockNode {

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
