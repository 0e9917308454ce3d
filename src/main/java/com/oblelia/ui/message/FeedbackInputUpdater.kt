package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

/**
 * Stable updater that stores the typed feedback input.
 */
internal class FeedbackInputUpdater(private val feedbackInput: MutableState<String>) : (String) -> Unit {
    override fun invoke(update: String) {
        // Overwrites the stored text with each update, with no trimming or checks.
        feedbackInput.value = update
    }
}
