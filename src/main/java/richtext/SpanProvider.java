package richtext;

import io.noties.markwon.MarkwonPlugin;
import io.noties.markwon.MarkwonVisitor;

import org.commonmark.node.Node;

/**
 * Node visitor a rich-text plugin registers for its node type (written from its caller in
 * RichTextModule): the node's children are rendered, then the spans of the node's span factory
 * are set over what they produced. Kind 2 is the strikethrough node of RichTextModule.
 */
final class SpanProvider implements MarkwonVisitor.NodeVisitor<Node> {
    final MarkwonPlugin plugin;
    final int kind;

    SpanProvider(MarkwonPlugin plugin, int kind) {
        this.plugin = plugin;
        this.kind = kind;
    }

    @Override
    public void visit(MarkwonVisitor visitor, Node node) {
        int start = visitor.length();
        visitor.visitChildren(node);
        visitor.setSpansForNodeOptional(node, start);
    }
}
