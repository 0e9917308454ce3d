package com.oblelia.ui.settings

/** One-time effects of the account deletion dialogs (ShowMessage2, then SuccessResultEvent). */
interface ResultEvent

object SuccessResultEvent : ResultEvent

/** One-time effects that show a toast (ShowMessage3). */
interface UiEvent

/** The outcome of sending an e-mail verification code (EmailSuccess). */
interface EmailResult

/** The outcome of deleting the account or the chats (Success). */
interface DeleteResult

/** The outcome of adding, updating or verifying a phone number. */
interface PhoneNumberResult {
    data class Error(val message: String) : PhoneNumberResult
}

/** An effect of SettingsViewModel that CollectSettingsEffectJob shows (OptionItem). */
interface SettingsOption

/** The outcome of checking an e-mail verification code. */
sealed interface EmailVerificationState {
    object EmailVerificationSuccess : EmailVerificationState
}
