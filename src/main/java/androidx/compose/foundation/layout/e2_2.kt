@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.oblelia.ui.util.composeValue

/** The Row's measure policy under its R8 name. */
object e2_2 {
    /** The remembered measure policy of a Row arranged by [horizontalArrangement]. */
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        composer.composeValue { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}
