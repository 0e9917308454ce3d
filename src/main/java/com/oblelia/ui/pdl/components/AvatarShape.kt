package com.oblelia.ui.pdl.components

/** The shape of an avatar's frame (BotAvatarContent names the rounded one). */
enum class AvatarShape {
    ROUNDED,
}
