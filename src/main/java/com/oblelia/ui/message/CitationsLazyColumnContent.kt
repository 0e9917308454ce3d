/*
 * Adds one lazy-list item per citation. Items are keyed by a CitationUrlAt and drawn by a
 * CitationItemsContent, and both are built over the same list on each invocation.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyListScope
import app.chat.MessageCitationFragment

class CitationsLazyColumnContent(
    private val selectedCitation: Int?,
    private val citationsList: List<MessageCitationFragment>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        val citationsListSize = citationsList.size
        // Refers to the same list object, not a copy, so count, keys and content all read one
        // list.
        val citationsListCopy = citationsList

        val citationUrlAt = CitationUrlAt(citationsListCopy)
        val citationItemsContent = CitationItemsContent(selectedCitation, citationsListCopy)

        lazyListScope.items(
            count = citationsListSize,
            key = citationUrlAt,
            itemContent = { index -> citationItemsContent(this, index, androidx.compose.runtime.currentComposer, 0) },
        )
    }

}
