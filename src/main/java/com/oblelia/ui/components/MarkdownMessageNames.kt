package com.oblelia.ui.components

import android.text.Spanned
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * The names MarkdownMessageContent gives the pieces of its markdown view: the view itself, how it
 * is built, reset and bound, and the states of its collapse.
 */

/** The markdown view a message's text is drawn in. */
typealias ConfigurableView = MarkdownTextView

typealias MarkdownViewFactory = ContextConstructorReference
typealias MarkdownViewReset = ConfigResetReference
typealias MarkdownViewUpdate = MarkdownTextViewUpdater
typealias CollapseStateInit = ExpansionStateProvider
typealias CollapseMeasureHandler = CollapsedStateUpdater3
typealias ExpandClickAction = ExpandOnClick

// The same pieces under the names the app's merged markdown composables give them.
typealias CollapseStateInitializer = ExpansionStateProvider
typealias TextLayoutHandler = CollapsedStateUpdater3
typealias ExpandClickHandler = ExpandOnClick
typealias MarkdownViewUpdater = MarkdownTextUpdater
typealias MarkdownWrapper = MarkdownRenderer
typealias DensityTransform = DensityFloatMapper
typealias ChainedDensityTransform = SizeToPxMapper

/** No collapsing unless a caller gives a height: the default limits of the markdown texts. */
val DefaultCollapsedLineLimit: () -> Int = { Int.MAX_VALUE }
val DefaultMarkdownLineLimit: () -> Int = { Int.MAX_VALUE }

/** The first values of the saved markdown states: not expanded by the user, no line limit yet. */
object MarkdownStateInit {
    val INITIAL_EXPANDED: () -> MutableState<Boolean> = { mutableStateOf(false) }
    val INITIAL_HEIGHT: () -> MutableIntState = { mutableIntStateOf(Int.MAX_VALUE) }
}

/** Renders [markdown] with [renderer] off the main thread into [parsed] (MarkdownMessageContent's effect). */
class MarkdownParseEffect(
    private val markdown: String,
    private val renderer: MarkdownRenderer,
    private val parsed: MutableState<Pair<String, Spanned>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.LaunchMarkdownParse(markdown, renderer, parsed)
    }
}
