package inlineparser

import io.noties.markwon.inlineparser.BangInlineProcessor
import io.noties.markwon.inlineparser.OpenBracketInlineProcessor

// The markdown code names Markwon's inline parser (io.noties.markwon:inline-parser) under these
// names; each stands for the Markwon class it names.
typealias InlineParserPlugin = io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
typealias InlineParserCore = io.noties.markwon.inlineparser.MarkwonInlineParser
typealias InlineProcessor = io.noties.markwon.inlineparser.InlineProcessor
typealias AutolinkProcessor = io.noties.markwon.inlineparser.AutolinkInlineProcessor
typealias BackslashProcessor = io.noties.markwon.inlineparser.BackslashInlineProcessor
typealias BackticksProcessor = io.noties.markwon.inlineparser.BackticksInlineProcessor
typealias CloseBracketProcessor = io.noties.markwon.inlineparser.CloseBracketInlineProcessor
typealias EntityProcessor = io.noties.markwon.inlineparser.EntityInlineProcessor
typealias HtmlProcessor = io.noties.markwon.inlineparser.HtmlInlineProcessor
typealias NewLineProcessor = io.noties.markwon.inlineparser.NewLineInlineProcessor

/** Kind 0 is the opening bracket of a link (`[`), kind 1 the opening of an image (`![`). */
fun BracketOpenerProcessor(kind: Int): InlineProcessor =
    if (kind == 0) OpenBracketInlineProcessor() else BangInlineProcessor()

/**
 * The inline parser's settings as the markdown renderer fills them: whether link references are
 * parsed and the inline and delimiter processors, in order. [InlineParserPlugin] builds Markwon's
 * inline parser from them (no processors besides these).
 */
class InlineParserBuilder {
  var referencesEnabled: Boolean = false
  val inlineProcessors: MutableList<InlineProcessor> = ArrayList()
  val delimiterProcessors: MutableList<org.commonmark.parser.delimiter.DelimiterProcessor> = ArrayList()
}

fun InlineParserPlugin(builder: InlineParserBuilder): InlineParserPlugin {
  val factory = InlineParserCore.factoryBuilderNoDefaults().referencesEnabled(builder.referencesEnabled)
  builder.inlineProcessors.forEach { factory.addInlineProcessor(it) }
  builder.delimiterProcessors.forEach { factory.addDelimiterProcessor(it) }
  return InlineParserPlugin.create(factory)
}
