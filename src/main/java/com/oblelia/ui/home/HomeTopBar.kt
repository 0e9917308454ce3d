/*
 * Draws the home top bar: a 50 dp centered app bar with title, navigation icon and settings
 * action, all on bgColor. Below it an out-of-points warning appears when gating and chat status
 * allow. Every user action leaves as a HomeEvent through onEvent.
 */
package com.oblelia.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.oblelia.gating.PoeGating
import model.ChatStatus

/**
 * Opt-in covers CenterAlignedTopAppBar and TopAppBarDefaults, which Material 3 marks experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable fun HomeTopBar(
    bgColor: Color,
    gating: PoeGating,
    uiState: LoadedHomeUiState,
    onEvent: (HomeEvent) -> Unit,
    focusManager: FocusManager,
) {
    Column {
        CenterAlignedTopAppBar(
            title = { HomeTitle() },
            modifier = Modifier.height(50.dp),
            navigationIcon = { HomeNavigationIcon(focusManager, onEvent) },
            actions = { CenterAlignedTopAppBarContent(onEvent) },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = bgColor)
        )

        // The warning is composed only when the gate is on and the status is
        // compute_points_warning. Otherwise neither it nor its remembered callbacks exist in
        // composition.
        if (gating.enableOutOfPointsWarning && uiState.status() == ChatStatus.compute_points_warning) {
            // Both warning callbacks are remembered keyed on onEvent, so OutOfPointsWarning gets
            // the same lambdas across recompositions.
            val onClose = remember(onEvent) { emitOnEventAction(onEvent) }
            OutOfPointsWarning(
                visible = uiState.isOutOfPointsDialogVisible(),
                message = uiState.outOfPointsWarningMessage(),
                onDismiss = onClose,
                onSettingsClick = remember(onEvent) { outOfPointsSettingsAction(onEvent) }
            )
        }
    }
}
