package markdown.ast;

/**
 * Node for block elements in markdown
 */
public abstract class BlockNode extends Node {

    /**
     * Gets parent BlockNode
     *
     * @return parent blocknode
     */
    @Override
    public final Node getParent() {
        // This cast holds only while parent was set through setParent below; assigning the field
        // directly could throw ClassCastException.
        return (BlockNode) parent;
    }

    /**
     * Sets parent of node
     *
     * @param parent parent node to assign
     * @throws IllegalArgumentException if parent is not a BlockNode
     */
    @Override
    public final void setParent(Node parent) {
        // instanceof is also false for null, so a null parent is rejected here too.
        if (!(parent instanceof BlockNode)) {
            throw new IllegalArgumentException("Parent of block must also be block (can not be inline)");
        }
        this.parent = parent;
    }
}
