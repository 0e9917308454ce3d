package com.oblelia.ui.createbot.view

/** Whether the bot page creates a new bot (home) or edits the one shown (chat). */
enum class CreateBotMode {
    CREATE,
    EDIT,
}
