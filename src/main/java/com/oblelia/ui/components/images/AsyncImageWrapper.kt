/*
 * Stores the parameters of an image and, when invoked with a Composer, renders SubscriptionImage
 * with them through the compose helper. This lets the image call be passed around as a plain
 * (Composer, Int) function value, with onError forwarded unchanged.
 */
package com.oblelia.ui.components.images

import com.oblelia.ui.util.compose
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import composables.SubscriptionImage

class AsyncImageWrapper(
  private val model: Any?,
  private val modifier: Modifier,
  private val contentScale: ContentScale,
  private val contentDescription: String,
  private val onError: () -> Unit
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, changed: Int) = composer.compose {
    SubscriptionImage(
      model = this.model,
      modifier = this.modifier,
      contentScale = this.contentScale,
      contentDescription = this.contentDescription,
      onError = this.onError
    )
  }
}
