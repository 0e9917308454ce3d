package app.latex.markdown

import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.AsyncDrawableLoader
import io.noties.markwon.image.ImageSizeResolver

/** The drawable of one formula, its LaTeX as destination; [isBlock] tells a block from inline. */
class LatexRequest(
  latex: String,
  loader: AsyncDrawableLoader,
  sizeResolver: ImageSizeResolver,
  val isBlock: Boolean,
) : AsyncDrawable(latex, loader, sizeResolver, null)
