@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.oblelia.ui.util.composeValue

/** The Box's measure policy under its R8 name. */
object u_2 {
    /** The remembered measure policy of a Box aligned by [alignment]. */
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        composer.composeValue { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
