/*
 * Returns the captured success state's video player UI state, which may be null, each time it is
 * invoked.
 */
package com.oblelia.ui.chat

import com.oblelia.ui.components.video.VideoPlayerUiState

internal class ChatSuccessStateLambda(
    private val chatSuccessUiState: ChatSuccessState
) : Function0<VideoPlayerUiState?> {
    override operator fun invoke(): VideoPlayerUiState? {
        return chatSuccessUiState.videoPlayerUiState
    }
}
