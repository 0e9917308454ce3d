package com.oblelia.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The opening of the preview bottom sheet (OpenPreviewSheetAction launches it): shows [sheetState], as LaunchPreviewSheetAction does. */
@OptIn(ExperimentalMaterial3Api::class)
fun PreviewSheetEffect(sheetState: SheetState): suspend CoroutineScope.() -> Unit = { sheetState.show() }
