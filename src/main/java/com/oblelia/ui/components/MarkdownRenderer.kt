/*
 * Builds one Markwon engine from a fixed list of plugins and uses it to turn markdown into
 * spannable text and put that text into TextViews. The constructor always adds the core, HTML,
 * linkify, inline-parser, LaTeX, spacing, link-movement and code-highlight plugins, and adds the
 * image and PDL plugins only when their flags are set. render parses under one lock and passes the
 * node to buildSpannable, which renders under a second lock. setMarkdownText records per-TextView
 * click callbacks in weak maps, then runs each plugin's beforeSetText hook, sets the text, and
 * runs each afterSetText hook.
 */
package com.oblelia.ui.components

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.widget.TextView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import codehighlight.CodeHighlightPlugin
import codehighlight.CodeTheme
import coil.Coil
import theme.PdlColor
import delimiter.DelimiterHandler
import delimiter.EmphasisDelimiter
import androidx.core.content.ContextCompat
import highlight.CodeHighlighter
import inlineparser.AutolinkProcessor
import inlineparser.BackslashProcessor
import inlineparser.BackticksProcessor
import inlineparser.BracketOpenerProcessor
import inlineparser.CloseBracketProcessor
import inlineparser.EntityProcessor
import inlineparser.HtmlProcessor
import inlineparser.InlineParserBuilder
import inlineparser.InlineParserCore
import inlineparser.InlineParserPlugin
import inlineparser.InlineProcessor
import inlineparser.NewLineProcessor
import latex.LatexBuilder
import latex.LatexConfig
import latex.LatexPlugin
import latex.LatexTextSize
import latex.SizeResolver
import io.noties.markwon.Markwon
import markdown.RichTextPlugin
import markdown.StandardPlugin
import markdowncore.CorePlugin
import markdownhtml.HtmlSupportPlugin
import image.MarkdownImagePlugin as ImagePlugin
import markdownlinkify.LinkifySupportPlugin
import org.commonmark.node.Node
import markdowntext.MovementMethodPlugin
import markdowntext.SpanSpacing
import richtext.RichTextModule
import util.CacheUtils
import com.oblelia.ui.components.ImageLoadRequest as CoilImageStore
import com.oblelia.ui.components.CodeCopyHandler as PdlClickHandler
import com.oblelia.ui.components.MarkdownRenderPlugin as PdlPlugin
import java.util.Collections
import java.util.WeakHashMap

/**
 * Renderer that converts markdown text to spannable text and binds it to TextViews.
 *
 * @param context Android context for resources
 * @param textColor Color passed to the text style plugin
 * @param textStyleFlag Flag passed to the text style plugin
 * @param enableImages Whether to enable image loading
 * @param pdlColor Colors for the PDL plugin
 * @param convertDpToPx Function to convert Dp to pixels
 * @param convertTextUnitToPx Function to convert TextUnit to pixels
 * @param textSize Base text size
 * @param imageScale Float option passed to the image plugin
 * @param imageMaxWidth Optional value passed to the image plugin
 * @param enablePdl Whether to enable the PDL plugin
 */
