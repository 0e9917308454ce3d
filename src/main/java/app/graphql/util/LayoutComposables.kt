package app.graphql.util

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Layout helpers, as ComposeFocusContent calls them. */
object LayoutComposables {
    /** [content] in a box that takes [modifier]. */
    @Composable
    fun ContentBox(modifier: Modifier, content: @Composable () -> Unit) = Box(modifier) { content() }
}
