package app.analytics

/** The screens by the name they are shown (and found) under. */
@Suppress("EnumEntryName")
enum class ScreenName { bot_chat }
