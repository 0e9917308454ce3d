/*
 * Sets the loading state to false; WebViewBodyContent uses this as its page-loaded callback.
 */
package com.oblelia.ui.components.webview

import androidx.compose.runtime.MutableState

internal class ClearLoadingAction(
    private val loading: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        loading.value = false
    }
}
