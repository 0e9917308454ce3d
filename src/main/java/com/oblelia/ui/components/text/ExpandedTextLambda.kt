/*
 * Composable body that shows expandedText in expandedTextColor with the TITLE_SMALL_REGULAR style,
 * or skips its group when Compose allows it.
 */
package com.oblelia.ui.components.text

import com.oblelia.ui.util.compose
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import app.theme.TypographyStyles

internal class ExpandedTextLambda(private val dirty: Int, private val expandedTextColor: Color, private val expandedText: String) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        value: Int
    ) {
        // Skipped only when nothing changed and the composer allows skipping
        if (value and 0xb != 2 || !composer!!.skipping) {
            // The value is masked with 0xb before the test. A value of 2 gives 2, so the body
            // skips while the composer is skipping. A value of 3 gives 3 and always composes. A
            // null composer throws.
            composer!!.compose {
                Text(
                    text = expandedText,
                    color = expandedTextColor,
                    style = TypographyStyles.TITLE_SMALL_REGULAR,
                )
            }
        } else composer!!.skipToGroupEnd()
    }
}
