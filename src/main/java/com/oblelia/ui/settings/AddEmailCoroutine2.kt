/*
 * Sends an add_email preference update through the repository, with a null address passed as an
 * empty string and the view model's callbacks attached.
 */
package com.oblelia.ui.settings

import app.graphql.schema.MessageRemoveVote

internal suspend fun EmailSettingsViewModel.addEmailCoroutine2(emailAddress: String?) {
    repository.updatePreferences(
        MessageRemoveVote.add_email,
        emailAddress.orEmpty(),
        "",
        SettingsFunctionRef(6, this),
        EmailChangedHandler(this),
    )
}
