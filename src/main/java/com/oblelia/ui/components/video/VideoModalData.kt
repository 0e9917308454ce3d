/*
 * Bundles a chat attachment with play, pause and seek callbacks, each given the attachment and
 * player position, plus a restart callback.
 */
package com.oblelia.ui.components.video

import com.oblelia.data.model.chat.Attachment

data class VideoModalData(
    val attachment: Attachment,
    val onVideoPlay: ((attachment: Attachment, playerPosition: Double) -> Unit),
    val onVideoPause: ((attachment: Attachment, playerPosition: Double) -> Unit),
    val onVideoSeek: ((attachment: Attachment, playerPosition: Double) -> Unit),
    val onVideoRestart: (() -> Unit)
)
