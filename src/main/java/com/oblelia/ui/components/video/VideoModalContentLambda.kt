/*
 * Composable content that renders composables.VideoModal with the captured modal data and dismiss
 * callback.
 */
package com.oblelia.ui.components.video

import androidx.compose.runtime.Composable
import com.oblelia.ui.components.modals.VideoPlayerModal

class VideoModalContentLambda(private val modalData: VideoPlayerModal, private val onDismiss: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        composables.VideoModal(modalData, onDismiss)
    }
}
