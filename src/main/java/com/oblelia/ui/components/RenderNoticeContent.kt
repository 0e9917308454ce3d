/*
 * Stateless composable function object whose only work is calling RenderNoticeBody with no
 * arguments.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import composables.RenderNoticeBody

class RenderNoticeContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RenderNoticeBody()
    }
}
