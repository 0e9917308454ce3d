/*
 * Sets the given loading state to false each time it is invoked.
 */
package com.oblelia.ui.components.webview

import androidx.compose.runtime.MutableState

internal class HideLoadingAction(
    private val loading: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        loading.value = false
    }
}
