/*
 * Node with no data marking emphasis; its content is held as child nodes, and accept passes it to
 * a DefaultVisitor.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class EmphasisNode extends Node {

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
