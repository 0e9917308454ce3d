package com.oblelia.data.repository

/**
 * What sending again means for a message that failed or finished.
 */
enum class SendAction {
    RETRY_ERRORED_MESSAGE,
    RESEND_OPTIMISTIC_MESSAGE,
    REGENERATE_BOT_RESPONSE,
}
