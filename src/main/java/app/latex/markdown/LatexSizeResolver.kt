package app.latex.markdown

import android.graphics.Rect
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImageSizeResolver

/**
 * Bounds of a block formula (Markwon's block resolver of ext-latex, which that library keeps
 * package-private). With [fitCanvas] a narrower formula is widened to the canvas, keeping its
 * height, and a wider one is scaled down to the canvas width, keeping its ratio.
 */
class LatexSizeResolver(val fitCanvas: Boolean) : ImageSizeResolver() {
  override fun resolveImageSize(drawable: AsyncDrawable): Rect {
    val imageBounds = drawable.result.bounds
    val canvasWidth = drawable.lastKnownCanvasWidth
    if (fitCanvas) {
      val width = imageBounds.width()
      if (width < canvasWidth) {
        return Rect(0, 0, canvasWidth, imageBounds.height())
      }
      if (width > canvasWidth) {
        val ratio = width.toFloat() / imageBounds.height()
        return Rect(0, 0, canvasWidth, (canvasWidth / ratio + 0.5f).toInt())
      }
    }
    return imageBounds
  }
}
