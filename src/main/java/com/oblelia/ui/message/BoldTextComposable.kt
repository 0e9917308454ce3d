/*
 * Draws an annotated string as one line of Material 3 text in the given style, which makes it
 * suited to headers where long text must not wrap.
 */
package com.oblelia.ui.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.oblelia.ui.util.compose

internal class BoldTextComposable(private val textBolded: AnnotatedString, private val defaultStyle: TextStyle) : (Composer, Int) -> Unit {
    /**
     * The int argument i is not read; only the composer is used.
     */
    override fun invoke(composer: Composer, i: Int) {
        // overflow = Ellipsis (2) and maxLines = 1; every other parameter keeps its default
        composer.compose { Text(textBolded, overflow = TextOverflow.Ellipsis, maxLines = 1, style = defaultStyle) }
    }
}
