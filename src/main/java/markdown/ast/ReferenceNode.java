/*
 * Node for a link reference definition that stores a label, destination and title, fixed at
 * construction and read through getters.
 */
package markdown.ast;

import visitor.DefaultVisitor;
import visitor.Visitor;

public final class ReferenceNode extends Node{

    public final String label;
    public final String destination;
    public final String title;

    public ReferenceNode(String label, String destination, String title) {
        this.label = label;
        this.destination = destination;
        this.title = title;
    }

    /**
     * The class does not override describe, so toString always prints ReferenceNode{} whatever the
     * fields hold.
     */
    @Override
    public final void accept(Visitor visitor){
        ((DefaultVisitor) visitor).visit(this);
    }

    //Getter functions
    public final String getDestination() {
        return destination;
    }

    public final String getLabel() {
        return label;
    }

    public final String getTitle() {
        return title;
    }
}
