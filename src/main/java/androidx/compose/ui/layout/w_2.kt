@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** Layout.kt's members the app's compiled layout code calls. */
object w_2 {
    /** Sets [modifier], materialized in the composition, on the layout node being composed. */
    internal fun k(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit = composeutil.modifierMaterializerOf(modifier)
}
