package com.oblelia.ui.pdl.components

/** The size of a text button: its minimum size and text style. */
enum class ButtonSize2 {
    MEDIUM,
    SMALL,
}
