package com.oblelia.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Span styles in textBolded win; defaultStyle only fills in what the spans leave unset.
 */
internal class BoldTextComposable(private val textBolded: AnnotatedString, private val defaultStyle: TextStyle) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // overflow = Ellipsis (2) and maxLines = 1; every other parameter keeps its default
        Text(textBolded, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, defaultStyle, composer, 0, 12586032, 120830)
    }
}
