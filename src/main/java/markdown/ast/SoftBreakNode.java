/*
 * Node with no data marking a soft line break; accept hands it to a DefaultVisitor.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class SoftBreakNode extends Node {

    @Override
    public  final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
