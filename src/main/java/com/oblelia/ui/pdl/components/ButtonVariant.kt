package com.oblelia.ui.pdl.components

/** The look of a text button: its container and content colours, and a border for OUTLINE. */
enum class ButtonVariant {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    OUTLINE,
    GHOST,
    DANGER,
}
