/*
 * Restart lambda that Compose invokes to run the email row again with the saved address, which may
 * be null, and the saved remove callback.
 */
package com.oblelia.ui.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import g0.emailRow

// Recomposes the email row with the captured arguments.
class RestartEmailRow(
  private val emailAddress: String?,
  private val onClickRemoveEmail: () -> Unit,
  private val changed: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, force: Int) {
    // The force bit (or 1) is added to the saved flags so the row is not skipped.
    emailRow(emailAddress, onClickRemoveEmail, composer, updateChangedFlags(changed or 1))
  }
}
