@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layouthelpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import app.util.ComposeUtils

/** The steps of an inlined layout node that the app's compiled layouts repeat. */
internal object LayoutHelpers {
    /** Records [hash] and sets it on the node through [setter]. */
    fun updateCompositeKeyHash(key: Int, composer: Composer, hash: Int, setter: ComposeUiNode.(Int) -> Unit) =
        ComposeUtils.emitNodeWithKey(key, composer, hash, setter)

    /** Runs the node's modifier [materializer] with [changed], then opens the content's group [key]. */
    fun applyModifierMaterializer(
        changed: Int, materializer: SkippableUpdater<ComposeUiNode>.(Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int,
    ) {
        materializer(updater, composer, changed)
        composer.startReplaceGroup(key)
    }

    /** Ends the content's group, the node and the layout's two groups. */
    fun endLayoutGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) =
        ComposeUtils.recordFourFlags(composer, a, b, c, d)
}
