package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset

/**
 * Helpers the app's compiled message composables call with their composer as a plain argument.
 */
object ComposeHelpers {
    /** The string [id] of the composition's context, formatted with [args]. */
    @OptIn(InternalComposeApi::class)
    fun stringResource(id: Int, args: Array<Any>, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id, *args)

    fun intOffset(x: Int, y: Int): IntOffset = IntOffset(x, y)
}
