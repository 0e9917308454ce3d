/*
 * Flagged block node that records which character repeats and how often; setParent rejects any
 * parent that is not a BlockNode.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

/**
 * A run of identical delimiters
 */
public final class DelimiterRunNode extends FlaggedNode {

    public char delimiter;
    /**
     * Count of delimiter characters in the run, zero until assigned.
     */
    public int length;

    @Override
    public final void  accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }
}
