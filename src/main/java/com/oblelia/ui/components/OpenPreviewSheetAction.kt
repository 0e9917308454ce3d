/*
 * Click action that starts PreviewSheetEffect for the stored sheet state in a new coroutine on the
 * given scope.
 */
package com.oblelia.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the preview bottom sheet effect in [coroutineScope]. */
@OptIn(ExperimentalMaterial3Api::class)
class OpenPreviewSheetAction(
    val previewModalBottomSheetState: SheetState,
    val coroutineScope: CoroutineScope
) : () -> Unit {

    /**
     * Returns immediately; each call launches another coroutine.
     */
    override fun invoke() {
        coroutineScope.launch(block = PreviewSheetEffect(previewModalBottomSheetState))
    }
}
