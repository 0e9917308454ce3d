package app.latex.markdown

import ru.noties.jlatexmath.JLatexMathDrawable

/**
 * Text settings of LaTeX formulas (written from their readers). A size or colour of 0 is unset:
 * readers fall back from the block/inline value to textSize/textColor.
 */
class LatexSettingsBuilder(val textSize: Float) {
  var inlineTextSize: Float = 0f
  var blockTextSize: Float = 0f
  var textColor: Int = 0
  var inlineTextColor: Int = 0
  var blockTextColor: Int = 0
  var blockAlignment: Int = JLatexMathDrawable.ALIGN_CENTER
  var fitCanvas: Boolean = true
}

/** The settings a LatexRenderOptions holds, fixed when it is built. */
class LatexSettings(builder: LatexSettingsBuilder) {
  val textSize: Float = builder.textSize
  val inlineTextSize: Float = builder.inlineTextSize
  val blockTextSize: Float = builder.blockTextSize
  val textColor: Int = builder.textColor
  val inlineTextColor: Int = builder.inlineTextColor
  val blockTextColor: Int = builder.blockTextColor
  val blockAlignment: Int = builder.blockAlignment
  val fitCanvas: Boolean = builder.fitCanvas
}
