@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.util.ComposeUtils

/** The layout's modifier materializer under its R8 name. */
internal object w_2 {
    /** Sets [modifier], materialized in the composition, on the node being composed. */
    fun k(modifier: Modifier): SkippableUpdater<ComposeUiNode>.(Composer, Int) -> Unit = { composer, _ ->
        ComposeUtils.setNodeValue(composer, composer.materialize(modifier), ComposeUiNode.SetModifier)
    }
}
