package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag

/**
 * Helpers the app's compiled composables call with their composer as a plain argument.
 */
object ComposeHelpers {
    /** The string [id] of the resources of the composition's context. */
    @OptIn(InternalComposeApi::class)
    fun stringRes(id: Int, composer: Composer): String =
        composer.consume(LocalContext).resources.getString(id)

    /** The same as [stringRes]. */
    fun stringResource(id: Int, composer: Composer): String = stringRes(id, composer)

    /** [modifier] with the test tag [tag], by which UI tests find the element. */
    fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)

    /** A new state holding [value], whose changes are compared by [policy]. */
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)
}
