/*
 * Block node with no data for a block quote; the quoted blocks are held as child nodes.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class QuoteBlock extends BlockNode {

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
