/*
 * Draws a message's text in the given color, using the small regular title typography style.
 */
package com.oblelia.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.TypographyStyles

@Composable
internal fun MessageTextContent(
    text: String,
    color: Color,
) {
    Text(
        text = text,
        color = color,
        style = TypographyStyles.TITLE_SMALL_REGULAR,
    )
}
