@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

/** ComposeUiNode's constructor and setters under the R8 names the app's compiled layouts read. */
internal object m_2 {
    val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    val i: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
