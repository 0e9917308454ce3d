package tracking

/**
 * Where a chat was opened from, as a bot chat route event carries it (BotChatRouteArgs.source).
 * Written from that one use as a type: no file names a value of it.
 */
interface ChatEntrySource
