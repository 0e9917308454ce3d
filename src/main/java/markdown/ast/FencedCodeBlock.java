/*
 * Block node for a fenced code block that stores the opening fence's character and length, an
 * offset, the info string and the literal body; every field is public and starts at its default.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class FencedCodeBlock extends BlockNode {

    public char fenceChar;
    public int fenceLength;
    public int fenceOffset;
    public String info;

    /**
     * The code text; it stays null until the builder assigns it.
     */
    public String literal;

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
