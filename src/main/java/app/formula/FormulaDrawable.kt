package app.formula

import ru.noties.jlatexmath.JLatexMathDrawable

// The LaTeX render task (app.misc) names jlatexmath-android's drawable and its builder under these
// names; the builder holds the values the task sets and builds the real drawable from them.
typealias FormulaDrawable = JLatexMathDrawable

class FormulaDrawableBuilder(val latex: String) {
  var textSize: Float = 0f
  var align: Int = JLatexMathDrawable.ALIGN_LEFT
  var color: Int = 0xFF000000.toInt()
}

fun FormulaDrawable(builder: FormulaDrawableBuilder): FormulaDrawable =
  JLatexMathDrawable.builder(builder.latex)
    .textSize(builder.textSize)
    .align(builder.align)
    .color(builder.color)
    .build()
