/*
 * Holds a citation list and an optional selected citation index, and draws them with CitationsList
 * when invoked.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import app.chat.MessageCitationFragment
import composables.CitationsList

private class CitationsContent(
    private val citationsList: List<MessageCitationFragment>,
    private val selectedCitation: Int?,
) {
    @Composable
    operator fun invoke() {
        CitationsList(citationsList, selectedCitation)
    }
}
