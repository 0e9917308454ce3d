/*
 * Composable content that draws composables.VideoPlayerContent with the captured modifier and a
 * content description that may be null.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class VideoPlayerContentLambda(private val modifier: Modifier, private val contentDescription: String?) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composables.VideoPlayerContent(modifier, contentDescription)
    }
}
