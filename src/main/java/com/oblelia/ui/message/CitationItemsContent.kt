/*
 * Draws one row of a citation list: the fragment at the given index, shown as selected when it
 * matches the 1-based selected number, followed by a themed divider. CitationsLazyColumnContent
 * builds it over the same list and calls it for each index.
 */
package com.oblelia.ui.message

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import messageviews.CitationItem
import app.chat.MessageCitationFragment
import app.theme.ThemeSchemes
import app.theme.dividerColor
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.currentComposer
import com.oblelia.ui.util.compose

class CitationItemsContent(
    private val selectedCitation: Int?,
    private val citationsList: List<MessageCitationFragment>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Records whether the index changed when the caller did not say.
        var flags = changed
        // A zero in the 0x70 bits means the caller said nothing about index, so the composer is
        // asked whether index differs from last time. The result is 32 if it does and 16 if not.
        if ((changed and 0x70) == 0) {
            flags = changed or (if (composer.changed(index)) 32 else 16)
        }
        // CitationsLazyColumnContent passes a changed of 0. From that, flags becomes 16 or 32,
        // which masks to 16 or 0 and never to 144, so such a call always composes.
        if ((flags and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val citationFragment = citationsList[index]
            // Fragment index is 0-based and selectedCitation is 1-based. A selectedCitation of 3
            // selects the fragment whose index is 2, and null selects none.
            CitationItem(
                citationFragment = citationFragment,
                isSelected = selectedCitation != null && citationFragment.index + 1 == selectedCitation,
                modifier = null,
                composer = composer,
                changed = 0,
                defaults = 4,
            )
            composer.compose { HorizontalDivider(color = ThemeSchemes.currentScheme(currentComposer).dividerColor()) }
        }
    }
}
