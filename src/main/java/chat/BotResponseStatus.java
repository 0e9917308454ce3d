package chat;

/**
 * Groups the statuses a chat message shows; NoneStatus and UnknownErrorStatus are among them.
 */
public abstract class BotResponseStatus {
}
