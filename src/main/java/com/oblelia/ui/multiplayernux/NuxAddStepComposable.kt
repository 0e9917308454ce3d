/*
 * Holds the arguments of one MultiplayerNuxComposables.NuxAddStep call so the same call can be
 * repeated later with whichever composer is passed in.
 */
package com.oblelia.ui.multiplayernux

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.MultiplayerNuxComposables
import kotlin.jvm.internal.Lambda

internal class NuxAddStepComposable(
    private val profilePhotoUrl: String?,
    private val isNUXAddStep: Boolean,
    private val onButtonClick: () -> Unit,
    private val onMultiplayerNuxEvent: (NuxEvent) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * The incoming Int is ignored. The stored changed mask gets its lowest bit set before
   * updateChangedFlags, so a stored 0 is passed on as updateChangedFlags(1).
   */
  override fun invoke(composer: Composer, force: Int) =
      MultiplayerNuxComposables.NuxAddStep(
          profilePhotoUrl,
          isNUXAddStep,
          onButtonClick,
          onMultiplayerNuxEvent,
          composer,
          updateChangedFlags(changed or 1)
      )
}
