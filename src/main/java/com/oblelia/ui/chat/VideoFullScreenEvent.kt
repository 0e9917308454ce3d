/*
 * Chat event that carries a VideoPlayerFullScreenData value.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.video.VideoPlayerFullScreenData

internal data class VideoFullScreenEvent(val videoPlayerFullScreenData: VideoPlayerFullScreenData) : ChatEvent()
