package com.oblelia.ui.pdl.components

/** How an avatar is drawn. */
enum class AvatarStyle {
    DEFAULT,
}
