/*
 * On a failed send, stores the error text in emailInput, or a default string resource when the
 * error is null, then clears isSending.
 */
package com.oblelia.ui.settings

import com.oblelia.R

class ErrorMessageHandler3(
    private val viewModel: SettingsViewModel2,
) : Function1<String?, Unit> {
    override fun invoke(error: String?) {
        viewModel.emailInput.value = error
            ?: viewModel.application.getString(R.string.app_settings_add_email_page_send_email_default_error)
        viewModel.isSending.value = false
    }
}
