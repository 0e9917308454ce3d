/*
 * Draws a fixed-height, center-aligned Material 3 top app bar tinted with the given color, with
 * EmptyStateContent as title and TopBarContent's back button as the navigation icon.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChatTopBar(
    bgColor: Color,
    onBack: () -> Unit,
) {
    Column {
        CenterAlignedTopAppBar(
            title = { EmptyStateContent() },
            modifier = Modifier.height(50.dp),
            navigationIcon = { TopBarContent(onBack = onBack) },
            actions = {},
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = bgColor),
        )
    }
}
