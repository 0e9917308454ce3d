/*
 * Captures providers for the bot list, the categories, the selected category and the
 * category-to-translated-name map, plus the event callback. When invoked with a Composer, it
 * renders ExploreBotList from them.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ExploreBotList

class ExploreBotsContent(
  private val botListProvider: () -> Any?,
  private val categoriesProvider: () -> Any?,
  private val selectedCategoryProvider: () -> Any?,
  private val categoryToTranslatedCategoryMapProvider: () -> Any?,
  private val onExploreBotEvent: (Any?) -> Unit,
  private val changed: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int): Unit {
    // The providers are passed through without being called here, so ExploreBotList reads the
    // current values itself.
    ExploreBotList(botListProvider, categoriesProvider, selectedCategoryProvider, categoryToTranslatedCategoryMapProvider, onExploreBotEvent, composer, updateChangedFlags(changed or 1))
  }
}
