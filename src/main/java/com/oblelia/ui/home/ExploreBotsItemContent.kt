/*
 * Serves as a lazy-list item body that draws the explore-bots section with a click handler built
 * from the stored event callback. When Compose reports nothing changed it skips; otherwise it
 * reads the handler kept in the composer's slot and passes it to exploreBotsSection.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import components.exploreBotsSection

internal class ExploreBotsItemContent(
  private val onExploreBotsEvent: (HomeEvent2) -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
  public override fun invoke(
    itemScope: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // Nothing to recompose when inputs are unchanged and skipping is allowed
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Click handler is remembered, keyed on the event callback
      composer.startReplaceableGroup(1157296644)
      val handlerChanged = composer.changed(onExploreBotsEvent)
      var onClick = composer.rememberedValue()
      // Composer.Empty marks a slot never written, so the first composition always builds a
      // handler, and later ones build a new one only when the callback changed.
      if (handlerChanged || onClick === Composer.Empty) {
        onClick = ExploreBotsClickLambda(onExploreBotsEvent)
        composer.updateRememberedValue(onClick)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      exploreBotsSection(2131820903, 48, 1, composer, null, onClick as () -> Unit)
    }
  }
}
