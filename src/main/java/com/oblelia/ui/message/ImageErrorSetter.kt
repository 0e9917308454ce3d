package com.oblelia.ui.message

import androidx.compose.runtime.MutableState

/**
 * A function that handles error when loading image.
 *
 * @param errorLoadingImage A state which indicates whether an error occurred while loading the image.
 */
internal class ImageErrorSetter(private val errorLoadingImage: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Only ever sets true; nothing here resets it, so the error state stays.
        errorLoadingImage.value = true
    }
}
