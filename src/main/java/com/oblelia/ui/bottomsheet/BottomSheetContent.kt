/*
 * Renders a navigation destination's sheet content inside a Box whose semantics, supplied by
 * BottomSheetSemanticsSetter, expose test tags as resource ids.
 */
package com.oblelia.ui.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.navigation.NavBackStackEntry

@Composable
fun BottomSheetContent(
    content: @Composable (NavBackStackEntry) -> Unit,
    entry: NavBackStackEntry
) {
    Box(
        modifier = Modifier.semantics(
            mergeDescendants = false,
            properties = BottomSheetSemanticsSetter
        )
    ) {
        content(entry)
    }
}
