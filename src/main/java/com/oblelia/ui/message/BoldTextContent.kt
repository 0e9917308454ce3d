/*
 * Draws the stored annotated string as a Material 3 Text; span styles inside the string are
 * applied on top of the given base style.
 */
package com.oblelia.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

internal class BoldTextContent(
    private val textBolded: AnnotatedString,
    private val defaultStyle: TextStyle,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() =
        Text(text = textBolded, style = defaultStyle)
}
