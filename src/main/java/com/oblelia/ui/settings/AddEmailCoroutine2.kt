package com.oblelia.ui.settings

import ag.submitEmail
import app.graphql.schema.MessageRemoveVote

private suspend fun EmailSettingsViewModel.addEmailCoroutine2(emailAddress: String?) {
    submitEmail(
        settingsRepository = repository,
        label = MessageRemoveVote.add_email,
        email = emailAddress,
        onLoadingStart = SettingsFunctionRef(6, this),
        onLoadingStop = EmailChangedHandler(this),
    )
}
