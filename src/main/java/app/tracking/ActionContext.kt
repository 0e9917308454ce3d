package app.tracking

/**
 * Where an analytics action was taken; sent by name.
 */
enum class ActionContext {
    nav_bar,
    bot_info_card,
    chat_message,
}
