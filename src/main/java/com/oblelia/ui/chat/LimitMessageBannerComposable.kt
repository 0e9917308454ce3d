/*
 * Invokes the given banner composable in place, with no layout around it.
 */
package com.oblelia.ui.chat

import androidx.compose.runtime.Composable

@Composable
internal fun LimitMessageBannerComposable(
    limitMessageBanner: @Composable () -> Unit,
) {
    limitMessageBanner()
}
