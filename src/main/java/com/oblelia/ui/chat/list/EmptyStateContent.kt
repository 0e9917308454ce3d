/*
 * Supplies a full-size row showing one string resource at 18sp, used as the title in ChatTopBar,
 * plus two empty composable lambdas.
 */
package com.oblelia.ui.chat.list

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.oblelia.R
import typography.AppText

@Composable
internal fun EmptyStateContent() {
    // fillMaxSize lets the vertical centering apply across the whole space the slot gives.
    Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        AppText(text = stringResource(id = R.string.your_poe_link), fontSize = 18.sp)
    }
}

internal val EmptyComposableContent: @Composable () -> Unit = {}

internal val EmptyPlaceholderContent: @Composable () -> Unit = {}
