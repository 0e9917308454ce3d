package com.oblelia.gating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The feature gates as the UI reads them: ViewerStateViewModel hands over the gating store's
 * state when it is built (before the activity sets its content), and composables collect it.
 */
object PoeGatingState {
    private var gatingFlow: StateFlow<PoeGating>? = null

    /** Makes [flow] the gates the UI reads from now on. */
    fun collectGatingFlow(flow: StateFlow<PoeGating>) {
        gatingFlow = flow
    }

    /** The gates, recomposing the caller when they change; the default gates until a flow is handed over. */
    @Composable
    internal fun state(): State<PoeGating> = (gatingFlow ?: defaultGating).collectAsState()

    /** The gates; fails when no view model has handed over the gating state yet. */
    @Composable
    fun requireGating(): PoeGating =
        checkNotNull(gatingFlow) { "The gating state is read before ViewerStateViewModel hands it over" }
            .collectAsState().value

    private val defaultGating = MutableStateFlow(PoeGating.DEFAULT)
}

/** The current feature gates of the composition (see [PoeGatingState]). */
@Composable
fun rememberGating(): PoeGating = PoeGatingState.state().value

/** The current feature gates, as the loading and chat screens read them. */
object PoeGatingRoot {
    @Composable
    fun current(): PoeGating = rememberGating()
}
