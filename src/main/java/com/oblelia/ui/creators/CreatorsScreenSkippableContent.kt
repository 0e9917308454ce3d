/*
 * Skips the group when (changed and 11) equals 2 and the composer is skipping, and otherwise draws
 * CreatorsContent with only bits 1 to 3 of dirty, so 15 becomes 14.
 */
package com.oblelia.ui.creators

import androidx.compose.runtime.Composer
import composables.CreatorsContent

/**
 * Content that shows [CreatorsContent] unless the composer can skip it.
 */
internal class CreatorsScreenSkippableContent(
    private val dirty: Int,
    private val onClose: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CreatorsContent(
                (dirty and 14) or 0,
                0,
                composer,
                onClose
            )
        }
    }
}
