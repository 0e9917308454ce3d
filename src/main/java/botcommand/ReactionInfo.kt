package botcommand

/**
 * A bot command a message carries; text is the query sent for it, such as "/compare x".
 */
abstract class ReactionInfo(val text: String)
