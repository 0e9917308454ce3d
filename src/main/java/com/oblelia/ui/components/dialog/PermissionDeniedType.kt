package com.oblelia.ui.components.dialog

/** The permission whose refusal a dialog explains. */
enum class PermissionDeniedType {
    CAMERA,
}
