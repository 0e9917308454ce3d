package com.oblelia.ui.message

/**
 * Where a new attachment comes from, as the attachment type selector reports it (the constants
 * that AttachmentSourceSwitchMap maps, in its order).
 */
enum class AttachmentSource {
    CAMERA_PHOTO,
    CAMERA_VIDEO,
    PHOTO_LIBRARY,
    FILE,
}

/** The click handlers of the type selector name the same type AttachmentMessage. */
typealias AttachmentMessage = AttachmentSource

/** The camera-photo click handler takes the same callback as its siblings under this name. */
typealias AttachmentTypeClickedEvent = (AttachmentMessage) -> Unit
