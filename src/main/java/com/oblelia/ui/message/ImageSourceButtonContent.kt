/*
 * Holds an image-source fragment and a click handler, and renders ImageSourceButton with them when
 * invoked as composable content.
 */
package com.oblelia.ui.message

import androidx.compose.runtime.Composable
import composables.ImageSourceButton
import app.chat.FollowupActionImageSourceFragment

/**
 * Stable content wrapper that renders the ImageSourceButton entry point.
 */
internal class ImageSourceButtonContent(
    private val imageSource: FollowupActionImageSourceFragment,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageSourceButton(imageSource, onClick)
    }
}
