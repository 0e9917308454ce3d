/*
 * Block node holding raw HTML text in a public field that is null until set; accept sends it to a
 * DefaultVisitor.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

/**
 * Block node for html content
 */
public final class HtmlBlock extends BlockNode {

    public String html;

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
