/*
 * Data-class chat event that carries the VideoModalData for full-screen playback.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.video.VideoModalData

data class StandAloneVideoFullScreenEvent(val data: VideoModalData): ChatEvent()
