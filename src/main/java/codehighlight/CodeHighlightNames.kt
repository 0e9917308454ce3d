package codehighlight

import io.noties.markwon.syntax.Prism4jThemeDefault
import io.noties.markwon.syntax.SyntaxHighlightPlugin

// Markwon's syntax-highlight plugin (io.noties.markwon:syntax-highlight) and its default prism4j
// theme under the names the markdown renderer gives them.
typealias CodeHighlightPlugin = SyntaxHighlightPlugin
typealias CodeTheme = Prism4jThemeDefault

fun CodeHighlightPlugin(highlighter: highlight.CodeHighlighter, theme: CodeTheme): CodeHighlightPlugin =
    SyntaxHighlightPlugin.create(highlighter, theme)

fun CodeTheme(): CodeTheme = Prism4jThemeDefault.create()
