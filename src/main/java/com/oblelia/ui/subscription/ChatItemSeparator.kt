package com.oblelia.ui.subscription

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** The thin line under each chat of a chat list. */
@Composable
fun ChatItemSeparator() {
    HorizontalDivider()
}
