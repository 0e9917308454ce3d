/*
 * Node carrying a literal string that can be set through the constructor, the public field or the
 * setter.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class LiteralNode extends Node{

    public String literal;

    public LiteralNode(String literal) {
        this.literal = literal;
    }

    @Override
    public final void accept(Visitor visitor){
        ((DefaultVisitor) visitor).visit(this);
    }

    /**
     * Feeds Node.toString: literal "ab" prints as LiteralNode{literal=ab}.
     */
    @Override
    public final String describe() {
        return "literal=" + literal;
    }

    //Setter
    public final void setLiteral(String literal) {
        // Does the same as writing the public field directly.
        this.literal = literal;
    }

}
