/*
 * Callback that sets a shared Compose state flag to true each time it is invoked.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.MutableState

class ErrorFlagSetter(private val errorLoadingImage: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        errorLoadingImage.value = true
    }
}
