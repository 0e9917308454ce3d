/*
 * Stores the two callbacks of one MessageComposables.ClickableDialog call so the dialog can be
 * drawn later as a (Composer, Int) function with the stored changed flags.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.MessageComposables
import kotlin.jvm.internal.Lambda

class ClickDismissLambda(
  private val onClick: () -> Unit,
  private val onDismissRequest: () -> Unit,
  private val changedFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    MessageComposables.ClickableDialog(onClick, onDismissRequest, composer, updateChangedFlags(changedFlags or 1))
  }
}
