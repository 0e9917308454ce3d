/*
 * Node holding plain text in a public field that stays null until the builder assigns it.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class TextNode extends Node{

    public String text = null;

    @Override
    public final void accept(Visitor visitor){
        ((DefaultVisitor) visitor).visit(this);
    }
}
