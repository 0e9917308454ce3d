/*
 * Holds the arguments of one titleText call: a title given as an int, a modifier, a textAlign int,
 * a font size packed in a Long, and the flag masks. Invoking it composes titleText again with
 * these values and with the lowest changed bit set.
 */
package com.oblelia.ui.patterns

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import components.titleText
import kotlin.jvm.internal.Lambda

class TitleTextRecomposer(
    private val title: Int,
    private val modifier: Modifier,
    private val textAlign: Int,
    private val fontSize: Long,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val composer: Composer? = p1
        titleText(
            title,
            modifier,
            textAlign,
            fontSize,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
