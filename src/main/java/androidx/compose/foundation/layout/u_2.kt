@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import com.oblelia.ui.util.composeValue

/** Box.kt's members the app's compiled layout code calls. */
object u_2 {
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        composer.composeValue { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
}
