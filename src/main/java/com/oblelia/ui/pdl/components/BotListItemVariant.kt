package com.oblelia.ui.pdl.components

/** The layout of a bot's row in a list. */
enum class BotListItemVariant {
    COMPRESSED,
}
