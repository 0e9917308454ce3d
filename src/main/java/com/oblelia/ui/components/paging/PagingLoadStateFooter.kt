/*
 * Passes the modifier, paging items, error message resource, idle slot and retry callback
 * unchanged to pagingFooter, so any footer behaviour lives there.
 */
package com.oblelia.ui.components.paging

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import layout.pagingFooter

/**
 * Paging footer composable providing error/retry UI.
 */
@Composable
fun PagingLoadStateFooter(modifier: Modifier, items: LazyPagingItems<*>, errorMessageRes: Int, notLoadingOrError: @Composable () -> Unit, onRetry: () -> Unit) {
    pagingFooter(modifier, items, errorMessageRes, notLoadingOrError, onRetry)
}
