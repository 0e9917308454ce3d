/*
 * Wraps the video data for the stand-alone video player modal and hands both equals and hashCode
 * to that data, so two configs match exactly when their VideoModalData values do.
 */
package com.oblelia.ui.components.modals

import com.oblelia.ui.components.video.VideoModalData

class StandAloneVideoPlayerModal(val data: VideoModalData) :
    ModalConfig(null, null, false, false, true, null, 0) {

    override fun toString(): String {
        return "StandAloneVideoPlayerModal(data=$data)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StandAloneVideoPlayerModal) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
