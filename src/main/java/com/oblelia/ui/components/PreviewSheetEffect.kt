package com.oblelia.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** The closing of the preview bottom sheet (its close button's OpenPreviewSheetAction launches it): hides [sheetState]. */
@OptIn(ExperimentalMaterial3Api::class)
fun PreviewSheetEffect(sheetState: SheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
