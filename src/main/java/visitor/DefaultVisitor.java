/*
 * Walks a markdown.ast tree depth first. Each visit overload here only calls visitChildren, which
 * follows the child list from firstChild along next and calls accept on each child, so the walk
 * recurses down to the leaves. A subclass overrides the overloads for the node types it acts on
 * and calls visitChildren from them when it still wants that subtree walked.
 */
package visitor;

import markdown.ast.BlankLineBlock;
import markdown.ast.CharacterNode;
import markdown.ast.CustomBlock;
import markdown.ast.DelimiterRunNode;
import markdown.ast.EmphasisNode;
import markdown.ast.FencedCodeBlock;
import markdown.ast.HardBreakNode;
import markdown.ast.HeadingBlock;
import markdown.ast.HtmlBlock;
import markdown.ast.ImageNode;
import markdown.ast.InlineCodeNode;
import markdown.ast.InlineNode;
import markdown.ast.LeafBlock;
import markdown.ast.LinkNode;
import markdown.ast.ListBlock;
import markdown.ast.LiteralNode;
import markdown.ast.Node;
import markdown.ast.ParagraphBlock;
import markdown.ast.QuoteBlock;
import markdown.ast.ReferenceNode;
import markdown.ast.SoftBreakNode;
import markdown.ast.StrongEmphasisNode;
import markdown.ast.TextNode;
import markdown.ast.ThematicBreakBlock;

/**
 * Visitor with a visit method per node type; each one visits the node's children in order,
 * so a subclass overrides only the node types it handles.
 */
public class DefaultVisitor implements Visitor {

    /**
     * An override that does not call visitChildren stops the walk below its node, but the node's
     * siblings are still reached by the parent's loop.
     */
    public void visit(BlankLineBlock node) {
        visitChildren(node);
    }

    public void visit(CharacterNode node) {
        visitChildren(node);
    }

    public void visit(CustomBlock node) {
        visitChildren(node);
    }

    public void visit(DelimiterRunNode node) {
        visitChildren(node);
    }

    public void visit(EmphasisNode node) {
        visitChildren(node);
    }

    public void visit(FencedCodeBlock node) {
        visitChildren(node);
    }

    public void visit(HardBreakNode node) {
        visitChildren(node);
    }

    public void visit(HeadingBlock node) {
        visitChildren(node);
    }

    public void visit(HtmlBlock node) {
        visitChildren(node);
    }

    public void visit(ImageNode node) {
        visitChildren(node);
    }

    public void visit(InlineCodeNode node) {
        visitChildren(node);
    }

    public void visit(InlineNode node) {
        visitChildren(node);
    }

    public void visit(LeafBlock node) {
        visitChildren(node);
    }

    public void visit(LinkNode node) {
        visitChildren(node);
    }

    public void visit(ListBlock node) {
        visitChildren(node);
    }

    public void visit(LiteralNode node) {
        visitChildren(node);
    }

    public void visit(ParagraphBlock node) {
        visitChildren(node);
    }

    public void visit(QuoteBlock node) {
        visitChildren(node);
    }

    public void visit(ReferenceNode node) {
        visitChildren(node);
    }

    public void visit(SoftBreakNode node) {
        visitChildren(node);
    }

    public void visit(StrongEmphasisNode node) {
        visitChildren(node);
    }

    public void visit(TextNode node) {
        visitChildren(node);
    }

    public void visit(ThematicBreakBlock node) {
        visitChildren(node);
    }

    /**
     * Visits the children of the node; the next sibling is read first, so a visit may unlink the
     * child it is given.
     */
    protected void visitChildren(Node parent) {
        // A node with no children (firstChild null) leaves the loop at once and visits nothing.
        Node node = parent.firstChild;
        while (node != null) {
            Node next = node.next;
            // The child's whole subtree is finished inside accept before the loop moves on to its
            // next sibling.
            node.accept(this);
            // Since next was saved before accept, a node linked in right after the current one
            // during its visit is not reached.
            node = next;
        }
    }
}
