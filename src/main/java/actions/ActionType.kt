package actions

/**
 * The kind of a logged user action: an interaction, or an item being shown.
 */
enum class ActionType {
    action,
    impression,
    take_screenshot,
    share_button_click,
    save_image,
    attach_file_in_chat_input,
}
