package app.latex.markdown

import latex.LatexText
import markdown.ast.Node
import richtext.DefaultRenderVisitor
import richtext.NodeRenderer
import richtext.RenderVisitor

/**
 * Kind 0 renders a LatexBlockNode and any other kind a LatexInlineNode; any other node type fails
 * the cast.
 */
class LatexNodeVisitor(val owner: LatexMarkdownPlugin, val kind: Int) : NodeRenderer {
  override fun render(visitor: RenderVisitor, node: Node) {
    if (kind == 0) {
      val latexNode = node as LatexBlockNode
      val renderer = visitor as DefaultRenderVisitor
      // A block starts on a fresh line and is closed by blockEnd; inline formulas get neither.
      renderer.ensureNewLine()
      val latex = latexNode.latex
      // The start is taken before appending, so the span covers exactly the placeholder.
      val renderPoint: Int = renderer.length()
      val text = LatexText.placeholderFor(latex!!)
      renderer.builder.text.append(text)
      // A block text size of 0 means unset and falls back to the general textSize; the inline
      // branch does the same.
      renderer.setSpans(renderPoint,
        BlockRender(renderer.configuration.theme, LatexRequest(latex, owner.drawableLoader,
          owner.blockSizeResolver, true), owner.options.settings.blockTextSize
              .let { if (it == 0) owner.options.settings.textSize else it }))
      renderer.blockEnd(latexNode)
      return
    } else {
      val latexInlineNode = node as LatexInlineNode
      val latex = latexInlineNode.latex
      val renderer = visitor as DefaultRenderVisitor
      val start = renderer.length()
      val placeholder = LatexText.placeholderFor(latex!!)
      renderer.builder.text.append(placeholder)
      renderer.setSpans(
        start,
        InlineRender(
          renderer.configuration.theme, LatexRequest(latex, owner.drawableLoader,
            owner.inlineSizeResolver, false), owner.options.settings.inlineTextSize
                .let { if (it == 0) owner.options.settings.textSize else it }))
      return
    }
  }
}
