package markdownhtml

// Markwon's HTML plugin (io.noties.markwon:html) under the name the markdown renderer gives it.
typealias HtmlSupportPlugin = io.noties.markwon.html.HtmlPlugin

fun HtmlSupportPlugin(): HtmlSupportPlugin = io.noties.markwon.html.HtmlPlugin.create()
