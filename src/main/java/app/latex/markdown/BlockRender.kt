package app.latex.markdown

import android.graphics.Canvas
import android.graphics.Paint
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.image.AsyncDrawableSpan
import ru.noties.jlatexmath.JLatexMathDrawable
import ru.noties.jlatexmath.awt.Color

/**
 * The span a formula is drawn in, centred on the line. A [color] of 0 is unset: the formula takes
 * the colour of the text it is drawn with.
 */
open class BlockRender(theme: MarkwonTheme, val request: LatexRequest, val color: Int) :
  AsyncDrawableSpan(theme, request, ALIGN_CENTER, false) {
  private var appliedTextColor = color != 0

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    if (!appliedTextColor && request.hasResult()) {
      val result = request.result
      if (result is JLatexMathDrawable) {
        result.icon().setForeground(Color(paint.color))
        appliedTextColor = true
      }
    }
    super.draw(canvas, text, start, end, x, top, y, bottom, paint)
  }
}

/**
 * An inline formula's span: until the formula is rendered the LaTeX text itself is drawn, centred
 * on the line.
 */
class InlineRender(theme: MarkwonTheme, request: LatexRequest, color: Int) : BlockRender(theme, request, color) {
  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    if (!request.hasResult()) {
      return (paint.measureText(text, start, end) + 0.5f).toInt()
    }
    val rect = request.bounds
    if (fm != null) {
      val half = rect.bottom / 2
      fm.ascent = -half
      fm.descent = half
      fm.top = fm.ascent
      fm.bottom = 0
    }
    return rect.right
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    if (request.hasResult()) {
      super.draw(canvas, text, start, end, x, top, y, bottom, paint)
    } else {
      val textY = (top + bottom) / 2f - (paint.descent() + paint.ascent()) / 2f
      canvas.drawText(text!!, start, end, x, textY, paint)
    }
  }
}
