/*
 * Carries full-screen video data to a modal and is the only config here that passes true as
 * ModalConfig's fourth argument.
 */
package com.oblelia.ui.components.modals

import com.oblelia.ui.components.video.VideoPlayerFullScreenData

data class VideoPlayerModal(
    val videoPlayerFullScreenData: VideoPlayerFullScreenData,
) : ModalConfig(null, null, false, true, false, null, 0)
