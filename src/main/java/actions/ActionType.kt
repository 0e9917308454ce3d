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
    bot_share,
    add_new_chat_button_click,
    copy_video_link,
    seek_video,
    start_video_auto,
    start_video_manual,
    stop_video_auto,
    stop_video_manual,
    save_video,
    clear_chat_history_page_filter,
}
