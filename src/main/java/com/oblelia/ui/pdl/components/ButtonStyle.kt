package com.oblelia.ui.pdl.components

/** The look of an icon button: its background and icon colours. */
enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
    OUTLINE,
    GHOST,
    DANGER,
}
