package com.oblelia.ui.pdl.components

/** The size of a bot's or user's avatar. */
enum class AvatarSize {
    XS,
}
