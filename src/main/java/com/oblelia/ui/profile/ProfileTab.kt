package com.oblelia.ui.profile

/** The profile's bot tabs: the bots the user made and the bots the user follows. */
enum class ProfileTab {
    BOT,
    FOLLOWED_BOT,
}
