/*
 * An inline markdown node subclass that adds no state or behavior.
 */
package model.edge;

import markdown.ast.InlineNode;

public class MentionEdgeBase extends InlineNode {
}
