/*
 * Captures the search bar's modifier, input provider, event callback and flags, and renders
 * SearchBar with them when invoked with a Composer.
 */
package com.oblelia.ui.explore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.SearchBar

class BotSearchBarContent(
  private val modifier: Modifier,
  private val inputProvider: () -> String,
  private val onEvent: (Any?) -> Unit,
  private val changed: Int,
  private val defaultMask: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int): Unit {
    // The lowest bit is set on the stored changed flags before they are passed on.
    SearchBar(modifier, inputProvider, onEvent, composer, updateChangedFlags(changed or 1), defaultMask)
  }
}
