package chat;

/**
 * Groups the bot-response statuses; NoneStatus and UnknownErrorStatus extend MessageStatus
 * directly instead.
 */
public abstract class BotResponseStatus extends MessageStatus {
}
