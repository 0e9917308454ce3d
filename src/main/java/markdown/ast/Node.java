package markdown.ast;

import visitor.Visitor;

/**
 * Node in a document tree.
 */
public abstract class Node {

    public Node parent = null;
    public Node firstChild = null;
    public Node lastChild = null;
    public Node prev = null;
    /**
     * Children form a doubly linked list: the parent holds firstChild and lastChild, and siblings
     * link through prev and next.
     */
    public Node next = null;

    /**
     * Accept a visitor.
     *
     * @param visitor the visitor
     */
    public abstract void accept(Visitor visitor);

    /**
     * Removes current node from its parent, linking the parent-child nodes correctly.
     */
    public final void unlink() {
        // With no previous sibling this is the first child, so the parent's firstChild moves to
        // next, which is null if this was the only child.
        if (prev != null) {
            prev.next = next;
        } else if (parent != null) {
            parent.firstChild = next;
        }
        if (next != null) {
            next.prev = prev;
        } else if (parent != null) {
            parent.lastChild = prev;
        }
        // These links are cleared so the node can be inserted elsewhere, and its own children stay
        // attached to it.
        parent = null;
        next = null;
        prev = null;
    }

    /**
     * Get parent node.
     *
     * @return the parent node or null if no parent present
     */
    public Node getParent() {
        return parent;
    }

    /**
     * Set the parent of node
     *
     * @param parent parent node to assign
     */
    public void setParent(Node parent) {
        this.parent = parent;
    }

    /**
     * Inserts node as a sibling BEFORE current node
     *
     * @param sibling sibling node to insert
     */
    public final void insertBefore(Node sibling) {
        // The sibling is detached first, so moving a node already in the tree leaves its old
        // parent and neighbours consistent.
        sibling.unlink();

        sibling.prev = this.prev;
        if (sibling.prev != null) {
            sibling.prev.next = sibling;
        }

        sibling.next = this;
        this.prev = sibling;

        //Assigns the parent to the inserted sibling
        sibling.parent = this.parent;
        //With nothing before it, the sibling becomes the parent's first child
        if (sibling.prev == null) {
            sibling.parent.firstChild = sibling;
        }

    }

    /**
     * Appends given node as its last child to this node
     *
     * @param child child node to append
     */
    public final void appendChild(Node child) {
        //Remove child and set its parent
        child.unlink();
        // Because unlink runs first, a parent rejected by a subclass's setParent leaves the child
        // detached.
        child.setParent(this);

        // Sets the first child and last child(if present) of the parent.
        if (lastChild == null) {
            //Sets the first child
            firstChild = child;
            lastChild = child;
        } else {
            lastChild.next = child;
            child.prev = lastChild;
            lastChild = child;
        }

    }

    /**
     * Describes current node
     *
     * @return desciption of node
     */
    public String describe() {
        return "";
    }

    /**
     * Java toString method
     *
     * @return Node class name and node description
     */
    @Override
    public final String toString() {
        // describe() fills the braces; for example, a LiteralNode holding "x" prints
        // LiteralNode{literal=x}.
        return getClass().getSimpleName() + "{" +
                describe() +
                '}';
    }
}
