@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layoutnode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import layouthelpers.LayoutHelpers

/** The group steps of a layout node that the app's compiled layout code repeats. */
object NodeGroups {
    /** Records [key] and sets [value] on the node through [block]. */
    internal fun setCompositeKeyHash(key: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) =
        LayoutHelpers.updateCompositeKeyHash(key, composer, value, block)

    /** Runs the node's modifier [materializer], then opens the group [key] of the node's content. */
    internal fun invokeMaterializer(
        changed: Int,
        materializer: (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>,
        composer: Composer,
        key: Int,
    ) = LayoutHelpers.applyModifierMaterializer(changed, materializer, updater, composer, key)

    /** Composes [content], then ends the content's group and the node ([first], [second]: whether each end is a node's). */
    fun invokeAndEndGroups(changed: Int, content: (Composer, Int) -> Unit, composer: Composer, first: Boolean, second: Boolean) {
        content(composer, changed)
        endGroups(composer, first, second)
    }

    /** Ends a group or, where the flag is set, a node, for each flag in turn. */
    fun endGroups(composer: Composer, vararg isNode: Boolean) {
        isNode.forEach { if (it) composer.endNode() else composer.endReplaceableGroup() }
    }
}
