/*
 * Node for a link whose destination and title are fixed at construction; its content is held as
 * child nodes.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class LinkNode extends Node {

    public final String destination;
    public final String title;

    public LinkNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }


    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }

    /**
     * Feeds Node.toString: destination "/x" and title "t" print as LinkNode{destination=/x,
     * title=t}.
     */
    @Override
    public final String describe() {
        return "destination=" + destination +
                ", title=" + title;
    }
}
