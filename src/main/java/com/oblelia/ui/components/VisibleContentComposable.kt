/*
 * Restart lambda that calls VisibleContent with its stored visibility flag and content. It passes
 * changed with the low bit set through updateChangedFlags, which forces the restarted call to
 * recompose.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.VisibleContent

class VisibleContentComposable(
  private val visible: Boolean,
  private val content: (Composer, Int) -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, force: Int) {
    VisibleContent(visible, content, composer, updateChangedFlags(changed or 1))
  }
}
