package latex

// The markdown renderer names the image size resolver of app.latex.markdown under this name
// (kind 1: the holder's own size, or the canvas width).
typealias SizeResolver = app.latex.markdown.DrawableBoundsResolver

// The LaTeX options of app.latex.markdown under the names the markdown renderer gives them.
typealias LatexConfig = app.latex.markdown.LatexRenderOptions
typealias LatexBuilder = app.latex.markdown.LatexRenderOptionsBuilder
typealias LatexTextSize = app.latex.markdown.LatexSettingsBuilder
typealias LatexPlugin = app.latex.markdown.LatexMarkdownPlugin

/** The placeholder text a formula's span covers: its LaTeX on one line (a formula is drawn once per line of its text). */
object LatexText {
  fun placeholderFor(latex: String): String = latex.replace('\n', ' ').trim()
}
