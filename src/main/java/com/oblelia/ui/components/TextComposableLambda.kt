/*
 * Function object that keeps every argument of one f5_2.o call and makes that call again with the
 * Composer it is given. It expects a Composer as its first argument and a Number as its second,
 * and it throws ClassCastException if either does not match.
 */
package com.oblelia.ui.components

import com.google.android.gms.internal.measurement.o
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.internal.measurement.f5_2
import kotlin.jvm.internal.Lambda

// Re-runs the text composable with its captured arguments on recomposition.
internal class TextComposableLambda(
    private val text: String,
    private val modifier: Modifier,
    private val fontWeight: FontWeight,
    private val maxLines: Int,
    private val textAlign: TextAlign?,
    private val lineHeight: Long,
    private val changed: Int,
    private val default: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // changed or 1 sets bit 0 of the captured flags before updateChangedFlags adjusts them, so
        // 4 becomes 5 and 5 stays 5. default is passed unchanged.
        f5_2.o(
            text,
            modifier,
            fontWeight,
            maxLines,
            textAlign,
            lineHeight,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
