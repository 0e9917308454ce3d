/*
 * Callback that emits a ShowMessage UI effect holding the localized verification-email-sent text
 * read from the application's resources.
 */
package com.oblelia.ui.settings

import com.oblelia.R

internal class ShowLocalizedMessage(private val viewModel: SettingsBaseViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.emitUiEffect(
      ShowMessage(
        viewModel.application.getString(R.string.verification_email_sent_message)
      )
    )
  }
}
