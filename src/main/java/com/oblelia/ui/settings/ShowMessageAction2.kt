/*
 * When invoked, emits a SuccessResult UI effect through the view model, with its message loaded
 * from a string resource through the view model's application.
 */
package com.oblelia.ui.settings

import com.oblelia.R

/**
 * Show message action
 */
class ShowMessageAction2(
    private val viewModel: SettingsViewModel2,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.emitUiEffect(
            SuccessResult(
                message = viewModel.application.getString(R.string.app_settings_add_email_page_email_sent_body)
            )
        )
    }
}
