/*
 * Chat event keyed by a video's pair. Two events are equal when their pairs are equal, and the
 * hash follows the pair.
 */
package com.oblelia.ui.chat


class VideoScrolledOutOfViewEvent(val videoKey: Pair<*, *>) : ChatEvent() {
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is VideoScrolledOutOfViewEvent -> false
        videoKey != other.videoKey -> false
        else -> true
    }

    override fun hashCode() = videoKey.hashCode()

    override fun toString() = "VideoScrolledOutOfViewEvent(videoKey=$videoKey)"
}
