package com.oblelia.ui.components.dialog

/**
 * The source whose permission was refused, as the permission-denied dialog shows it
 * (DialogVariantSwitchMap: CAMERA is case 1, PHOTOS case 2).
 */
enum class ImageSource {
    CAMERA,
    PHOTOS,
}

/** The name the screens use for the dialog's [ImageSource]. */
typealias PermissionDeniedType = ImageSource
