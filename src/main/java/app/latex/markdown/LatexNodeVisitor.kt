/*
 * Renders a parsed LaTeX node as placeholder text that carries a span which draws the formula.
 * Kind 0 handles block nodes: it starts on a new line, uses the block size resolver and
 * BlockRender, and closes the block afterwards. Any other kind handles inline nodes with the
 * inline resolver and InlineRender.
 */
package app.latex.markdown

import latex.LatexText
import io.noties.markwon.ext.latex.JLatexMathBlock as LatexBlockNode
import io.noties.markwon.ext.latex.JLatexMathNode as LatexInlineNode
import org.commonmark.node.Node
import richtext.DefaultRenderVisitor
import richtext.NodeRenderer
import richtext.RenderVisitor

class LatexNodeVisitor(val owner: LatexMarkdownPlugin, val kind: Int) : NodeRenderer {
  override fun visit(visitor: RenderVisitor, node: Node) {
    if (kind == 0) {
      val latexNode = node as LatexBlockNode
      val renderer = visitor as DefaultRenderVisitor
      renderer.ensureNewLine()
      val latex = latexNode.latex()
      // The buffer length is recorded before appending, so the span covers the placeholder from
      // its first character.
      val renderPoint: Int = renderer.length()
      val text = LatexText.placeholderFor(latex!!)
      renderer.builder().append(text)
      // A block text colour of 0 means unset and falls back to the general textColor; the inline
      // branch does the same.
      renderer.setSpans(renderPoint,
        BlockRender(renderer.configuration().theme(), LatexRequest(latex, owner.drawableLoader,
          owner.blockSizeResolver, true), owner.options.settings.blockTextColor
              .let { if (it == 0) owner.options.settings.textColor else it }))
      renderer.blockEnd(latexNode)
      return
    } else {
      val latexInlineNode = node as LatexInlineNode
      val latex = latexInlineNode.latex()
      val renderer = visitor as DefaultRenderVisitor
      val start = renderer.length()
      val placeholder = LatexText.placeholderFor(latex!!)
      renderer.builder().append(placeholder)
      renderer.setSpans(
        start,
        InlineRender(
          renderer.configuration().theme(), LatexRequest(latex, owner.drawableLoader,
            owner.inlineSizeResolver, false), owner.options.settings.inlineTextColor
                .let { if (it == 0) owner.options.settings.textColor else it }))
      return
    }
  }
}
