/*
 * Wires LaTeX rendering into the rich-text pipeline. Before parsing, it rewrites \( and \[ spans
 * into $$ form. It registers ext-latex's block parser and, when options.enabled, an inline
 * processor, then maps both node types to LatexNodeVisitor. The plugin's DrawableLoader and its
 * two size resolvers are shared by every LatexRequest the visitors build.
 */
package app.latex.markdown

import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.ext.latex.JLatexMathBlock as LatexBlockNode
import io.noties.markwon.ext.latex.JLatexMathNode as LatexInlineNode
import io.noties.markwon.image.AsyncDrawableScheduler
import org.commonmark.parser.Parser
import org.commonmark.parser.block.BlockParserFactory
import com.oblelia.data.model.logging.AppLogger
import com.oblelia.ui.components.LatexHelper
import inlineparser.InlineParserPlugin
import logging.logError
import richtext.RegistryHolder
import richtext.RichTextPlugin
import richtext.TypeRegistry

class LatexMarkdownPlugin(val options: LatexRenderOptions) : RichTextPlugin() {
  val drawableLoader = DrawableLoader(options)
  val blockSizeResolver = LatexSizeResolver(options.settings.fitCanvas)
  /**
   * Inline formulas use bounds-resolver kind 0, which only shrinks drawables that are wider than
   * the canvas.
   */
  val inlineSizeResolver = DrawableBoundsResolver(0)

  override fun beforeSetText(textView: TextView, markdown: Spanned) {
    // This pairs with afterSetText: the drawables of the old text are unscheduled before new text
    // is applied and scheduled again once it is set.
    AsyncDrawableScheduler.unschedule(textView)
  }

  override fun afterSetText(textView: TextView) {
    AsyncDrawableScheduler.schedule(textView)
  }

  override fun configure(registry: RegistryHolder) {
    if (options.enabled) {
      val visitor = registry.require(InlineParserPlugin::class.java)
      visitor.factoryBuilder().addInlineProcessor(ImageRenderExtension())
    }
  }

  override fun configureParser(builder: Parser.Builder) {
    // ext-latex's block parser factory is public but nested in a package-private class, so it is
    // made by name.
    val latexSpan = Class.forName("io.noties.markwon.ext.latex.JLatexMathBlockParser\$Factory")
      .getDeclaredConstructor().newInstance() as BlockParserFactory
    builder.customBlockParserFactory(latexSpan)
  }

  override fun configureVisitor(registry: TypeRegistry) {
    registry.on(LatexBlockNode::class.java, LatexNodeVisitor(this, 0))
    if (options.enabled) {
      registry.on(LatexInlineNode::class.java, LatexNodeVisitor(this, 1))
    }
  }

  override fun processMarkdown(markdown: String): String {

    val pattern = LatexHelper.startPattern
    val buffer = StringBuilder()
    var prev = 0
    // Each pass either consumes a start delimiter through its matching end, or the start delimiter
    // alone when no end follows, or the rest of the string. prev only moves forward, so the loop
    // ends.
    while (prev <= markdown.lastIndex) {
      val inline = pattern.find(markdown, prev)
      if (inline != null) {
        val latexDelimiter: String = inline.groupValues[2]
        val pattern1: Regex = when (latexDelimiter) {
          "\\(" -> LatexHelper.parenEndPattern
          "\\[" -> LatexHelper.bracketEndPattern
          "```" -> {
            LatexHelper.codeEndPattern
          }
          else -> {
            AppLogger.logError("LatexHelper", "Unsupported delimiter $latexDelimiter")
            // An unknown delimiter is logged, and its end pattern becomes a match of any run of
            // characters up to the next line break.
            Regex(".*")
          }
        }
        val multiline = pattern1.find(markdown, inline.range.last + 1)
        if (multiline != null) {
          if ("```" == latexDelimiter) {
            // A code fence is copied verbatim together with the text from prev, so LaTeX-looking
            // content inside code is left untouched.
            val code = markdown.substring(prev, multiline.range.last + 1)
            buffer.append(code)
          } else if ("\\[" == latexDelimiter || "\\(" == latexDelimiter) {
            // For \( and \[ spans, group 1 of the start match is emitted, then group 1 of the end
            // match wrapped in $$ markers.
            buffer.append(inline.groupValues[1])
            buffer.append("\$\$")
            buffer.append(multiline.groupValues[1])
            buffer.append("\$\$")
          } else {
            AppLogger.logError("LatexHelper", "Unsupported delimiter $latexDelimiter")
            val code = markdown.substring(prev, multiline.range.last + 1)
            buffer.append(code)
          }
          prev = multiline.range.last + 1
        } else {
          // With no closing delimiter, the start match is kept as plain text and scanning resumes
          // right after it.
          buffer.append(inline.value)
          prev = inline.range.last + 1
        }
      } else {
        // append rest
        buffer.append(markdown.substring(prev))
        prev = markdown.length
      }
    }
    // When nothing was rewritten, the original string instance is returned.
    return if (buffer.toString() != markdown) buffer.toString() else markdown
  }
}
