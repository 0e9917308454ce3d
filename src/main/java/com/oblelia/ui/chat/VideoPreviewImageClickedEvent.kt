/*
 * Chat event carrying an untyped Pair as the video key.
 */
package com.oblelia.ui.chat

data class VideoPreviewImageClickedEvent(
    val videoKey: Pair<*, *>,
) : ChatEvent()
