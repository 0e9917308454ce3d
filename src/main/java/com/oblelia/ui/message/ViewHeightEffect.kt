package com.oblelia.ui.message

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState

/**
 * Stable effect implementation for the ViewHeightEffect feature.
 */
internal class ViewHeightEffect(
    private val view: View,
    private val viewHeight: MutableIntState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Tracks the view's height whenever it is laid out again.
        val listener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            viewHeight.intValue = bottom - top
        }
        // The current height is not read now; the state keeps its old value until the next layout.
        view.addOnLayoutChangeListener(listener)
        return scope.onDispose {
            // Removes the same listener instance, so state stops updating after disposal.
            view.removeOnLayoutChangeListener(listener)
        }
    }
}