class MarkdownRenderer(
    context: Context,
    textColor: Int,
    textStyleFlag: Boolean,
    enableImages: Boolean,
    pdlColor: PdlColor,
    convertDpToPx: (Dp) -> Int,
    convertTextUnitToPx: (TextUnit) -> Int,
    textSize: TextUnit,
    imageScale: Float,
    imageMaxWidth: Int?,
    enablePdl: Boolean
) {
    companion object

    // Store callbacks for each TextView to avoid recreating them on reuse
    val linkHandlers = WeakHashMap<TextView, ((String) -> Unit)?>()
    /**
     * These maps hold their TextView keys weakly, so an entry disappears once its view is garbage
     * collected. Each setMarkdownText call overwrites that view's entries.
     */
    val imageLinkHandlers = WeakHashMap<TextView, (String) -> Unit>()
    val markdownHandlers = WeakHashMap<TextView, (String) -> Unit>()

    val markwon: Markwon

    init {
        val plugins = ArrayList<RichTextPlugin>(3)
        val bufferType = TextView.BufferType.SPANNABLE
        plugins.add(CorePlugin())
        plugins.add(HtmlSupportPlugin())
        plugins.add(RichTextModule())
        plugins.add(LinkifySupportPlugin())
        plugins.add(StandardPlugin())
        // This configurator receives the renderer and argument 1; a second instance with argument
        // 0 is added only in the image branch below.
        plugins.add(TextViewConfigurator(this, 1))
        plugins.add(TextStyleConfigurator(textColor, app.units.TextUnits.pack(textSize), textStyleFlag))

        val inlineParserBuilder = InlineParserBuilder()
        // Reference-style links are enabled. The processor list below sets which inline syntax is
        // recognized, and the bracket opener appears twice, with arguments 0 and 1.
        inlineParserBuilder.referencesEnabled = true
        inlineParserBuilder.inlineProcessors.addAll(
            listOf<InlineProcessor>(
                AutolinkProcessor(),
                BackslashProcessor(),
                BackticksProcessor(),
                BracketOpenerProcessor(0),
                CloseBracketProcessor(),
                EntityProcessor(),
                HtmlProcessor(),
                NewLineProcessor(),
                BracketOpenerProcessor(1)
            )
        )
        inlineParserBuilder.delimiterProcessors.addAll(
            listOf<DelimiterHandler>(
                EmphasisDelimiter(0),
                EmphasisDelimiter(1)
            )
        )
        plugins.add(InlineParserPlugin(inlineParserBuilder))

        // LaTeX is sized from the body text size: if convertTextUnitToPx returns 32 for textSize,
        // formulas are built at 32f px.
        val latexFontSizePx = convertTextUnitToPx(textSize).toFloat()
        val latexTextSize = LatexTextSize(latexFontSizePx)
        val latexBuilder = LatexBuilder(latexTextSize)
        // Inline formulas are enabled, and formula work is handed to an executor built from
        // Dispatchers.Default.
        latexBuilder.inlinesEnabled = true
        latexBuilder.executor = CacheUtils.asExecutor(kotlinx.coroutines.Dispatchers.Default)
        val latexConfig = LatexConfig(latexBuilder)
        plugins.add(LatexPlugin(latexConfig))

        val density = context.resources.displayMetrics.density
        val spacing = SpanSpacing()
        // Dp values become pixels by adding 0.5 and truncating. At density 2.75, 4dp gives 11.5,
        // which becomes 11 px, and 1dp gives 3.25, which becomes 3 px. All other paddings and
        // margins are 0.
        spacing.startPadding = (4 * density + 0.5f).toInt()
        spacing.topPadding = 0
        spacing.endPadding = (1 * density + 0.5f).toInt()
        spacing.bottomPadding = 0
        spacing.startMargin = 0
        spacing.endMargin = 0
        plugins.add(TextSpacingPlugin(spacing))

        // LinkMovementMethod lets clickable spans in the rendered text respond to taps.
        val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
        val movementMethodPlugin = MovementMethodPlugin(movementMethod)
        plugins.add(movementMethodPlugin)

        if (enableImages) {
            val imageLoader = Coil.imageLoader(context)
            val placeholder = ContextCompat.getDrawable(context, 2131230830)
            // The placeholder is mutated so it does not share drawable state with other users of
            // the same resource; if getDrawable returns null, null is passed on.
            val mutablePlaceholder = placeholder?.mutate()
            val imageStore = CoilImageStore(context, imageLoader, mutablePlaceholder)
            plugins.add(ImagePlugin(imageStore, imageLoader, imageScale, imageMaxWidth))
            plugins.add(TextViewConfigurator(this, 0))
        }

        if (enablePdl) {
            val pdlClickHandler = PdlClickHandler(this)
            // The PDL plugin gets two Float converters: one treats its input as dp and the other
            // as sp, and each returns pixels as a Float.
            plugins.add(PdlPlugin(context, pdlColor, { convertDpToPx(Dp(it)).toFloat() }, { convertTextUnitToPx(TextUnit(it, TextUnitType.Sp)).toFloat() }, pdlClickHandler))
        }

        // Code highlighting is always added, and it is the last plugin in the list.
        val grammarLocator = CodeGrammarLocator()
        val codeHighlighter = CodeHighlighter(grammarLocator)
        val codeTheme = CodeTheme()
        plugins.add(CodeHighlightPlugin(codeHighlighter, codeTheme))

        // The engine is built once with SPANNABLE buffers, and every render and setMarkdownText
        // call reuses it.
        markwon = Markwon.builder(context).bufferType(bufferType).usePlugins(plugins).build()
    }

    /**
     * Parsing and rendering use separate locks. One thread can parse while another renders, but
     * two parses or two renders through this class never overlap on the shared engine.
     */
    val parseLock = Any()
    val renderLock = Any()

    fun render(input: String): SpannableStringBuilder {
        val node = synchronized(parseLock) {
            markwon.parse(input)
        }
        return buildSpannable(input, node)
    }

    /**
     * node must be non-null. If rendering produces empty text while the markdown is non-empty, the
     * raw markdown is returned as plain text instead, so the user still sees the source.
     */
    fun buildSpannable(markdown: String?, node: Node?): SpannableStringBuilder {
        var spannable = synchronized(renderLock) {
            SpannableStringBuilder(markwon.render(node!!))
        }

        if (TextUtils.isEmpty(spannable) && !TextUtils.isEmpty(markdown)) {
            spannable = SpannableStringBuilder(markdown)
        }

        return spannable
    }

    /**
     * Stores this view's callbacks first, replacing any from an earlier binding; onLinkClick may
     * be null. It then calls every plugin's beforeSetText in engine order, sets the text as
     * SPANNABLE, and calls every afterSetText.
     */
    fun setMarkdownText(
        textView: TextView,
        onLinkClick: ((String) -> Unit)?,
        onImageLinkClicked: (String) -> Unit,
        onMarkdownClick: (String) -> Unit,
        markdown: Spanned
    ) {
        // Update the stored callbacks for this specific TextView
        linkHandlers[textView] = onLinkClick
        imageLinkHandlers[textView] = onImageLinkClicked
        markdownHandlers[textView] = onMarkdownClick

        val engine = markwon
        val enginePlugins = engine.plugins

        for (plugin in enginePlugins) {
            plugin.beforeSetText(textView, markdown)
        }

        textView.setText(markdown, TextView.BufferType.SPANNABLE)

        for (plugin in enginePlugins) {
            plugin.afterSetText(textView)
        }
    }
}
