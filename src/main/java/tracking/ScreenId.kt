package tracking

/** The screens a chat is opened from, by the names the senders log. */
@Suppress("EnumEntryName")
enum class ScreenId : ChatEntrySource { bot_info_card }
