/*
 * Flagged block node holding one character, which is zero until set; because it is a BlockNode,
 * its parent must also be a block.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class CharacterNode extends FlaggedNode{
    
    public char character = 0;
    
    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
