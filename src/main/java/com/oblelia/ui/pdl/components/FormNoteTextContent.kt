/*
 * Renders a form note as a single Text in TITLE_MEDIUM_REGULAR.
 */
package com.oblelia.ui.pdl.components

import com.oblelia.ui.util.compose
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import app.theme.TypographyStyles

class FormNoteTextContent(
    private val formNote: String,
    private val dirty: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        // Skips only if flags masked with 0xb equal 2 and the composer can skip. For example,
        // flags 3 masks to 3, so the text is drawn.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.compose { Text(formNote, style = TypographyStyles.TITLE_MEDIUM_REGULAR) }
        }
    }
}
