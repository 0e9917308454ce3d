/*
 * Exposes ComposeUiNode's node factory and setters so compiled layout code can build a layout
 * node, then set its locals, measure policy and key hash.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy

/** A layout node's constructor and setters (ComposeUiNode's companion). */
object m_2 {
    /**
     * Makes the node that the setters below take as receiver.
     */
    internal val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    internal val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    internal val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    internal val i: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
