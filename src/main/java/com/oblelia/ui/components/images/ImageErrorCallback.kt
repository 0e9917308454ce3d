/*
 * Adapts an image-load error callback to a no-argument callback and discards the error state.
 */
package com.oblelia.ui.components.images

import coil.compose.AsyncImagePainter

class ImageErrorCallback(
  private val onError: () -> Unit
) : (AsyncImagePainter.State.Error) -> Unit {
  override operator fun invoke(state: AsyncImagePainter.State.Error) {
    this.onError()
  }
}
