@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package common

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import app.util.ComposeUtils

/** The steps the app's compiled layout code repeats: setting a node's value and reading a string. */
object Helpers {
    /** Sets [value] on the node being composed through [block] when it is new or changed. */
    internal fun <T> updateNode(composer: Composer, value: T, block: ComposeUiNode.(T) -> Unit) = ComposeUtils.setNodeValue(composer, value, block)

    fun stringResource(id: Int, composer: Composer): String = ComposeUtils.stringResource(id, composer)
}
