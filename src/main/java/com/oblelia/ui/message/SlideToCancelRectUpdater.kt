/*
 * Callback that writes each reported rectangle into shared state, overwriting the previous value.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect

private class SlideToCancelRectUpdater(private val slideToCancelRect: MutableState<IntRect?>) :
    (IntRect) -> Unit {
    override fun invoke(it: IntRect) {
        slideToCancelRect.value = it
    }
}
