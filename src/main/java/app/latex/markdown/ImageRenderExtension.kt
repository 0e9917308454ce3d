package app.latex.markdown

import io.noties.markwon.ext.latex.JLatexMathNode
import io.noties.markwon.inlineparser.InlineProcessor
import org.commonmark.node.Node
import java.util.regex.Pattern

/**
 * Inline processor of `$$…$$` formulas (Markwon's inline LaTeX processor of ext-latex, which that
 * library keeps package-private): the text between the delimiters becomes a JLatexMathNode.
 */
class ImageRenderExtension : InlineProcessor() {
  override fun specialCharacter(): Char = '$'

  override fun parse(): Node? {
    val latex = match(PATTERN) ?: return null
    val node = JLatexMathNode()
    node.latex(latex.substring(2, latex.length - 2))
    return node
  }

  companion object {
    private val PATTERN: Pattern = Pattern.compile("(\\\${2})([\\s\\S]+?)\\1")
  }
}
