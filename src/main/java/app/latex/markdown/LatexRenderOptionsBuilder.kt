package app.latex.markdown

import java.util.concurrent.ExecutorService

/**
 * What LatexRenderOptions is built from (written from the renderer that sets it up): the text
 * settings, whether inline formulas are parsed, and the executor formulas are rendered on (none:
 * the options make a cached pool).
 */
class LatexRenderOptionsBuilder(val settings: LatexSettingsBuilder) {
  var inlinesEnabled: Boolean = false
  var executor: ExecutorService? = null
}
