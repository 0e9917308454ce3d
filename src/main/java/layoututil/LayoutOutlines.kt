/*
 * Gives the layout-node steps of LayoutHelpers the names TitleColumnContent calls, each forwarding
 * its arguments unchanged. A caller runs them in node order: set the key hash, run the
 * materializer, which opens the content group, then close the groups.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layoututil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import layouthelpers.LayoutHelpers

/** The steps of an inlined layout node under the names ui/patterns TitleColumnContent calls (LayoutHelpers). */
internal object LayoutOutlines {
    fun updateCompositeKeyHash(key: Int, composer: Composer, hash: Int, setter: ComposeUiNode.(Int) -> Unit) =
        LayoutHelpers.updateCompositeKeyHash(key, composer, hash, setter)

    /**
     * The modifier is materialized before the content group with key opens.
     */
    fun materializeContent(
        changed: Int, materializer: SkippableUpdater<ComposeUiNode>.(Composer, Int) -> Unit,
        updater: SkippableUpdater<ComposeUiNode>, composer: Composer, key: Int,
    ) = LayoutHelpers.applyModifierMaterializer(changed, materializer, updater, composer, key)

    /**
     * The four flags reach endLayoutGroups in order a to d.
     */
    fun closeLayoutGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) =
        LayoutHelpers.endLayoutGroups(composer, a, b, c, d)
}
