package com.oblelia.ui.components.images

import coil.compose.j_2

/**
 * Adapts a no-argument error handler to the image callback; the state is ignored.
 */
class ImageErrorCallback(
  private val onError: () -> Unit
) : (j_2) -> Unit {
  override operator fun invoke(state: j_2) {
    this.onError()
  }
}
