/*
 * Function object that keeps the text, modifier and font weight of one f5_2.p call and makes that
 * call again with the Composer it is given. Unlike TextComposableLambda, it carries no line limit,
 * alignment or line height.
 */
package com.oblelia.ui.components

import com.google.android.gms.internal.measurement.p
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.google.android.gms.internal.measurement.f5_2
import kotlin.jvm.internal.Lambda

// Re-runs the text composable with its captured arguments on recomposition.
internal class TextNoMaxLinesLambda(
    private val text: String,
    private val modifier: Modifier,
    private val fontWeight: FontWeight,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changed or 1 forces bit 0 on, so a captured value of 6 is passed as 7 to
        // updateChangedFlags. default is passed through as captured.
        f5_2.p(
            text,
            modifier,
            fontWeight,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
