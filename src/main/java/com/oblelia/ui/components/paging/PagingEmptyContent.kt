package com.oblelia.ui.components.paging

import androidx.compose.runtime.Composable

/**
 * Emits nothing. It fills a slot that needs a composable but should show no content.
 */
@Composable
fun PagingEmptyContent() {
    // Renders nothing
}
