package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.LayoutDirection

/** Platform composition locals under the R8 names the app's compiled layouts read. */
object p2_2 {
    val k: ProvidableCompositionLocal<LayoutDirection> = LocalLayoutDirection
}
