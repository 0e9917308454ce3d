/*
 * Node for an image with a fixed destination and title, both set once in the constructor.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public  final class ImageNode extends Node {

    public final String destination;
    public final String title;

    public ImageNode(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public final void accept(Visitor visitor) {
        ((DefaultVisitor) visitor).visit(this);
    }

    /**
     * Feeds Node.toString: destination "a.png" and a null title print as
     * ImageNode{destination=a.png, title=null}.
     */
    @Override
    public final String describe() {
        return "destination=" + destination +
                ", title=" + title;
    }
}
