/*
 * Abstract base whose accept is final, so every subclass dispatches through the same visit
 * overload.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public abstract class InlineNode extends Node {

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
