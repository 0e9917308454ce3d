package com.oblelia.ui.pdl.components

/** The size of an icon button and of its icon. */
enum class ButtonSize {
    SMALL,
    MEDIUM,
    LARGE,
}
