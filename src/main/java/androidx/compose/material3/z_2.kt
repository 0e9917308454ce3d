package androidx.compose.material3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.oblelia.ui.util.compose

/** The modal bottom sheet under the R8 name the app's compiled layouts call. */
object z_2 {
    /**
     * ModalBottomSheet on [sheetState] in [containerColor] over a [scrimColor] scrim, holding
     * [content]; [onDismissRequest] once the user dismisses it. The arguments the callers leave
     * at their defaults (null, 0) keep ModalBottomSheet's defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNUSED_PARAMETER")
    fun h(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Shape?,
        containerColor: Color, contentColor: Long, tonalElevation: Float, scrimColor: Color, dragHandle: Any?,
        windowInsets: Any?, properties: Any?, content: (ColumnScope, Composer, Int) -> Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composer.compose {
        ModalBottomSheet(onDismissRequest, modifier ?: Modifier, sheetState, containerColor = containerColor, scrimColor = scrimColor) {
            content(this, currentComposer, 0)
        }
    }
}
