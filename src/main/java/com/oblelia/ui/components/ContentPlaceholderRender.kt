/*
 * Composable function object whose only work is calling m with no arguments.
 */
package com.oblelia.ui.components

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.m

class ContentPlaceholderRender : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        m()
    }
}
