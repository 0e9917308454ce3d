package com.oblelia.ui.settings

import com.oblelia.data.model.logging.AnalyticsEventType
import common.addEmailAction
import schema.MessageRemoveVote

@Suppress("NAME_SHADOWING")
class SendEmailVerificationCoroutine(
    private val settingsViewModel: SettingsViewModelBase,
    private val emailAddress: String,
    private val onErrorString: (String) -> Unit,
    private val onVerificationCodeSent: () -> Unit
) {
    /**
     * Sends an add_email action. Errors go straight to onErrorString and are not logged here.
     */
    suspend operator fun invoke() {
        settingsViewModel.settingsRepository.addEmailAction(
            emailActionType = MessageRemoveVote.add_email,
            emailAddress = emailAddress,
            onVerificationCodeSent = {
                onVerificationCodeSent().also {
                    // Logged only after onVerificationCodeSent returns, so a throwing callback
                    // skips the event. eventData carries the raw email address.
                    settingsViewModel.logViewEvent(
                        cta = CallToAction.ADD_EMAIL_CODE_SEND,
                        eventData = emailAddress,
                        analyticsEventType = AnalyticsEventType.CLICK,
                    )
                }
            },
            onErrorString = onErrorString,
        )
    }
}
