/*
 * Node with no data marking strong emphasis; its content is held as child nodes.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class StrongEmphasisNode extends Node {


    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }



}
