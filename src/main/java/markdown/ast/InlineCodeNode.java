/*
 * Node for inline code whose text sits in a public field, null until set; accept passes it to a
 * DefaultVisitor.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class InlineCodeNode extends Node{

    public String code;

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
