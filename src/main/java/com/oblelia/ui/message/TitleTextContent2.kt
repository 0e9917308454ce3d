/*
 * Draws the title string as a Material 3 Text in the given color, leaving other styling at Text's
 * defaults.
 */
package com.oblelia.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class TitleTextContent2(
    private val title: String,
    private val textColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = Text(
        text = title,
        color = textColor
    )
}
