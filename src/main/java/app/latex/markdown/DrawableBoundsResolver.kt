/*
 * Computes the on-screen bounds of a Markwon async drawable in one of two ways, chosen by kind.
 * Kind 0 keeps the result's own bounds unless they are wider than the last known canvas width, in
 * which case it scales them down to that width while keeping the aspect ratio. Any other kind
 * first honours an explicit ImageSize (percent of canvas width, em scaled by text size, or raw
 * values) and otherwise falls back to the same width limit.
 */
package app.latex.markdown

import android.graphics.Rect
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.ImageSize
import io.noties.markwon.image.ImageSize.Dimension
import io.noties.markwon.image.ImageSizeResolver

class DrawableBoundsResolver(val kind: Int) : ImageSizeResolver() {
  override fun resolveImageSize(drawable: AsyncDrawable): Rect {

    if (kind == 0) {
      drawable!!

      val bounds = drawable.result.bounds
      val imageWidth = bounds.width()

      val canvasWidth = drawable.lastKnownCanvasWidth

      if (imageWidth > canvasWidth) {
        val imageHeight = bounds.height()
        // For example, a 400x100 image on a 200px canvas gives 200 / (400/100) + 0.5 = 50.5, which
        // truncates to 50, so the result is Rect(0,0,200,50).
        val canvasHeight = (canvasWidth / (imageWidth.toFloat() / imageHeight) + 0.5f).toInt()
        return Rect(0, 0, canvasWidth, canvasHeight)
      }
      return bounds
    } else {
      drawable!!
      val size: ImageSize? = drawable.imageSize
      val bounds = drawable.result.bounds
      val canvasWidth = drawable.lastKnownCanvasWidth
      val density = drawable.lastKnowTextSize

      // no size given, constrain by the width
      if (size == null) {
        val imageWidth = bounds.width()
        if (imageWidth > canvasWidth) {
          val imageHeight = bounds.height()
          val canvasHeight = (imageHeight / (imageWidth.toFloat() / canvasWidth) + 0.5f).toInt()
          return Rect(0, 0, canvasWidth, canvasHeight)
        }
      } else {
        val aspectRatio = bounds.width().toFloat() / bounds.height()
        val widthDimension: Dimension? = size.width
        val heightDimension: Dimension? = size.height
        if (widthDimension != null) {
          val width =
            if ("%" == widthDimension.unit) {
              (widthDimension.value / 100f * canvasWidth + 0.5f).toInt()
            } else {
              resolveDimension(widthDimension, density)
            }
          val height =
            if (heightDimension == null || "%" == heightDimension.unit) {
              (width / aspectRatio + 0.5f).toInt()
            } else {
              resolveDimension(heightDimension, density)
            }
          return Rect(0, 0, width, height)
          // only height
        } else if (heightDimension != null && "%" != heightDimension.unit) {
          val height = resolveDimension(heightDimension, density)
          val width = (height * aspectRatio + 0.5f).toInt()
          return Rect(0, 0, width, height)
        }
      }

      // fallback, return original bounds
      return bounds
    }
  }

  companion object {
    @JvmStatic
    fun resolveDimension(dimension: Dimension, density: Float): Int {
      // Only em is multiplied by density (the last known text size). Every other unit uses the
      // value as is, rounded half up.
      val size = if ("em" == dimension.unit) dimension.value * density else dimension.value

      return (size + 0.5f).toInt()
    }
  }
}
