/*
 * Abstract block type that adds a public closed flag, false when created, shared by the character
 * and delimiter-run nodes.
 */
package markdown.ast;

public abstract class FlaggedNode extends BlockNode {
   public boolean closed = false;
}
